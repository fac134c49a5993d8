// Stand-in for the game engine (AndEngine): the resolution policy of the engine options. Holds nothing.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
