// Stand-in for the game engine (AndEngine): the line. An entity from (x1, y1) spanning to (x2, y2); draws nothing.
package org.andengine.c.b;

public class a_2 extends org.andengine.c.Entity {
    public a_2(float x1, float y1, float x2, float y2, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x1, y1, x2 - x1, y2 - y1);
    }

    public a_2(float x1, float y1, float x2, float y2, float lineWidth, org.andengine.opengl.d.e vertexBufferObjectManager) {
        this(x1, y1, x2, y2, vertexBufferObjectManager);
    }
}
