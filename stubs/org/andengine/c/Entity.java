// Stand-in for the game engine (AndEngine): the common entity base. Keeps state, children, handlers and modifiers; draws nothing.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

public class Entity implements c_2 {
    private float x, y, width, height;
    private float scale = 1, alpha = 1;
    private boolean visible = true, disposed;
    private int zIndex;
    private org.andengine.e.d.a color = org.andengine.e.d.a.a;
    private Object userData;
    private Entity parent;
    private final List<c_2> children = new ArrayList<>();
    private final List<org.andengine.b.b.c> handlers = new ArrayList<>();
    private final List<org.andengine.c.a.f> modifiers = new ArrayList<>();

    public Entity(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public void b(c_2 child) {
        child.n();
        ((Entity) child).parent = this;
        children.add(child);
    }

    @Override
    public void n() {
        if (parent != null) {
            parent.children.remove(this);
            parent = null;
        }
    }

    @Override
    public void m() {
        disposed = true;
    }

    @Override
    public void b(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void b(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void b(int zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public void a(org.andengine.e.d.a color) {
        this.color = color;
    }

    @Override
    public void a(Object userData) {
        this.userData = userData;
    }

    @Override
    public Object z() {
        return userData;
    }

    @Override
    public float B() {
        return width;
    }

    @Override
    public void a(org.andengine.c.a.f modifier) {
        modifiers.add(modifier);
    }

    @Override
    public void a(org.andengine.b.b.c handler) {
        handlers.add(handler);
    }

    @Override
    public void q() {
        handlers.clear();
    }

    @Override
    public int p() {
        return handlers.size();
    }

    /** Area touched: not handled by default. */
    @Override
    public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
        return false;
    }

    /** Update: handlers, then modifiers (finished ones removed), then the children still attached. */
    @Override
    public void a(float secondsElapsed) {
        for (org.andengine.b.b.c h : new ArrayList<>(handlers)) h.a(secondsElapsed);
        for (org.andengine.c.a.f m : new ArrayList<>(modifiers)) {
            if (m.update(this, secondsElapsed)) modifiers.remove(m);
        }
        for (c_2 child : new ArrayList<>(children)) {
            if (child.getParent() == this) child.a(secondsElapsed);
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
    public c_2 getParent() {
        return parent;
    }

    @Override
    public List<c_2> getChildren() {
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
