// Stand-in for the game engine (AndEngine): the rectangle. An entity with position and size; draws nothing.
package org.andengine.c.b;

public class b extends org.andengine.c.Entity {
    public b(float x, float y, float width, float height, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, width, height);
    }
}
