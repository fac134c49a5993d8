// Stand-in for the game engine (AndEngine): the colour (r, g, b in 0..1, alpha 1).
package org.andengine.e.d;

public class a {
    public static final a a = new a(1, 1, 1);   // white
    public static final a b_3 = new a(0, 0, 0); // black
    public static final a c = new a(1, 0, 0);   // red
    public static final a e = new a(0, 1, 0);   // green
    public static final a f = new a(0, 1, 1);   // cyan
    public static final a g = new a(0, 0, 1);   // blue

    private final float red, green, blue;

    public a(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /** Packed ARGB int, as android.graphics.Color.argb gives. */
    public int g() {
        return 0xFF000000 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255);
    }
}
