// Stand-in for the game engine (AndEngine): the sound. Counts plays and marks release; plays nothing.
package org.andengine.a.c;

public class a_2 {
    private int playCount;
    private boolean released;

    /** Play. */
    public void d() {
        playCount++;
    }

    /** Release. */
    public void f() {
        released = true;
    }

    public int getPlayCount() {
        return playCount;
    }

    public boolean isReleased() {
        return released;
    }
}
