// Stand-in for the game engine (AndEngine): the scene background. Keeps its colour; draws nothing.
package org.andengine.c.c.a;

public class a {
    private final org.andengine.e.d.a color;

    public a(org.andengine.e.d.a color) {
        this.color = color;
    }

    public org.andengine.e.d.a getColor() {
        return color;
    }
}
