// Stand-in for the game engine (AndEngine): the font manager. Holds nothing; there are no glyph textures.
package org.andengine.opengl.font;

public class FontManager {
}
