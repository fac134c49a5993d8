// Stand-in for the game engine (AndEngine): the text entity. Keeps its text; draws nothing.
package org.andengine.c.f;

public class b_2 extends org.andengine.c.Entity {
    private CharSequence text;

    public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, int maxLength,
            org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, 0, 0);
        this.text = text;
    }

    /** Set the text. */
    public void a(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}
