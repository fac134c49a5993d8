// Stand-in for the game engine (AndEngine): the engine options. Only the audio choices are kept.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
    private final AudioOptions audio = new AudioOptions();

    public EngineOptions(boolean fullscreen, ScreenOrientation orientation, FillResolutionPolicy resolutionPolicy, Camera camera) {
    }

    public AudioOptions getAudioOptions() {
        return audio;
    }

    /** Audio options: whether music and sound are needed. Only stored. */
    public static class AudioOptions {
        private boolean music;
        private boolean sound;

        public void setNeedsMusic(boolean needsMusic) {
            music = needsMusic;
        }

        public void setNeedsSound(boolean needsSound) {
            sound = needsSound;
        }
    }
}
