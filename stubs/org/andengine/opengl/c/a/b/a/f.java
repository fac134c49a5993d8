// Stand-in for the game engine (AndEngine): the checked exception of an atlas build.
package org.andengine.opengl.c.a.b.a;

public class f extends Exception {
    public f(String message) {
        super(message);
    }
}
