// Stand-in for the game engine (AndEngine): the text entity. Keeps its text; draws nothing.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
    private CharSequence text;

    public Text(float x, float y, Font font, CharSequence text, int maxLength,
            VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, 0, 0);
        this.text = text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}
