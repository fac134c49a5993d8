// Stand-in for the game engine (AndEngine): the tiled texture region (an image cut into tiles).
package org.andengine.opengl.c.c;

public class c extends b {
    public c(org.andengine.opengl.c.a.a.c atlas, String assetPath) {
        super(atlas, assetPath);
    }
}
