// Stand-in for the game engine (AndEngine): the texture options (filtering). Only the instances the callers name.
package org.andengine.opengl.texture;

public class TextureOptions {
    public static final TextureOptions BILINEAR = new TextureOptions();
    public static final TextureOptions DEFAULT = new TextureOptions();

    private TextureOptions() {
    }
}
