/*
 * Game screen built on AndEngine inside a normal layout. AndEngine calls onCreateEngineOptions,
 * onCreateEngine, onCreateResources and onCreateScene in that order, so the camera exists before
 * AssetManager gets it, letter sets are loaded before the scene asks for the current word, and the
 * presenter exists before setScene. onCreateScene lays out the word board, a 2 by 2 frame of
 * picture cells, a header with level and coin counters, and the buttons, handing most of them to
 * the GameManager singleton and reading state from GameSettings. The presenter gets EventBus
 * events only between onResume and onPause, and a resume after a pause may show the interstitial.
 */
package com.ralteto.wordmaze;

import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import com.ralteto.core.mvp.EventBus;
import com.ralteto.wordmaze.handler.BonusTimeoutHandler;
import com.ralteto.wordmaze.handler.CountdownHandler;
import com.ralteto.wordmaze.events.RestoreLevelEvent;
import com.ralteto.wordmaze.presenter.OyunPresenter;
import com.ralteto.wordmaze.sprites.BonusButton;
import com.ralteto.wordmaze.sprites.SelectableSprite;
import com.ralteto.wordmaze.game.AssetManager;
import com.ralteto.wordmaze.game.Dialogs;
import com.ralteto.wordmaze.game.ButtonSwitcher;
import com.ralteto.wordmaze.game.FontManager;
import com.ralteto.wordmaze.game.GameManager;
import com.ralteto.wordmaze.game.GameSettings;
import com.ralteto.wordmaze.game.WordBoard;
import com.ralteto.wordmaze.game.WordGrid;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.andengine.util.color.Color;

/**
 * Game screen. The camera from onCreateEngineOptions() covers 0..480 by 0..800 in portrait, and every coordinate in
 * onCreateScene() is laid out inside that area.
 */
public class MainActivity extends SimpleLayoutGameActivity implements IOnSceneTouchListener {

    /**
     * Each lifecycle method below checks this for null before destroying, pausing or resuming it.
     */
    AdView adView;
    /**
     * loadAd, showAdIfLoaded and isAdLoaded use it without a null check, so it must be set before
     * any of them runs.
     */
    InterstitialAd interstitialAd;

    boolean adReady = true;


	/**
	 * Replaced on each onCreateScene call and shared with the presenter through setScene.
	 */
	private Scene scene;
	
	
	/**
	 * Registered on EventBus.instance in onResume and unregistered in onPause.
	 */
	private OyunPresenter presenter;
	
	
	/**
	 * Created in onCreateEngineOptions; onCreateResources passes it on to AssetManager.
	 */
	private Camera camera;
	
	/**
	 * Set at the end of onPause and cleared in onResume after the ad check, so a resume counts a
	 * step only when a pause came before it.
	 */
	boolean wasPaused = false;
	
	/**
	 * Normal bonus buttons get a CountdownHandler with GameManager.SHORT_DELAY. Only the "time
	 * still running" branch in onCreateScene() uses BonusTimeoutHandler instead.
	 */
	private void addBonusButton(BonusButton bonusButton) {
        bonusButton.registerUpdateHandler(new CountdownHandler(bonusButton, this, GameManager.SHORT_DELAY));
	} 
	
	/**
	 * Raw list of the strings in R.array.letters, in array order; onCreateScene passes this same
	 * list object to WordBoard.buildBoard and GameManager.setTileList.
	 */
	private List letters;
	
	/**
	 * Builds a request with two test device ids and starts loading into
	 * interstitialAd.
	 */
	final void loadAd() {
		 AdRequest adRequest = (new AdRequest.Builder()) 
	                .addTestDevice("0FFB191E01F20151F51C7E447DA3B2E0") 
	                .addTestDevice("A06B68ECCCEC53FE22CC62A6DF7F61AF") 
	                .build();
		 interstitialAd.loadAd(adRequest);
	}
	
	
	/**
	 * presenter is created here because onCreateScene() later passes the scene to it with setScene.
	 */
	@Override
	public Engine onCreateEngine(EngineOptions options) {
		presenter = new OyunPresenter(this);
		
		// LimitedFPSEngine caps the engine's update loop at 60 frames per second.
		return new LimitedFPSEngine(options, 60);
	}


