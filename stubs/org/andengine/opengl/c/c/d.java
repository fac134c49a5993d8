// Stand-in for the game engine (AndEngine): the texture region of one image.
package org.andengine.opengl.c.c;

public class d extends b {
    public d(org.andengine.opengl.c.a.a.c atlas, String assetPath) {
        super(atlas, assetPath);
    }
}
