// Stand-in for the game engine (AndEngine): the tiled texture region (an image cut into tiles).
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;

public class TiledTextureRegion extends ITextureRegion {
    public TiledTextureRegion(BuildableBitmapTextureAtlas atlas, String assetPath) {
        super(atlas, assetPath);
    }
}
