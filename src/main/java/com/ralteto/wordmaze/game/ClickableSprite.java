/*
 * A touchable rectangle that, on each touch-down, passes itself to the LetterTile stored as its
 * user data by calling returnTile. When the user data is not a LetterTile, the touch only reaches
 * the Rectangle handler. Touch events of every other kind never call returnTile.
 */
package com.ralteto.wordmaze.game;

import com.ralteto.wordmaze.sprites.LetterTile;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class ClickableSprite extends Rectangle {

    final WordGrid board;

    /**
     * Position and size go straight to Rectangle, and the board is kept in the field beside them.
     */
    ClickableSprite(WordGrid board, float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
        this.board = board;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

        // Only events passing isActionDown() return the tile; every event still reaches the superclass
        // handler, whose result is returned.
        if (pSceneTouchEvent.isActionDown()) {

            Object userData = getUserData();
            if (userData != null && userData instanceof LetterTile) {
                LetterTile tile = (LetterTile) userData;
                tile.returnTile(this);
            }

        }

        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
