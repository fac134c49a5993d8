// Stand-in for the game engine (AndEngine): the screen orientation of the engine options.
package org.andengine.b.c;

public enum e {
    PORTRAIT_FIXED
}
