// Stand-in for the game engine (AndEngine): the scene. Keeps children and touch areas; draws nothing.
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

public class e extends org.andengine.c.Entity implements org.andengine.b.b.c {
    private final List<d> touchAreas = new ArrayList<>();
    private org.andengine.c.c.a.a background;
    private c touchListener;

    public e() {
        super(0, 0, 0, 0);
    }

    /** Register touch area. */
    public void a(d area) {
        touchAreas.add(area);
    }

    /** Unregister touch area. */
    public void b(d area) {
        touchAreas.remove(area);
    }

    public void a(org.andengine.c.c.a.a background) {
        this.background = background;
    }

    /** Set the scene touch listener. */
    public void a(c listener) {
        touchListener = listener;
    }

    public List<d> getTouchAreas() {
        return new ArrayList<>(touchAreas);
    }
}
