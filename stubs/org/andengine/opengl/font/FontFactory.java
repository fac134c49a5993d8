// Stand-in for the game engine (AndEngine): the font factory.
package org.andengine.opengl.font;

import android.graphics.Typeface;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class FontFactory {
    private static String basePath = "";

    public static void setAssetBasePath(String path) {
        basePath = path;
    }

    public static Font create(FontManager fontManager, TextureManager textureManager, int width, int height,
            TextureOptions options, Typeface typeface, float size, boolean antialias, int color) {
        // Every argument is ignored, so the font keeps no size, color or typeface, unlike
        // AndEngine's.
        return new Font();
    }
}
