// Stand-in for the game engine (AndEngine): the engine. While started it runs one update per frame on the main Looper; draws nothing.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.ArrayList;
import java.util.List;

public class Engine {
    private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
    private final TextureManager textureManager = new TextureManager();
    private final FontManager fontManager = new FontManager();
    private final List<Runnable> queued = new ArrayList<>();
    private final List<IUpdateHandler> handlers = new ArrayList<>();
    private final Handler looperHandler = new Handler(Looper.getMainLooper());
    protected float secondsPerFrame = 1f / 60;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // the next frame is posted first, so a stop() during this one removes it
            looperHandler.postDelayed(this, Math.round(secondsPerFrame * 1000));
            // Each update is given the fixed frame time on the main Looper, whereas AndEngine
            // measures the real elapsed time and runs updates on its own update thread.
            update(secondsPerFrame);
        }
    };

    /**
     * The options are ignored here, while AndEngine takes its camera from them.
     */
    public Engine(EngineOptions options) {
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return vertexBufferObjectManager;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public FontManager getFontManager() {
        return fontManager;
    }

    /** Runs the runnable at the next update. */
    public void runOnUpdateThread(Runnable runnable) {
        queued.add(runnable);
    }

    public void registerUpdateHandler(IUpdateHandler handler) {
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
        for (IUpdateHandler h : new ArrayList<>(handlers)) h.onUpdate(seconds);
    }
}
