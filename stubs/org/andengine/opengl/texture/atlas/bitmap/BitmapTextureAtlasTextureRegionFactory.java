// Stand-in for the game engine (AndEngine): the texture-region factory. Opens the asset; adds the region to the atlas.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

import java.io.IOException;
import java.io.InputStream;

public class BitmapTextureAtlasTextureRegionFactory {
    private static String basePath = "";

    public static void setAssetBasePath(String path) {
        basePath = path;
    }

    public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas atlas, Context context, String name) {
        TextureRegion region = new TextureRegion(atlas, open(context, basePath + name));
        atlas.sources.add(region);
        return region;
    }

    public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas atlas, Context context, String name, int columns, int rows) {
        TiledTextureRegion region = new TiledTextureRegion(atlas, open(context, basePath + name));
        atlas.sources.add(region);
        return region;
    }

    /** Opens the asset as the real factory reads it; a missing one is an error. */
    private static String open(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return path;
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot open asset " + path, e);
        }
    }
}
