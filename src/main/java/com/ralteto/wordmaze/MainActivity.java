package com.ralteto.wordmaze;

import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralteto.core.mvp.EventBus;
import com.ralteto.wordmaze.handler.BonusTimeoutHandler;
import com.ralteto.wordmaze.handler.CountdownHandler;
import com.ralteto.wordmaze.events.HelpPresenter;
import com.ralteto.wordmaze.presenter.OyunPresenter;
import com.ralteto.wordmaze.sprites.MainActivityTouchSprite;
import com.ralteto.wordmaze.sprites.SelectableSprite;
import com.ralteto.wordmaze.game.AssetManager;
import com.ralteto.wordmaze.game.Dialogs;
import com.ralteto.wordmaze.game.ButtonSwitcher;
import com.ralteto.wordmaze.game.FontManager;
import com.ralteto.wordmaze.game.GameManager;
import com.ralteto.wordmaze.game.GameSettings;
import com.ralteto.wordmaze.game.WordBoard;
import com.ralteto.wordmaze.game.WordBoard2;

import java.util.ArrayList;
import java.util.List;

import org.andengine.b.c.b;
import org.andengine.c.c.c;
import org.andengine.c.c.e;

/**
 * Game screen. The camera from g() covers 0..480 by 0..800 in portrait, and every coordinate in
 * d() is laid out inside that area.
 */
public class MainActivity extends org.andengine.d.a.h implements c {

    AdView adView;
    com.google.android.gms.ads.h interstitialAd;

    boolean adReady = true;


	private e scene;
	
	
	private OyunPresenter presenter;
	
	
	private org.andengine.b.a.a_2 camera;
	
	/**
	 * Set at the end of onPause and cleared in onResume. The first resume after launch therefore
	 * never advances the resume step or shows an ad.
	 */
	boolean wasPaused = false;
	
	/**
	 * Normal bonus buttons get a CountdownHandler with GameManager.SHORT_DELAY. Only the "time
	 * still running" branch in d() uses BonusTimeoutHandler instead.
	 */
	private void addBonusButton(MainActivityTouchSprite bonusButton) {
        bonusButton.a(new CountdownHandler(bonusButton, this, GameManager.SHORT_DELAY));
	} 
	
	private List letters;
	
	/**
	 * Builds a request with two test device ids and starts loading into
	 * interstitialAd.
	 */
	final void loadAd() {
		 AdRequest adRequest = (new AdRequest.Builder()) 
	                .addTestDevice("0F6A5B72A1259DB65D414108D2E540D0") 
	                .addTestDevice("A055E86DB3AE98F7BFBEC632178F3A16") 
	                .build();
		 interstitialAd.a(adRequest);
	}
	
	
	/**
	 * presenter is created here because d() later passes the scene to it with setScene.
	 */
	@Override
	public org.andengine.b.a_2 a(b options) {
		presenter = new OyunPresenter(this);
		
		return new org.andengine.b.e(options, 60);
	}


	/**
	 * Shows the interstitial only when interstitialAd.a() is true, so a call before loading has
	 * finished does nothing.
	 */
	public void showAdIfLoaded() {
		if(interstitialAd.a()) {
			interstitialAd.b();
		}
	}

	/**
	 * Scene touch callback. It always returns false.
	 */
	@Override
	public boolean a(e pScene, org.andengine.input.a.a_2 event) {
		boolean result = false;

		return result;
	}


	public boolean isAdLoaded() {
		return interstitialAd.a();
	}

	/**
	 * Hands the engine and camera to AssetManager before loading textures and sounds. It then
	 * copies R.array.letters into letters, which d() passes to WordBoard.buildBoard and GameManager.
	 */
	@Override
	protected void c() {
		AssetManager.getInstance().setEngine(a_3);
		AssetManager.getInstance().setScene(camera);  
		AssetManager.getInstance().loadTextures(a_3, this);
	    AssetManager.getInstance().loadSounds(a_3, this);
		GameManager.getInstance().loadLetterSets(this);
		
		letters = new ArrayList();
		String[] letterArray = getResources().getStringArray(R.array.letters);
		for(String s : letterArray){
			letters.add(s);
		}
	}
	
