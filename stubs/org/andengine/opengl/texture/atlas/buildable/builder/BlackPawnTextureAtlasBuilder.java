// Stand-in for the game engine (AndEngine): the atlas builder (border, spacing and padding, stored only).
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder implements ITextureAtlasBuilder {
    private final int border, spacing, padding;

    public BlackPawnTextureAtlasBuilder(int border, int spacing, int padding) {
        this.border = border;
        this.spacing = spacing;
        this.padding = padding;
    }
}
