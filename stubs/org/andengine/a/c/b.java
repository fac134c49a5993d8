// Stand-in for the game engine (AndEngine): the sound factory. Opens the asset (a missing one throws IOException).
package org.andengine.a.c;

import android.content.Context;

import java.io.IOException;

public class b {
    private static String basePath = "";

    public static void a(String path) {
        basePath = path;
    }

    public static a_2 a(SoundManager soundManager, Context context, String name) throws IOException {
        context.getAssets().open(basePath + name).close();
        return new a_2();
    }
}
