// Stand-in for the game engine (AndEngine): the engine. While started it runs one update per frame on the main Looper; draws nothing.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
    private final org.andengine.opengl.c.TextureManager textureManager = new org.andengine.opengl.c.TextureManager();
    private final org.andengine.opengl.a.EngineFontManager fontManager = new org.andengine.opengl.a.EngineFontManager();
    private final List<Runnable> queued = new ArrayList<>();
    private final List<org.andengine.b.b.c> handlers = new ArrayList<>();
    private final Handler looperHandler = new Handler(Looper.getMainLooper());
    protected float secondsPerFrame = 1f / 60;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // the next frame is posted first, so a stop() during this one removes it
            looperHandler.postDelayed(this, Math.round(secondsPerFrame * 1000));
            update(secondsPerFrame);
        }
    };

    public a_2(org.andengine.b.c.b options) {
    }

    public org.andengine.opengl.d.e g() {
        return vertexBufferObjectManager;
    }

    public org.andengine.opengl.c.TextureManager h() {
        return textureManager;
    }

    public org.andengine.opengl.a.EngineFontManager i() {
        return fontManager;
    }

    /** Runs the runnable at the next update. */
    public void a(Runnable runnable) {
        queued.add(runnable);
    }

    public void a(org.andengine.b.b.c handler) {
        handlers.add(handler);
    }

    public void start() {
        if (running) return;
        running = true;
        looperHandler.postDelayed(frame, Math.round(secondsPerFrame * 1000));
    }

    public void stop() {
        running = false;
        looperHandler.removeCallbacks(frame);
    }

    private void update(float seconds) {
        List<Runnable> runnables = new ArrayList<>(queued);
        queued.clear();
        for (Runnable r : runnables) r.run();
        for (org.andengine.b.b.c h : new ArrayList<>(handlers)) h.a(seconds);
    }
}
