// Stand-in for the game engine (AndEngine): the texture atlas. Keeps its sources; no pixels.
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

public class c {
    final List<org.andengine.opengl.c.c.b> sources = new ArrayList<>();

    public c(org.andengine.opengl.c.TextureManager textureManager, int width, int height, org.andengine.opengl.c.f options) {
    }

    /** Build: nothing to lay out without pixels. */
    public void a(org.andengine.opengl.c.a.b.a.a builder) throws org.andengine.opengl.c.a.b.a.f {
    }

    /** Load: nothing to upload without a renderer. */
    public void f() {
    }

    /** Unload. */
    public void g() {
    }

    /** Clear its sources. */
    public void k() {
        sources.clear();
    }
}
