// Stand-in for the game engine (AndEngine): the font. Renders no glyphs.
package org.andengine.opengl.font;

public class Font {

    /** Load: nothing to upload without a renderer. */
    public void load() {
    }
}
