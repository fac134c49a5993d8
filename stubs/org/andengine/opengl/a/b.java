// Stand-in for the game engine (AndEngine): the font factory.
package org.andengine.opengl.a;

import android.graphics.Typeface;

public class b {
    private static String basePath = "";

    public static void a(String path) {
        basePath = path;
    }

    public static a_2 a(EngineFontManager fontManager, org.andengine.opengl.c.TextureManager textureManager, int width, int height,
            org.andengine.opengl.c.f options, Typeface typeface, float size, boolean antialias, int color) {
        return new a_2();
    }
}
