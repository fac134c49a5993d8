// Stand-in for the game engine (AndEngine): the tiled sprite. A sprite that keeps its current tile index; draws nothing.
package org.andengine.c.e;

public class b extends a_2 {
    private int currentTileIndex;

    public b(float x, float y, float width, float height, org.andengine.opengl.c.c.c tiledTextureRegion,
            org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, width, height, tiledTextureRegion, vertexBufferObjectManager);
    }

    /** Set the current tile index. */
    public void a(int tileIndex) {
        currentTileIndex = tileIndex;
    }

    public int getCurrentTileIndex() {
        return currentTileIndex;
    }
}