	/**
	 * Builds the game scene. Every element goes through scene.b. Only the touchable ones (picture,
	 * start, sound toggle, bonus and info) also go through scene.a.
	 */
	@Override
	protected e d() {
		scene = new e(); 
		a_3.a((org.andengine.b.b.c) scene);
		presenter.setScene(scene);
		
		PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		
		org.andengine.e.d.a lightGrey = new org.andengine.e.d.a(0.9764706f, 0.9764706f, 0.9764706f);
		org.andengine.e.d.a backGround = GameSettings.getInstance().getBackgroundColor();
		
		if(GameSettings.getInstance().isThemeBackground()){
	    	org.andengine.c.e.a_2 animal = AssetManager.getInstance().loadThemeTexture(GameSettings.getInstance().getBackgroundTheme());
	    	scene.b(animal);
		}
				
 
        org.andengine.c.c.a.a background = new org.andengine.c.c.a.a(backGround);
        scene.a(background); 
		scene.a(this);
        
        FontManager.getInstance().loadFonts(a_3, this);
        
        String levelName = GameManager.getInstance().getCurrentLetterSet().getLetter(GameSettings.getInstance().getCurrentWord());
        
        if(GameSettings.getInstance().getCurrentLevel() != 0) {
        	AssetManager.getInstance().reloadQuestionTextures(this);
        }
        
        
        // The board is created before WordBoard.buildBoard receives it. Both use the same levelName for
        // the current GameSettings level.
        WordBoard2 wordBoard = new WordBoard2();
        wordBoard.setWord(scene, levelName, a_3.g());
        
        WordBoard.buildBoard(scene, levelName, letters, wordBoard, a_3.g());
 
        
    	GameManager.getInstance().setWordBoard(wordBoard);
    	GameManager.getInstance().setTileList(letters);
 
		// Error and success texts share one position (190, 450). The word board gets both.
		int textHeight = 450;
		float textWidth = 190;
    	
        org.andengine.c.f.b_2 errorText = FontManager.getInstance().createTitleText(textWidth, textHeight, getString(R.string.yanlis));
        org.andengine.c.f.b_2 successText = FontManager.getInstance().createAltText(textWidth, textHeight, getString(R.string.dogru));
        scene.b(errorText);
        scene.b(successText);
        errorText.b(false);
        successText.b(false);
        wordBoard.setSuccessIndicator(successText);
        wordBoard.setFailIndicator(errorText);

        org.andengine.c.b.a_2 line = new org.andengine.c.b.a_2(0, 490, 480, 490, a_3.g());
        org.andengine.c.b.a_2 line2 = new org.andengine.c.b.a_2(0, 550, 480, 550, a_3.g());
        line.a(org.andengine.e.d.a.a);
        line2.a(org.andengine.e.d.a.a);
        scene.b(line);
        scene.b(line2);
        
        // The vertical segments at x 15, 240 and 465 run from y 50 to 435 (485 - 50).
        int margin = 50;
        
        org.andengine.c.b.a_2 segment = new org.andengine.c.b.a_2(240, margin, 240, 485 - margin, 10, a_3.g());
        org.andengine.c.b.a_2 segment2 = new org.andengine.c.b.a_2(15, margin, 15, 485 - margin, 10, a_3.g());
        org.andengine.c.b.a_2 segment3 = new org.andengine.c.b.a_2(465, margin, 465, 485 - margin, 10, a_3.g());
        segment.a(org.andengine.e.d.a.a);
        segment2.a(org.andengine.e.d.a.a);
        segment3.a(org.andengine.e.d.a.a);
        
        // Horizontal segments: the middle one spans 17..463 at y 240. The ones at y 435 and 47
        // extend 6 further each way (11..469), past the vertical ones.
        int startX = 17;
        int endX = 480 - 17;
        org.andengine.c.b.a_2 segment4 = new org.andengine.c.b.a_2(startX, 240, endX, 240, 10, a_3.g());
        org.andengine.c.b.a_2 segment5 = new org.andengine.c.b.a_2(startX - 6, 435, endX + 6, 435, 10, a_3.g());
        org.andengine.c.b.a_2 segment6 = new org.andengine.c.b.a_2(startX - 6, 47, endX + 6, 47, 10, a_3.g());
        segment4.a(org.andengine.e.d.a.a);
        segment5.a(org.andengine.e.d.a.a);
        segment6.a(org.andengine.e.d.a.a);
        scene.b(segment);
        scene.b(segment4);
        scene.b(segment2);
        scene.b(segment3);
        scene.b(segment5);
        scene.b(segment6);
        
        SelectableSprite firstCheckPic = new SelectableSprite(20.0F, 50.0F, 215.0F, 185.0F, AssetManager.getInstance().question1Texture, a_3.g());
        SelectableSprite firstChoicePic = new SelectableSprite(320.0F, 100.0F, 64, 64, AssetManager.getInstance().questionIconTexture, a_3.g());
        SelectableSprite secondChoicePic = new SelectableSprite(320.0F, 290.0F, 64, 64, AssetManager.getInstance().questionIconTexture, a_3.g());
        SelectableSprite thirdChoicePic = new SelectableSprite(100.0F, 290.0F, 64, 64, AssetManager.getInstance().questionIconTexture, a_3.g());
        
        // Only the picture and the first choice share the switcher. The second and third choices
        // get no switcher here.
        ButtonSwitcher switcher = new ButtonSwitcher(scene, firstCheckPic, firstChoicePic);
        firstCheckPic.setButtonSwitcher(switcher);
        firstChoicePic.setButtonSwitcher(switcher);
        
        
        GameManager.getInstance().setSpriteOne(firstCheckPic);
        GameManager.getInstance().setSpriteTwo(firstChoicePic);
        GameManager.getInstance().setSpriteThree(secondChoicePic);
        GameManager.getInstance().setSpriteFour(thirdChoicePic);
        
        
        scene.b(firstCheckPic);
        scene.a(firstCheckPic);
        scene.b(firstChoicePic);
        scene.b(secondChoicePic);
        scene.b(thirdChoicePic);

         
        String title = getString(R.string.soru);
        
        // The counter starts at x 200, or at 170 when the localized title begins with "Question".
        float questionCountX = 200.0f;
        if(title.startsWith("Question")) {
        	questionCountX = 170.0f;
        }
    	
    	org.andengine.c.b.b headerRect = new org.andengine.c.b.b(0, 0, 480, 40, a_3.g());
    	headerRect.a(lightGrey);
    	scene.b(headerRect);
    	
    	int textHeight2 = 10;
        org.andengine.c.f.b_2 levelCount = FontManager.getInstance().createSmallText(questionCountX, textHeight2,  title + "90989 / 200");
         
        org.andengine.c.f.b_2 coins = FontManager.getInstance().createSmallText(430.0f, textHeight2,  "80594");
        org.andengine.c.e.a_2 coinSprite = new org.andengine.c.e.a_2(400F, textHeight2, 25, 25, AssetManager.getInstance().goldTexture, a_3.g());
        
        
        scene.b(levelCount);
        scene.b(coinSprite);
        scene.b(coins);
        
        GameManager.getInstance().setProgressPrefix(title);
        GameManager.getInstance().setProgressLabel(levelCount);
         
        GameManager.getInstance().setCoinLabel(coins);
    	// The shown index is 1-based. Question index 0 of 20 renders as title + " 1 / 20".
    	levelCount.a(title + " " + (GameSettings.getInstance().getCompletedLevels() + 1) + " / " + GameSettings.getInstance().getLetterPrice());
    	coins.a(Integer.toString(GameSettings.getInstance().getCoins()));
    	
		org.andengine.c.b.a_2 headerSegment = new org.andengine.c.b.a_2(0, 40, 480, 40, a_3.g());
     	headerSegment.a(org.andengine.e.d.a.b_3);
     	scene.b(headerSegment);
     	
    	org.andengine.c.a.h infiniteBlinkModifier = new org.andengine.c.a.h(new org.andengine.c.a.l(new org.andengine.c.a.e(0.25f), new org.andengine.c.a.d(0.25f)));
    	
        // Placed at y 610 (800 - 190). It blinks only until the game has been started.
        final org.andengine.c.e.a_2 startButton = new StartSceneButton(this, 10, 800 - 190, 70, 70, AssetManager.getInstance().unlockTexture, a_3.g());
        
        if(!GameSettings.getInstance().isUnlockClicked()){
        	startButton.a(infiniteBlinkModifier);
        }
        
        scene.a(startButton);
        scene.b(startButton);
        
		org.andengine.c.e.b toggleButton = new SoundToggleButton(this, 20, 5, 30, 30, AssetManager.getInstance().soundTileTexture, a_3.g());

		// Muted selects index 0 on the toggle, unmuted index 1.
		if(!GameSettings.getInstance().isSoundOn()) {
			toggleButton.a(0);
		} else {
			toggleButton.a(1);
		} 
        
		 
		scene.a(toggleButton);
		scene.b(toggleButton);
		
        
    	int secondTextXCoordinate = 405;
    	
    	// 475 - 55 + 200 = 620 for the text. The button sits 20 above it at y 600, and both use x
    	// 405.
    	int secondTextYCoordinate = 475 - 55 + 200;
        org.andengine.c.f.b_2 hintBonusText = FontManager.getInstance().createSerifText(secondTextXCoordinate, secondTextYCoordinate,  "98747484888.54321");

        hintBonusText.a("");
        
        int ellipseCenter = 405;
        MainActivityTouchSprite hintBonusButton = 
        		new MainActivityTouchSprite(ellipseCenter, secondTextYCoordinate - 20, 70, 70, AssetManager.getInstance().adTexture, a_3.g(), this);
		hintBonusButton.b(1);
		hintBonusButton.b(false);
        
		
        scene.b(hintBonusText);
        GameManager.getInstance().setTimerLabel(hintBonusText);
        
        // With every ad used and 20 or more coins, no branch matches and the button gets no
        // handler. Once the hour's cooldown has passed, the ad count is reset to 0 first.
        if(GameSettings.getInstance().getAdCount() < GameManager.MAX_LIVES) { 
        	addBonusButton(hintBonusButton);
        } else if(GameManager.getInstance().canShowBonus()) {
        	
 			GameSettings.getInstance().setAdCount(0); 
        	addBonusButton(hintBonusButton);
        } else if(20 > GameSettings.getInstance().getCoins()) { 

        	long remainingTime = GameManager.getInstance().remainingCooldown();
 			if(remainingTime < 0){ 
 				
 				GameSettings.getInstance().setAdCount(0);
 	        	addBonusButton(hintBonusButton);
 			} else {
 		        hintBonusButton.a(new BonusTimeoutHandler(hintBonusButton, this, remainingTime));
 			}
        }
   
		
		  
        scene.b(hintBonusButton);
    	scene.a(hintBonusButton);
    	GameManager.getInstance().setTouchSprite(hintBonusButton);
    	
        ShowInfoButton infoButton = new ShowInfoButton(this, 415, 440, 45, 45, AssetManager.getInstance().clearTexture, a_3.g());
        scene.b(infoButton);
        scene.a(infoButton);
        
        
        // Word 0 puts back the bought letters at once. Other words post a HelpPresenter on the
        // EventBus instead, which also shows the rows of the words already solved.
        if(GameSettings.getInstance().getCurrentWord() != 0) {
            EventBus.instance.post(new HelpPresenter());
        } else {
        	WordBoard.revealLetters();
        }
        
		return scene;
	}
	
