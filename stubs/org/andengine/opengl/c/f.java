// Stand-in for the game engine (AndEngine): the texture options (filtering). Only the instances the callers name.
package org.andengine.opengl.c;

public class f {
    public static final f b = new f();
    public static final f i = new f();

    private f() {
    }
}
