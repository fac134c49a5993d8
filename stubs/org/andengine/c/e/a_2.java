// Stand-in for the game engine (AndEngine): the sprite. An entity that keeps its texture region; draws nothing.
package org.andengine.c.e;

public class a_2 extends org.andengine.c.Entity {
    private final org.andengine.opengl.c.c.b textureRegion;

    public a_2(float x, float y, float width, float height, org.andengine.opengl.c.c.b textureRegion,
            org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, width, height);
        this.textureRegion = textureRegion;
    }

    public org.andengine.opengl.c.c.b getTextureRegion() {
        return textureRegion;
    }
}
