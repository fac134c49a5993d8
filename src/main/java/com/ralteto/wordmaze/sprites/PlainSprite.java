package com.ralteto.wordmaze.sprites;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A plain rectangle, such as the frame WordBoard puts behind each letter tile.
 */
public class PlainSprite extends Rectangle {

	public PlainSprite(float x, float y, float width, float height, VertexBufferObjectManager vbom) {
		super(x, y, width, height, vbom);
	}
}
