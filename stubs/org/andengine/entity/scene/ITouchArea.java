// Stand-in for the game engine (AndEngine): the touch-area interface.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface ITouchArea {
    boolean onAreaTouched(TouchEvent event, float localX, float localY);
}
