// Stand-in for the game engine (AndEngine): the engine with a fixed frame rate.
package org.andengine.b;

public class e extends a_2 {
    public e(org.andengine.b.c.b options, int framesPerSecond) {
        super(options);
        secondsPerFrame = 1f / framesPerSecond;
    }
}
