// Stand-in for the game engine (AndEngine): the camera. Takes its area; shows nothing.
package org.andengine.engine.camera;

public class Camera {
    public Camera(float x, float y, float width, float height) {
    }
}
