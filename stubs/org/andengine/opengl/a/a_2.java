// Stand-in for the game engine (AndEngine): the font. Keeps typeface, size and colour; renders no glyphs.
package org.andengine.opengl.a;

import android.graphics.Typeface;

public class a_2 {
    private final Typeface typeface;
    private final float size;
    private final int color;
    private boolean loaded;

    public a_2(Typeface typeface, float size, int color) {
        this.typeface = typeface;
        this.size = size;
        this.color = color;
    }

    /** Load. */
    public void d() {
        loaded = true;
    }

    public float getSize() {
        return size;
    }

    public int getColor() {
        return color;
    }
}
