// Stand-in for the game engine (AndEngine): the game activity. Makes the engine, builds resources and scene on the first resume, runs the engine while resumed.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public abstract class SimpleLayoutGameActivity extends Activity {
    protected Engine mEngine;
    private final SoundManager soundManager = new SoundManager();
    private Scene scene;
    private boolean loaded;

    public abstract Engine onCreateEngine(EngineOptions options);

    public abstract EngineOptions onCreateEngineOptions();

    protected abstract void onCreateResources();

    protected abstract Scene onCreateScene();

    protected abstract int getLayoutID();

    protected abstract int getRenderSurfaceViewID();

    /** Resume the game: start the engine. */
    public void onResumeGame() {
        mEngine.start();
    }

    public Engine getEngine() {
        return mEngine;
    }

    /** Game loaded: onCreateResources() and onCreateScene() have run. */
    public boolean isGameLoaded() {
        return loaded;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public Scene getScene() {
        return scene;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEngine = onCreateEngine(onCreateEngineOptions());
        setContentView(getLayoutID());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!loaded) {
            onCreateResources();
            scene = onCreateScene();
            loaded = true;
        }
        onResumeGame();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mEngine.stop();
    }
}
