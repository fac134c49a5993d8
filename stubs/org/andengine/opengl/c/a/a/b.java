// Stand-in for the game engine (AndEngine): the texture-region factory. Opens the asset and reads its size; adds the region to the atlas.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class b {
    private static String basePath = "";

    public static void a(String path) {
        basePath = path;
    }

    public static org.andengine.opengl.c.c.d a(c atlas, Context context, String name) {
        BitmapFactory.Options size = readSize(context, basePath + name);
        org.andengine.opengl.c.c.d region = new org.andengine.opengl.c.c.d(atlas, basePath + name, size.outWidth, size.outHeight);
        atlas.sources.add(region);
        return region;
    }

    public static org.andengine.opengl.c.c.c a(c atlas, Context context, String name, int columns, int rows) {
        BitmapFactory.Options size = readSize(context, basePath + name);
        org.andengine.opengl.c.c.c region = new org.andengine.opengl.c.c.c(atlas, basePath + name, size.outWidth, size.outHeight, columns, rows);
        atlas.sources.add(region);
        return region;
    }

    private static BitmapFactory.Options readSize(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getAssets().open(path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot open asset " + path, e);
        }
        return options;
    }
}
