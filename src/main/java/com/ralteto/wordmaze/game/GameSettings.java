/*
 * Keeps the player's progress, coins, purchases and preferences in memory and mirrors each change
 * to the GAME_USERDATA shared preferences. loadData must run before the other methods, since it
 * opens the preferences and the editor through which every setter writes and commits at once.
 * Level and purchase ids are stored as strings of ids each followed by a dash, and shuffleLevels
 * turns the unanswered levels into a random WordCursor order.
 */
package com.ralteto.wordmaze.game;

import android.content.Context;
import android.content.SharedPreferences;
import org.andengine.util.color.Color;

import com.ralteto.wordmaze.model.WordCursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class GameSettings {
    private static GameSettings instance;

    public static GameSettings getInstance(){
        if(instance == null){
            instance = new GameSettings();
        }

        return instance;
    }

    private int coins;
    private int completedLevels;
    private int currentLevel;
    private String answeredLevels;
    private int currentWord;
    private WordCursor wordList;
    private int resumeStep;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private String purchasedLetters;
    private String purchasedPacks;
    private boolean unlockClicked;
    private boolean soundOn;
    private int adCount;
    private long lastAdTime;
    private boolean tipOpened;
    /**
     * Allowed theme file names; ensureValidTheme checks the stored theme against this list.
     */
    private List themes = Arrays.asList( new String[]{
        "tema1.png",
        "temaacikmavi.png",
        "tema2.png",
        "tema3.png",
        "tema5.jpg",
        "temaahsap.jpg"
    });
    
    private String backgroundTheme;

    public String getBackgroundTheme() {
        return backgroundTheme;
    }

    private GameSettings(){
    }

    /**
     * Inclusive at both ends, so (0, 2) gives "0", "1", "2".
     */
    private List rangeAsStrings( Integer start, Integer stop ){
        List l = new ArrayList();

        for( int i = start; i <= stop; i++ ){
            l.add( Integer.toString(i) );
        }

        return l;
    }

    /**
     * Replaces a stored theme that is not in themes with tema1.png and saves the replacement.
     */
    private void ensureValidTheme(){
        if( !themes.contains( backgroundTheme )){
            backgroundTheme = "tema1.png";
            editor.putString("backgroundColor", backgroundTheme);
            editor.commit();
        }
    }
    
    /**
     * Appends the id followed by a dash, so "0-1-" becomes "0-1-5-" for 5.
     */
    public void addAnsweredLevel( int levelId ){
        answeredLevels += levelId + "-";
        editor.putString( "answereds", answeredLevels );
        editor.commit();
    }

    /**
     * Only the first call reads every value and builds the level order; later calls just refresh
     * the sound flag and the theme. Missing keys fall back to defaults such as 100 coins and level
     * 0.
     */
    public synchronized void loadData(Context context) {
        if(prefs == null){
            prefs = context.getSharedPreferences( "GAME_USERDATA", Context.MODE_PRIVATE);
            editor = prefs.edit();
            currentLevel = prefs.getInt("curLev", 0);
            
            completedLevels = prefs.getInt("rtgdfghf", 0);
            coins = prefs.getInt("jguyu", 100);
            resumeStep = prefs.getInt("resume", 0);
            currentWord = prefs.getInt("curWord", 0);
            answeredLevels = prefs.getString("answereds", "");
            adCount = prefs.getInt("reklamCount", 0);
            
            backgroundTheme = prefs.getString("backgroundColor", "tema1.png");
            
            ensureValidTheme();
            
            purchasedPacks = prefs.getString("purchasedPacks", "");
            purchasedLetters = prefs.getString("purchasedLetters", "");
            soundOn = prefs.getBoolean("soundKey", true);
            tipOpened = prefs.getBoolean("openTip", false);
            unlockClicked = prefs.getBoolean("unlockClicked", false);
            lastAdTime = prefs.getLong("lastReklamTime", 0);
            wordList = new WordCursor();


            // Rebuilds the answered list when there is a completed count but no list: with 3
            // completed levels it becomes "0-1-2-" and the current level moves to 3.
            if( completedLevels != 0 && answeredLevels.isEmpty()){
                for(int i = 0; i < completedLevels; i++){
                    answeredLevels += i + "-";
                }

                editor.putString("answereds", answeredLevels);
                editor.commit();

                currentLevel = completedLevels;
                editor.putInt("curLev", currentLevel);
                editor.commit();
                
            }

            // Runs after that rebuild so rebuilt answered levels are left out of the order.
            shuffleLevels();
        } else {
            soundOn = prefs.getBoolean("soundKey", true);
            backgroundTheme = prefs.getString("backgroundColor", "tema1.png");
            
            ensureValidTheme();
            
        }
    }

    public void setLastAdTime( Date date ){
        this.lastAdTime = date.getTime();
        
        editor.putLong("lastReklamTime", this.lastAdTime);
        editor.commit();
    }

    public void setSoundOn( boolean val ){
        this.soundOn = val;
        
        editor.putBoolean("soundKey", val);
        editor.commit();
    }

    /**
     * 100 base levels plus 25 per purchased pack, so 2 packs give 150.
     */
    public int getLevelCount(){
        return 100 + ( 25 * getPurchasedPackCount() );
    }

    public void addPurchasedPack( int packId ){
        if( !purchasedPacks.contains( Integer.toString( packId ))){
            purchasedPacks += packId + "-";
            editor.putString("purchasedPacks", purchasedPacks);
            editor.commit();
        }
    }

    public void setTipOpened( boolean b ){
        this.tipOpened = b;

        editor.putBoolean("openTip", tipOpened);
        editor.commit();
    }
    
    /**
     * Lists ids 0 to getLevelCount()-1, drops every answered id and the current level, and
     * shuffles the rest with a time-based seed. With "0-1-" answered, current level 2 and 100
     * levels, the order holds ids 3 to 99. An empty answered string splits into one empty entry,
     * which matches no id.
     */
    public void shuffleLevels(){

        int maxLevelCount = getLevelCount();
        String[] answered = answeredLevels.split("-");
        List l = rangeAsStrings( 0, maxLevelCount-1 );
        
        for(String s: answered ){
            l.remove(s);
        }
        l.remove( Integer.toString(currentLevel) );
        
        long seed = System.nanoTime();
        Collections.shuffle( l, new Random(seed) );
        wordList = new WordCursor();
        wordList.setWords(l);
    }

    public void addPurchasedLetter(int letterId) {
        if( !purchasedLetters.contains( Integer.toString( letterId ))){
            purchasedLetters += letterId + "-";
            editor.putString("purchasedLetters", purchasedLetters);
            editor.commit();
        }
    }

    public void setUnlockClicked( boolean b ){
        unlockClicked = b;
        
        editor.putBoolean("unlockClicked", unlockClicked);
        editor.commit();
    }

    /**
     * Clears answered levels, current and completed levels and purchased letters but keeps coins
     * and purchased packs, then reshuffles the full range.
     */
    public void resetProgress(){

        answeredLevels = "";
        editor.putString("answereds", answeredLevels);
        editor.commit();
        currentLevel = 0;
        editor.putInt("curLev", currentLevel);
        editor.commit();
        completedLevels = 0;
        editor.putInt("rtgdfghf", completedLevels);
        editor.commit();
        clearPurchasedLetters();
        shuffleLevels();
    }

    public void setCompletedLevels( int _val ){
        this.completedLevels = _val;
        editor.putInt("rtgdfghf", completedLevels);
        editor.commit();
    }

    public void clearPurchasedLetters() {
        purchasedLetters = "";
        editor.putString("purchasedLetters", purchasedLetters);
        editor.commit();
    }

    public void setCurrentLevel( int val ){
        this.currentLevel = val;
        editor.putInt("curLev", currentLevel);
        editor.commit();
    }

    /**
     * Before any setLastAdTime the stored default of 0 gives the start of the epoch.
     */
    public Date getLastAdTime(){
        return new Date(lastAdTime);
    }

    public void setCurrentWord( int val ){
        this.currentWord = val;
        editor.putInt("curWord", currentWord);
        editor.commit();
    }

    public WordCursor getWordList(){
        return wordList;
    }

    /**
     * Returns grey unless the theme string is one of the three color names below.
     */
    public Color getBackgroundColor() {
        Color c = new Color(0.32941177f, .36078432f, .40392157f);

        if( backgroundTheme.equals("pink") ){
            c = new Color(1.0f, 0.4117647f, 0.7058824f);
        } else if( backgroundTheme.equals("blue") ){
            c = Color.BLUE;
        } else if( backgroundTheme.equals("lila") ){
            c = new Color( 0.63529414f, 0.41960785f, 0.63529414f );
        }

        return c;
    }

    public void addCoins( int val ){
        this.coins += val;
        editor.putInt("jguyu", coins);
        editor.commit();
    }

    public synchronized int getCurrentLevel(){
        return this.currentLevel;
    }
    
    public void setAdCount( int val ){
        adCount = val;
        editor.putInt("reklamCount", adCount);
        editor.commit();
    }

    public synchronized int getCompletedLevels(){
        return this.completedLevels;
    }

    public void spendCoins(int amount){
        this.coins -= amount;
        editor.putInt("jguyu", coins);
        editor.commit();
    }

    public int getCurrentWord(){
        return currentWord;
    }

    public int getCoins() {
        return coins;
    }

    /**
     * Cycles through 0, 1, 2 and back to 0.
     */
    public void advanceResumeStep(){
        this.resumeStep += 1;
        if( resumeStep == 3 ){
            resumeStep = 0;
        }
        editor.putInt( "resume", this.resumeStep);
        editor.commit();
    }

    public int getResumeStep(){
        return resumeStep;
    }

    public int getAdCount() {
        return adCount;
    }

    /**
     * Parses the dash-separated ids, so "4-7-" gives {4, 7}; the trailing dash adds no entry
     * because split drops trailing empty strings. An empty string gives an empty array.
     */
    public int[] getPurchasedLetterIds()
    {
        int[] ids = null;

        if( purchasedLetters.isEmpty()){
            ids = new int[0];
        } else {
            String[] pids = purchasedLetters.split("-");
            ids = new int[pids.length];
            
            for( int i=0; i<pids.length; i++){
                ids[i] = Integer.valueOf(pids[i]);
            }
        }

        return ids;
    }

    /**
     * Counts the dash-separated entries, so "3-5-" gives 2 and an empty string gives 0.
     */
    public int getPurchasedPackCount()
    {
        int count = 0;

        if( !purchasedPacks.isEmpty()){
            String[] pids = purchasedPacks.split("-");
            count = pids.length;
        }

        return count;
    }

    public boolean isSoundOn(){
        return soundOn;
    }

    public boolean isTipOpened() {
        return tipOpened;
    }

    public boolean isUnlockClicked(){
        return unlockClicked;
    }

    public boolean isThemeBackground() {
        return backgroundTheme.startsWith("tema");
    }
}
