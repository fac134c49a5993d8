// Stand-in for the game engine (AndEngine): the tiled texture region (an image cut into columns x rows tiles).
package org.andengine.opengl.c.c;

public class c extends b {
    private final int tileCount;

    public c(org.andengine.opengl.c.a.a.c atlas, String assetPath, int width, int height, int columns, int rows) {
        super(atlas, assetPath, width, height);
        tileCount = columns * rows;
    }

    public int getTileCount() {
        return tileCount;
    }
}
