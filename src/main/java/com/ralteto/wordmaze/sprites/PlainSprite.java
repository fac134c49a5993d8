package com.ralteto.wordmaze.sprites;

/**
 * A plain rectangle, such as the frame WordBoard puts behind each letter tile.
 */
public class PlainSprite extends org.andengine.c.b.b {

	public PlainSprite(float x, float y, float width, float height, org.andengine.opengl.d.e vbom) {
		super(x, y, width, height, vbom);
	}
}
