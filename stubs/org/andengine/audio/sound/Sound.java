// Stand-in for the game engine (AndEngine): the sound. Counts plays; plays nothing.
package org.andengine.audio.sound;

public class Sound {
    private int playCount;

    public void play() {
        playCount++;
    }

    /** Release: nothing to free. */
    public void release() {
    }

    public int getPlayCount() {
        return playCount;
    }
}
