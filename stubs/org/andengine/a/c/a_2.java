// Stand-in for the game engine (AndEngine): the sound. Counts plays; plays nothing.
package org.andengine.a.c;

public class a_2 {
    private int playCount;

    /** Play. */
    public void d() {
        playCount++;
    }

    /** Release: nothing to free. */
    public void f() {
    }

    public int getPlayCount() {
        return playCount;
    }
}
