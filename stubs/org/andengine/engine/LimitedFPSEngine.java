// Stand-in for the game engine (AndEngine): the engine with a fixed frame rate.
package org.andengine.engine;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {
    public LimitedFPSEngine(EngineOptions options, int framesPerSecond) {
        super(options);
        secondsPerFrame = 1f / framesPerSecond;
    }
}
