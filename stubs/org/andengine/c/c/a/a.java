// Stand-in for the game engine (AndEngine): the scene background. Draws nothing.
package org.andengine.c.c.a;

public class a {
    public a(org.andengine.e.d.a color) {
    }
}
