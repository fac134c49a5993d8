// Stand-in for the game engine (AndEngine): the entity interface. Implemented by Entity; not an update handler.
package org.andengine.c;

import java.util.List;

public interface c_2 extends org.andengine.c.c.d {
    void b(c_2 child);            // attach child

    void n();                     // detach from parent

    void m();                     // dispose

    void b(boolean visible);

    void b(float alpha);

    void b(int zIndex);

    void a(org.andengine.e.d.a color);

    void a(Object userData);

    Object z();                   // user data

    float B();                    // width

    void a(org.andengine.c.a.f modifier);

    void a(org.andengine.b.b.c handler);

    void q();                     // clear update handlers

    int p();                      // count of update handlers

    void a(float secondsElapsed); // update

    float getX();

    float getY();

    void setPosition(float x, float y);

    float getScale();

    void setScale(float scale);

    boolean isVisible();

    c_2 getParent();

    List<c_2> getChildren();

    boolean isDisposed();

    int getModifierCount();
}
