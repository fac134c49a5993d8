// Stand-in for the game engine (AndEngine): the texture-region factory. Opens the asset; adds the region to the atlas.
package org.andengine.opengl.c.a.a;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class b {
    private static String basePath = "";

    public static void a(String path) {
        basePath = path;
    }

    public static org.andengine.opengl.c.c.d a(c atlas, Context context, String name) {
        org.andengine.opengl.c.c.d region = new org.andengine.opengl.c.c.d(atlas, open(context, basePath + name));
        atlas.sources.add(region);
        return region;
    }

    public static org.andengine.opengl.c.c.c a(c atlas, Context context, String name, int columns, int rows) {
        org.andengine.opengl.c.c.c region = new org.andengine.opengl.c.c.c(atlas, open(context, basePath + name));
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
