// Stand-in for the game engine (AndEngine): the touch event. Keeps its MotionEvent action.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
    private final int action;

    public TouchEvent(int action) {
        this.action = action;
    }

    public boolean isActionDown() {
        return action == MotionEvent.ACTION_DOWN;
    }
}