	/**
	 * Shows the interstitial only when interstitialAd.isLoaded() is true, so a call before loading has
	 * finished does nothing.
	 */
	public void showAdIfLoaded() {
		if(interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent event) {
		// Returning false reports the touch as not handled by this listener.
		return false;
	}


	/**
	 * Same test as showAdIfLoaded, without showing anything.
	 */
	public boolean isAdLoaded() {
		return interstitialAd.isLoaded();
	}

	/**
	 * Hands the engine and camera to AssetManager before loading textures and sounds. It then
	 * copies R.array.letters into letters, which onCreateScene() passes to WordBoard.buildBoard and GameManager.
	 */
	@Override
	protected void onCreateResources() {
		AssetManager.getInstance().setEngine(mEngine);
		AssetManager.getInstance().setCamera(camera);  
		AssetManager.getInstance().loadTextures(mEngine, this);
	    AssetManager.getInstance().loadSounds(mEngine, this);
		// Must run before onCreateScene, which reads getCurrentLetterSet for the level word.
		GameManager.getInstance().loadLetterSets(this);
		
		// A new list each time, so running this again replaces the letters instead of appending
		// duplicates.
		letters = new ArrayList();
		String[] letterArray = getResources().getStringArray(R.array.letters);
		for(String s : letterArray){
			letters.add(s);
		}
	}
	
	/**
	 * Builds the game scene. Every element goes through scene.attachChild. Only the touchable ones (picture,
	 * start, sound toggle, bonus and info) also go through scene.registerTouchArea.
	 */
	@Override
	protected Scene onCreateScene() {
		scene = new Scene(); 
		mEngine.registerUpdateHandler(scene);
		presenter.setScene(scene);
		
		PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		
		// Near-white colour, used only for the header rectangle.
		Color lightGrey = new Color(0.9764706f, 0.9764706f, 0.9764706f);
		Color backGround = GameSettings.getInstance().getBackgroundColor();
		
		// The theme sprite is the first child attached, so every later element draws on top of it.
		if(GameSettings.getInstance().isThemeBackground()){
	    	Sprite themeBackground = AssetManager.getInstance().loadThemeTexture(GameSettings.getInstance().getBackgroundTheme());
	    	scene.attachChild(themeBackground);
		}
				
 
        Background background = new Background(backGround);
        scene.setBackground(background); 
		scene.setOnSceneTouchListener(this);
        
        // Loaded here, before the first FontManager text is created further down.
        FontManager.getInstance().loadFonts(mEngine, this);
        
        // Word at the index GameSettings.getCurrentWord in the loaded letter set; the grid and the
        // board both build from it.
        String levelName = GameManager.getInstance().getCurrentLetterSet().getWord(GameSettings.getInstance().getCurrentWord());
        
        // Level 0 skips reloadQuestionTextures; any other level runs it before question1Texture is
        // read for the picture sprite.
        if(GameSettings.getInstance().getCurrentLevel() != 0) {
        	AssetManager.getInstance().reloadQuestionTextures(this);
        }
        
        
        // The board is created before WordBoard.buildBoard receives it. Both use the same levelName for
        // the current GameSettings level.
        WordGrid wordBoard = new WordGrid();
        wordBoard.setWord(scene, levelName, mEngine.getVertexBufferObjectManager());
        
        WordBoard.buildBoard(scene, levelName, letters, wordBoard, mEngine.getVertexBufferObjectManager());
 
        
    	GameManager.getInstance().setWordBoard(wordBoard);
    	GameManager.getInstance().setTileList(letters);
 
		// The error and success texts share one spot, x 190, y 450; both start hidden and the
		// board keeps them as its indicators.
		int textY = 450;
		float textX = 190;
    	
        Text errorText = FontManager.getInstance().createTitleText(textX, textY, getString(R.string.yanlis));
        Text successText = FontManager.getInstance().createAltText(textX, textY, getString(R.string.dogru));
        scene.attachChild(errorText);
        scene.attachChild(successText);
        errorText.setVisible(false);
        successText.setVisible(false);
        wordBoard.setSuccessIndicator(successText);
        wordBoard.setFailIndicator(errorText);

        // Two thin white lines across the full 480 width at y 490 and y 550.
        Line line = new Line(0, 490, 480, 490, mEngine.getVertexBufferObjectManager());
        Line line2 = new Line(0, 550, 480, 550, mEngine.getVertexBufferObjectManager());
        line.setColor(Color.WHITE);
        line2.setColor(Color.WHITE);
        scene.attachChild(line);
        scene.attachChild(line2);
        
        // The vertical segments run from y 50 to 485 - 50 = 435, the same y as segment5, at x 15,
        // 240 and 465, each 10 wide.
        int margin = 50;
        
        Line segment = new Line(240, margin, 240, 485 - margin, 10, mEngine.getVertexBufferObjectManager());
        Line segment2 = new Line(15, margin, 15, 485 - margin, 10, mEngine.getVertexBufferObjectManager());
        Line segment3 = new Line(465, margin, 465, 485 - margin, 10, mEngine.getVertexBufferObjectManager());
        segment.setColor(Color.WHITE);
        segment2.setColor(Color.WHITE);
        segment3.setColor(Color.WHITE);
        
        // Horizontal segments: segment4 at y 240 spans 17 to 480 - 17 = 463; segment5 at y 435 and
        // segment6 at y 47 reach 6 further each side, 11 to 469, past the outer verticals at 15
        // and 465. Together they form a 2 by 2 frame of cells.
        int startX = 17;
        int endX = 480 - 17;
        Line segment4 = new Line(startX, 240, endX, 240, 10, mEngine.getVertexBufferObjectManager());
        Line segment5 = new Line(startX - 6, 435, endX + 6, 435, 10, mEngine.getVertexBufferObjectManager());
        Line segment6 = new Line(startX - 6, 47, endX + 6, 47, 10, mEngine.getVertexBufferObjectManager());
        segment4.setColor(Color.WHITE);
        segment5.setColor(Color.WHITE);
        segment6.setColor(Color.WHITE);
        scene.attachChild(segment);
        scene.attachChild(segment4);
        scene.attachChild(segment2);
        scene.attachChild(segment3);
        scene.attachChild(segment5);
        scene.attachChild(segment6);
        
        // Each picture sits in one frame cell: the 215 by 185 picture covers x 20..235, y 50..235
        // in the top-left cell; the 64 by 64 icons are at top right (320, 100), bottom right (320,
        // 290) and bottom left (100, 290).
        SelectableSprite firstCheckPic = new SelectableSprite(20.0F, 50.0F, 215.0F, 185.0F, AssetManager.getInstance().question1Texture, mEngine.getVertexBufferObjectManager());
        SelectableSprite firstChoicePic = new SelectableSprite(320.0F, 100.0F, 64, 64, AssetManager.getInstance().questionIconTexture, mEngine.getVertexBufferObjectManager());
        SelectableSprite secondChoicePic = new SelectableSprite(320.0F, 290.0F, 64, 64, AssetManager.getInstance().questionIconTexture, mEngine.getVertexBufferObjectManager());
        SelectableSprite thirdChoicePic = new SelectableSprite(100.0F, 290.0F, 64, 64, AssetManager.getInstance().questionIconTexture, mEngine.getVertexBufferObjectManager());
        
        // Only the picture and the first choice share the switcher. The second and third choices
        // get no switcher here.
        ButtonSwitcher switcher = new ButtonSwitcher(scene, firstCheckPic, firstChoicePic);
        firstCheckPic.setButtonSwitcher(switcher);
        firstChoicePic.setButtonSwitcher(switcher);
        
        
        GameManager.getInstance().setSpriteOne(firstCheckPic);
        GameManager.getInstance().setSpriteTwo(firstChoicePic);
        GameManager.getInstance().setSpriteThree(secondChoicePic);
        GameManager.getInstance().setSpriteFour(thirdChoicePic);
        
        
        scene.attachChild(firstCheckPic);
        scene.registerTouchArea(firstCheckPic);
        scene.attachChild(firstChoicePic);
        scene.attachChild(secondChoicePic);
        scene.attachChild(thirdChoicePic);

         
        String title = getString(R.string.soru);
        
        float questionCountX = 200.0f;
        // A title beginning with "Question" moves the counter 30 px left, from x 200 to 170.
        if(title.startsWith("Question")) {
        	questionCountX = 170.0f;
        }
    	
    	// Header bar over y 0..40, attached before its text, coin icon and the black line at y 40
    	// so those draw on top.
    	Rectangle headerRect = new Rectangle(0, 0, 480, 40, mEngine.getVertexBufferObjectManager());
    	headerRect.setColor(lightGrey);
    	scene.attachChild(headerRect);
    	
    	int headerTextY = 10;
        // Both header texts are created with an initial string that the setText calls below
        // replace.
        Text levelCount = FontManager.getInstance().createSmallText(questionCountX, headerTextY,  title + "90989 / 200");
         
        Text coins = FontManager.getInstance().createSmallText(430.0f, headerTextY,  "80594");
        Sprite coinSprite = new Sprite(400F, headerTextY, 25, 25, AssetManager.getInstance().goldTexture, mEngine.getVertexBufferObjectManager());
        
        
        scene.attachChild(levelCount);
        scene.attachChild(coinSprite);
        scene.attachChild(coins);
        
        GameManager.getInstance().setProgressPrefix(title);
        GameManager.getInstance().setProgressLabel(levelCount);
         
        GameManager.getInstance().setCoinLabel(coins);
    	// Example: with 4 completed levels and a level count of 200 the label reads the title
    	// followed by " 5 / 200".
    	levelCount.setText(title + " " + (GameSettings.getInstance().getCompletedLevels() + 1) + " / " + GameSettings.getInstance().getLevelCount());
    	coins.setText(Integer.toString(GameSettings.getInstance().getCoins()));
    	
		Line headerSegment = new Line(0, 40, 480, 40, mEngine.getVertexBufferObjectManager());
     	headerSegment.setColor(Color.BLACK);
     	scene.attachChild(headerSegment);
     	
    	// One loop pass fades out in 0.25 s and back in over 0.25 s, a 0.5 s blink; with no count
    	// given the loop repeats without end.
    	LoopEntityModifier infiniteBlinkModifier = new LoopEntityModifier(new SequenceEntityModifier(new FadeOutModifier(0.25f), new FadeInModifier(0.25f)));
    	
        // At x 10, y 800 - 190 = 610 and 70 by 70, it covers y 610..680 in the lower part of the
        // 800-high camera.
        final Sprite startButton = new UnlockButton(this, 10, 800 - 190, 70, 70, AssetManager.getInstance().unlockTexture, mEngine.getVertexBufferObjectManager());
        
        // Checked only while the scene is built, so the blink is added only if unlock had not been
        // clicked by then.
        if(!GameSettings.getInstance().isUnlockClicked()){
        	startButton.registerEntityModifier(infiniteBlinkModifier);
        }
        
        scene.registerTouchArea(startButton);
        scene.attachChild(startButton);
        
		TiledSprite toggleButton = new SoundToggleButton(this, 20, 5, 30, 30, AssetManager.getInstance().soundTileTexture, mEngine.getVertexBufferObjectManager());

		// Tile 0 shows sound off and tile 1 sound on, matching the stored setting when the scene
		// is built.
		if(!GameSettings.getInstance().isSoundOn()) {
			toggleButton.setCurrentTileIndex(0);
		} else {
			toggleButton.setCurrentTileIndex(1);
		} 
        
		 
		scene.registerTouchArea(toggleButton);
		scene.attachChild(toggleButton);
		
        
    	int bonusTextX = 405;
    	
    	// 475 - 55 + 200 = 620; the bonus button sits 20 px higher at y 600, both at x 405.
    	int bonusTextY = 475 - 55 + 200;
        Text hintBonusText = FontManager.getInstance().createSerifText(bonusTextX, bonusTextY,  "98747484888.54321");

        // Cleared at once; GameManager receives it below as the timer label.
        hintBonusText.setText("");
        
        int bonusButtonX = 405;
        BonusButton hintBonusButton = 
        		new BonusButton(bonusButtonX, bonusTextY - 20, 70, 70, AssetManager.getInstance().adTexture, mEngine.getVertexBufferObjectManager(), this);
		hintBonusButton.setZIndex(1);
		hintBonusButton.setVisible(false);
        
		
        scene.attachChild(hintBonusText);
        GameManager.getInstance().setTimerLabel(hintBonusText);
        
        // With every ad used and 20 or more coins, no branch matches and the button gets no
        // handler. Once the hour's cooldown has passed, the ad count is reset to 0 first.
        if(GameSettings.getInstance().getAdCount() < GameManager.MAX_AD_COUNT) { 
        	addBonusButton(hintBonusButton);
        } else if(GameManager.getInstance().canShowBonus()) {
        	
 			// Reset before the handler is added, so later reads of getAdCount start again from 0.
 			GameSettings.getInstance().setAdCount(0); 
        	addBonusButton(hintBonusButton);
        } else if(20 > GameSettings.getInstance().getCoins()) { 

        	// This branch runs only when the ad count is at or above MAX_AD_COUNT, canShowBonus is
        	// false and coins are below 20.
        	long remainingTime = GameManager.getInstance().remainingCooldown();
 			// A negative remaining cooldown has already run out, so the button is treated like the
 			// canShowBonus branch.
 			if(remainingTime < 0){ 
 				
 				GameSettings.getInstance().setAdCount(0);
 	        	addBonusButton(hintBonusButton);
 			} else {
 		        // Zero or a positive remaining time reaches this handler unchanged.
 		        hintBonusButton.registerUpdateHandler(new BonusTimeoutHandler(hintBonusButton, this, remainingTime));
 			}
        }
   
		
		  
        // Attached and registered as a touch area whichever branch ran, including when no update
        // handler was added.
        scene.attachChild(hintBonusButton);
    	scene.registerTouchArea(hintBonusButton);
    	GameManager.getInstance().setTouchSprite(hintBonusButton);
    	
        ClearButton infoButton = new ClearButton(this, 415, 440, 45, 45, AssetManager.getInstance().clearTexture, mEngine.getVertexBufferObjectManager());
        scene.attachChild(infoButton);
        scene.registerTouchArea(infoButton);
        
        
        // Word 0 puts back the bought letters at once. Other words post a RestoreLevelEvent on the
        // EventBus instead, which also shows the rows of the words already solved.
        if(GameSettings.getInstance().getCurrentWord() != 0) {
            EventBus.instance.post(new RestoreLevelEvent());
        } else {
        	WordBoard.revealLetters();
        }
        
		return scene;
	}
	
	@Override
	protected int getLayoutID() {
		return R.layout.activity_fullscreen;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.SurfaceViewId;
	}	
	
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		this.camera = new Camera(0, 0, 480, 800);
		// true requests fullscreen; FillResolutionPolicy stretches the 480 by 800 camera over the
		// whole surface without keeping its aspect ratio.
		EngineOptions options = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), this.camera);
		// Sound and music support are switched on here, before onCreateResources calls loadSounds.
		options.getAudioOptions().setNeedsSound(true);
		options.getAudioOptions().setNeedsMusic(true); 
		return options;
	}
	
	/**
	 * Forwards only when mEngine is non-null. Any exception from the superclass is swallowed.
	 */
	@Override
	public synchronized void onResumeGame() {		
		try { 
			if(mEngine != null){
				super.onResumeGame();
			}
		} catch (Exception exception) {
		}   
	}

	public void markAdReady() { 
		adReady = true;

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// onCreate runs on the UI thread, and runOnUiThread runs the action at once when called
		// from that thread, so AdSetupRunnable finishes before the tip dialog is shown.
		runOnUiThread(new AdSetupRunnable(this));
		Dialogs.showTipDialog(this);
	}
	
	@Override
	protected void onDestroy() {

		// super.onDestroy runs before the release. When isGameLoaded() is true, textures and sounds are
		// released and the process ends with System.exit(0). An exception anywhere skips the rest.
		try{
			if (adView != null) {
	            adView.destroy();
	        } 
			super.onDestroy();


			if(isGameLoaded()){
				AssetManager.getInstance().releaseTextures();
				AssetManager.getInstance().releaseSounds();
				System.exit(0);
			}
		} catch(Exception exception) {
		}
	}
	
	@Override
	protected void onPause() {
		try {
		 
			// Unregistered first, so no events reach the presenter once pausing starts; wasPaused
			// is set only if super.onPause returns without throwing.
			EventBus.instance.unregister(presenter);
	        if (adView != null) { 
	            adView.pause();
	        } 
			 
	        super.onPause();
			wasPaused = true;
		} catch(Exception exception) {
		} 
	}
	
	@Override
	protected synchronized void onResume() { 
		// Registered outside the try and before super.onResume, so a failure later in this method
		// leaves the presenter subscribed.
		EventBus.instance.register(presenter);
		try {
			
			super.onResume();
			
			if (adView != null) {
	            adView.resume();
	        }
	        
			if(wasPaused){
				// show the interstitial on two of every three resumes
				if(GameSettings.getInstance().getResumeStep() % 3 != 0){ 
					showAdIfLoaded();
				} 
				// Advances after the modulo test whether or not an ad was tried.
				GameSettings.getInstance().advanceResumeStep();
				wasPaused = false;
			}
	        
		} catch(Exception e) {
		}  
	}
	

}