	@Override
	protected int e() {
		return R.layout.activity_fullscreen;
	}

	@Override
	protected int f() {
		return R.id.SurfaceViewId;
	}	
	
	
	@Override
	public b g() {
		this.camera = new org.andengine.b.a.a_2(0, 0, 480, 800);
		b options = new b(true, org.andengine.b.c.e.PORTRAIT_FIXED, new org.andengine.b.c.a.b(), this.camera);
		options.d().b(true);
		options.d().a(true); 
		return options;
	}
	
	/**
	 * Forwards only when a_3 is non-null. Any exception from the superclass is swallowed.
	 */
	@Override
	public synchronized void h() {		
		try { 
			if(a_3 != null){
				super.h();
			}
		} catch (Exception exception) {
		}   
	}

	public void markAdReady() { 
		adReady = true;

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Ad setup is posted to the UI thread through AdSetupRunnable.
		super.onCreate(savedInstanceState);
		
		runOnUiThread(new AdSetupRunnable(this));
		Dialogs.showTipDialog(this);
	}
	
	@Override
	protected void onDestroy() {

		// super.onDestroy runs before the release. When q() is true, textures and sounds are
		// released and the process ends with System.exit(0). An exception anywhere skips the rest.
		try{
			if (adView != null) {
	            adView.destroy();
	        } 
			super.onDestroy();


			if(q()){
				AssetManager.getInstance().releaseTextures();
				AssetManager.getInstance().releaseSounds();
				System.exit(0);
			}
		} catch(Exception exception) {
		}
	}
	
	@Override
	protected void onPause() {
		// presenter is unregistered first. wasPaused becomes true only if super.onPause returns
		// normally.
		try {
		 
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
		// Registered outside the try, so it happens even when a later step throws.
		EventBus.instance.register(presenter);
		try {
			
			super.onResume();
			
			if (adView != null) {
	            adView.resume();
	        }
	        
			// Steps 1 and 2 show the ad, and steps 0, 3 and 6 skip it. The step advances whether
			// or not an ad was shown.
			if(wasPaused){
				// show the interstitial on two of every three resumes
				if(GameSettings.getInstance().getResumeStep() % 3 != 0){ 
					showAdIfLoaded();
				} 
				GameSettings.getInstance().advanceResumeStep();
				wasPaused = false;
			}
	        
		} catch(Exception e) {
		}  
	}
	

}
