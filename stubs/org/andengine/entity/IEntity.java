// Stand-in for the game engine (AndEngine): the entity interface. Implemented by Entity; not an update handler.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.util.color.Color;

import java.util.List;

/**
 * AndEngine's IEntity is an update and draw handler, and its touch areas are shapes, whereas this
 * one extends ITouchArea alone.
 */
public interface IEntity extends ITouchArea {
    void attachChild(IEntity child);

    void detachSelf();

    void dispose();

    void setVisible(boolean visible);

    void setAlpha(float alpha);

    void setZIndex(int zIndex);

    void setColor(Color color);

    void setUserData(Object userData);

    Object getUserData();

    float getWidth();

    void registerEntityModifier(IEntityModifier modifier);

    void registerUpdateHandler(IUpdateHandler handler);

    void clearUpdateHandlers();

    int getUpdateHandlerCount();

    void onUpdate(float secondsElapsed);

    float getX();

    float getY();

    void setPosition(float x, float y);

    float getScale();

    void setScale(float scale);

    boolean isVisible();

    IEntity getParent();

    List<IEntity> getChildren();

    boolean isDisposed();

    int getModifierCount();
}
