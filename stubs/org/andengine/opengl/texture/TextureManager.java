// Stand-in for the game engine (AndEngine): the texture manager. Holds nothing; there is no GPU.
package org.andengine.opengl.texture;

public class TextureManager {
}
