// Stand-in for the game engine (AndEngine): the game activity. Makes the engine, builds resources and scene on the first resume, runs the engine while resumed.
package org.andengine.d.a;

import android.app.Activity;
import android.os.Bundle;

public abstract class h extends Activity {
    protected org.andengine.b.a_2 a_3;
    private final org.andengine.a.c.SoundManager soundManager = new org.andengine.a.c.SoundManager();
    private org.andengine.c.c.e scene;
    private boolean loaded;

    /** Create the engine. */
    public abstract org.andengine.b.a_2 a(org.andengine.b.c.b options);

    /** Engine options. */
    public abstract org.andengine.b.c.b g();

    /** Create resources. */
    protected abstract void c();

    /** Create the scene. */
    protected abstract org.andengine.c.c.e d();

    /** Layout id. */
    protected abstract int e();

    /** Render view id. */
    protected abstract int f();

    /** Resume the game: start the engine. */
    public void h() {
        a_3.start();
    }

    public org.andengine.b.a_2 p() {
        return a_3;
    }

    /** Game loaded: c() and d() have run. */
    public boolean q() {
        return loaded;
    }

    public org.andengine.a.c.SoundManager r() {
        return soundManager;
    }

    public org.andengine.c.c.e getScene() {
        return scene;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a_3 = a(g());
        setContentView(e());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!loaded) {
            c();
            scene = d();
            loaded = true;
        }
        h();
    }

    @Override
    protected void onPause() {
        super.onPause();
        a_3.stop();
    }
}
