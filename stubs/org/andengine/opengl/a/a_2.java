// Stand-in for the game engine (AndEngine): the font. Renders no glyphs.
package org.andengine.opengl.a;

public class a_2 {

    /** Load: nothing to upload without a renderer. */
    public void d() {
    }
}
