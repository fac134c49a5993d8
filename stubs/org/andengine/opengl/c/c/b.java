// Stand-in for the game engine (AndEngine): the texture region base. Keeps its atlas, asset path and image size.
package org.andengine.opengl.c.c;

public class b {
    private final org.andengine.opengl.c.a.a.c atlas;
    private final String assetPath;
    private final int width, height;

    public b(org.andengine.opengl.c.a.a.c atlas, String assetPath, int width, int height) {
        this.atlas = atlas;
        this.assetPath = assetPath;
        this.width = width;
        this.height = height;
    }

    /** The texture: the atlas. */
    public org.andengine.opengl.c.a.a.c a() {
        return atlas;
    }

    public String getAssetPath() {
        return assetPath;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
