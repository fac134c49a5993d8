// Stand-in for the game engine (AndEngine): the screen orientation of the engine options.
package org.andengine.engine.options;

public enum ScreenOrientation {
    PORTRAIT_FIXED
}
