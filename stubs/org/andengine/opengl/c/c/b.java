// Stand-in for the game engine (AndEngine): the texture region base. Keeps its atlas and asset path.
package org.andengine.opengl.c.c;

public class b {
    private final org.andengine.opengl.c.a.a.c atlas;
    private final String assetPath;

    public b(org.andengine.opengl.c.a.a.c atlas, String assetPath) {
        this.atlas = atlas;
        this.assetPath = assetPath;
    }

    /** The texture: the atlas. */
    public org.andengine.opengl.c.a.a.c a() {
        return atlas;
    }

    public String getAssetPath() {
        return assetPath;
    }
}
