// Stand-in for the game engine (AndEngine): the texture region base. Keeps its atlas and asset path.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;

public class ITextureRegion {
    private final BuildableBitmapTextureAtlas atlas;
    private final String assetPath;

    public ITextureRegion(BuildableBitmapTextureAtlas atlas, String assetPath) {
        this.atlas = atlas;
        this.assetPath = assetPath;
    }

    /** The texture: the atlas. */
    public BuildableBitmapTextureAtlas getTexture() {
        return atlas;
    }

    public String getAssetPath() {
        return assetPath;
    }
}
