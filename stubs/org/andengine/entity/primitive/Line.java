// Stand-in for the game engine (AndEngine): the line. An entity from (x1, y1) spanning to (x2, y2); draws nothing.
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Line extends Entity {
    public Line(float x1, float y1, float x2, float y2, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x1, y1, x2 - x1, y2 - y1);
    }

    public Line(float x1, float y1, float x2, float y2, float lineWidth, VertexBufferObjectManager vertexBufferObjectManager) {
        this(x1, y1, x2, y2, vertexBufferObjectManager);
    }
}
