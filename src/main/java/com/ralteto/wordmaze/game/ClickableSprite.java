package com.ralteto.wordmaze.game;

import com.ralteto.wordmaze.sprites.LetterTile;

import org.andengine.input.a.a_2;

/**
 * Touch area that sends a LetterTile held as its user data back through returnTile.
 */
class ClickableSprite extends org.andengine.c.b.b {

    final WordBoard2 board;

    ClickableSprite(WordBoard2 board, float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
        this.board = board;
    }

    @Override
    public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

        // Only events passing g() return the tile; every event still reaches the superclass
        // handler, whose result is returned.
        if (pSceneTouchEvent.g()) {

            Object userData = z();
            if (userData != null && userData instanceof LetterTile) {
                LetterTile tile = (LetterTile) userData;
                tile.returnTile(this);
            }

        }

        return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
    }
}
