// Stand-in for the game engine (AndEngine): the texture atlas. Keeps its sources and a loaded flag; no pixels.
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

public class c {
    final List<org.andengine.opengl.c.c.b> sources = new ArrayList<>();
    private boolean loaded;

    public c(org.andengine.opengl.c.TextureManager textureManager, int width, int height, org.andengine.opengl.c.f options) {
    }

    /** Build: nothing to lay out without pixels. */
    public void a(org.andengine.opengl.c.a.b.a.a builder) throws org.andengine.opengl.c.a.b.a.f {
    }

    /** Load. */
    public void f() {
        loaded = true;
    }

    /** Unload. */
    public void g() {
        loaded = false;
    }

    /** Clear its sources. */
    public void k() {
        sources.clear();
    }

    public boolean isLoaded() {
        return loaded;
    }
}
