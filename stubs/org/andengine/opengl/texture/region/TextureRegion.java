// Stand-in for the game engine (AndEngine): the texture region of one image.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;

public class TextureRegion extends ITextureRegion {
    public TextureRegion(BuildableBitmapTextureAtlas atlas, String assetPath) {
        super(atlas, assetPath);
    }
}
