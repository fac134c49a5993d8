// Stand-in for the game engine (AndEngine): the sound factory. Opens the asset (a missing one throws IOException).
package org.andengine.audio.sound;

import android.content.Context;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundManager;

import java.io.IOException;

public class SoundFactory {
    private static String basePath = "";

    public static void setAssetBasePath(String path) {
        basePath = path;
    }

    public static Sound createSoundFromAsset(SoundManager soundManager, Context context, String name) throws IOException {
        context.getAssets().open(basePath + name).close();
        return new Sound();
    }
}
