// Stand-in for the game engine (AndEngine): the touch event. Keeps its MotionEvent action.
package org.andengine.input.a;

import android.view.MotionEvent;

public class a_2 {
    private final int action;

    public a_2(int action) {
        this.action = action;
    }

    /** Is it "action down"? */
    public boolean g() {
        return action == MotionEvent.ACTION_DOWN;
    }
}
