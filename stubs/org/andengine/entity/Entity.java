// Stand-in for the game engine (AndEngine): the common entity base. Keeps state, children, handlers and modifiers; draws nothing.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

import java.util.ArrayList;
import java.util.List;

public class Entity implements IEntity {
    private float x, y, width, height;
    private float scale = 1, alpha = 1;
    private boolean visible = true, disposed;
    private int zIndex;
    private Color color = Color.WHITE;
    private Object userData;
    private Entity parent;
    private final List<IEntity> children = new ArrayList<>();
    private final List<IUpdateHandler> handlers = new ArrayList<>();
    private final List<IEntityModifier> modifiers = new ArrayList<>();

    public Entity(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public void attachChild(IEntity child) {
        // A child that already has a parent is moved here, whereas AndEngine's attachChild throws
        // IllegalStateException for it.
        child.detachSelf();
        ((Entity) child).parent = this;
        children.add(child);
    }

    @Override
    public void detachSelf() {
        if (parent != null) {
            parent.children.remove(this);
            parent = null;
        }
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public void setColor(Color color) {
        // The caller's Color object itself is kept, whereas AndEngine copies its values into the
        // entity's own color.
        this.color = color;
    }

    @Override
    public void setUserData(Object userData) {
        this.userData = userData;
    }

    @Override
    public Object getUserData() {
        return userData;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public void registerEntityModifier(IEntityModifier modifier) {
        modifiers.add(modifier);
    }

    @Override
    public void registerUpdateHandler(IUpdateHandler handler) {
        handlers.add(handler);
    }

    @Override
    public void clearUpdateHandlers() {
        handlers.clear();
    }

    @Override
    public int getUpdateHandlerCount() {
        return handlers.size();
    }

    /** Area touched: not handled by default. */
    @Override
    public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        return false;
    }

    /** Update: handlers, then modifiers (finished ones removed), then the children still attached. */
    @Override
    public void onUpdate(float secondsElapsed) {
        for (IUpdateHandler h : new ArrayList<>(handlers)) h.onUpdate(secondsElapsed);
        for (IEntityModifier m : new ArrayList<>(modifiers)) {
            if (m.update(this, secondsElapsed)) modifiers.remove(m);
        }
        for (IEntity child : new ArrayList<>(children)) {
            if (child.getParent() == this) child.onUpdate(secondsElapsed);
        }
    }

    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    @Override
    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public float getScale() {
        return scale;
    }

    @Override
    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public IEntity getParent() {
        return parent;
    }

    @Override
    public List<IEntity> getChildren() {
        // A copy is returned, so changes to it don't reach the entity, whereas AndEngine hands
        // back its own child list.
        return new ArrayList<>(children);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public int getModifierCount() {
        return modifiers.size();
    }
}
