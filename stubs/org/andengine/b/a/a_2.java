// Stand-in for the game engine (AndEngine): the camera. Takes its area; shows nothing.
package org.andengine.b.a;

public class a_2 {
    public a_2(float x, float y, float width, float height) {
    }
}
