// Stand-in for the game engine (AndEngine): the vertex-buffer manager. Holds nothing; there are no buffers.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
