// Stand-in for the game engine (AndEngine): the scene background. Draws nothing.
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {
    public Background(Color color) {
    }
}
