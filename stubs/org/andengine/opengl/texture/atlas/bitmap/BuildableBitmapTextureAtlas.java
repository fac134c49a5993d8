// Stand-in for the game engine (AndEngine): the texture atlas. Keeps its sources; no pixels.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;

import java.util.ArrayList;
import java.util.List;

public class BuildableBitmapTextureAtlas {
    final List<ITextureRegion> sources = new ArrayList<>();

    public BuildableBitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions options) {
    }

    /** Build: nothing to lay out without pixels. */
    public void build(BlackPawnTextureAtlasBuilder builder) throws TextureAtlasBuilderException {
    }

    /** Load: nothing to upload without a renderer. */
    public void load() {
    }

    public void unload() {
    }

    public void clearTextureAtlasSources() {
        sources.clear();
    }
}
