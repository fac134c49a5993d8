// Stand-in for the game engine (AndEngine): the atlas builder (border, spacing and padding, stored only).
package org.andengine.opengl.c.a.b.a;

public class a {
    private final int border, spacing, padding;

    public a(int border, int spacing, int padding) {
        this.border = border;
        this.spacing = spacing;
        this.padding = padding;
    }
}
