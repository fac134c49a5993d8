// Stand-in for the game engine (AndEngine): the scene. Keeps children and touch areas; draws nothing.
package org.andengine.entity.scene;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.background.Background;

import java.util.ArrayList;
import java.util.List;

public class Scene extends Entity implements IUpdateHandler {
    private final List<ITouchArea> touchAreas = new ArrayList<>();
    private Background background;
    private IOnSceneTouchListener touchListener;

    public Scene() {
        super(0, 0, 0, 0);
    }

    public void registerTouchArea(ITouchArea area) {
        touchAreas.add(area);
    }

    public void unregisterTouchArea(ITouchArea area) {
        touchAreas.remove(area);
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    /**
     * The listener is only stored and never called, whereas AndEngine's Scene passes scene touches
     * to it and to the touch areas.
     */
    public void setOnSceneTouchListener(IOnSceneTouchListener listener) {
        touchListener = listener;
    }

    public List<ITouchArea> getTouchAreas() {
        return new ArrayList<>(touchAreas);
    }
}
