// Stand-in for the game engine (AndEngine): the engine options. Only the audio choices are kept.
package org.andengine.b.c;

public class b {
    private final Audio audio = new Audio();

    public b(boolean fullscreen, e orientation, org.andengine.b.c.a.b resolutionPolicy, org.andengine.b.a.a_2 camera) {
    }

    public Audio d() {
        return audio;
    }

    /** Audio options: whether music and sound are needed. Only stored. */
    public static class Audio {
        private boolean music;
        private boolean sound;

        public void a(boolean needsMusic) {
            music = needsMusic;
        }

        public void b(boolean needsSound) {
            sound = needsSound;
        }
    }
}
