package com.ralteto.wordmaze.game;

import android.content.Context;
import android.graphics.Typeface;

import org.andengine.b.a_2;
import org.andengine.c.f.b_2;

public class FontManager {
    private static FontManager instance;
    private org.andengine.opengl.a.a_2 altFont;
    private org.andengine.opengl.a.a_2 serifFont;
    private org.andengine.opengl.a.a_2 titleFont;

    private a_2 engine;
    private org.andengine.opengl.a.a_2 smallFont;
    private FontManager(){
    }

    public static FontManager getInstance(){
        if(instance == null){
            instance = new FontManager();
        }

        return instance;
    }

    public synchronized b_2 createTitleText( float x, float y, String text  ){
        b_2 title = new b_2( x, y, titleFont, text, text.length(), engine.g());
        return title;
    }

    public void loadFonts( a_2 _engine, Context context ){
        engine = _engine;
        org.andengine.opengl.a.b.a("font/");
        titleFont = org.andengine.opengl.a.b.a( engine.i(), engine.h(), 256, 256, org.andengine.opengl.c.f.b, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 30, true, org.andengine.e.d.a.c.g());
        titleFont.d();
        altFont = org.andengine.opengl.a.b.a( engine.i(), engine.h(), 256, 256, org.andengine.opengl.c.f.b, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 30, true, org.andengine.e.d.a.f.g());
        altFont.d();
        smallFont = org.andengine.opengl.a.b.a( engine.i(), engine.h(), 256, 256, org.andengine.opengl.c.f.b, Typeface.create(Typeface.SERIF, Typeface.NORMAL), 20, true, org.andengine.e.d.a.b_3.g());
        smallFont.d();
        serifFont = org.andengine.opengl.a.b.a( engine.i(), engine.h(), 256, 256, org.andengine.opengl.c.f.b, Typeface.create(Typeface.SERIF, Typeface.NORMAL), 20, true, org.andengine.e.d.a.a.g());
        serifFont.d();
    }

    public synchronized b_2 createAltText(float x, float y, String text) {
        return new b_2( x, y, altFont, text, text.length(), engine.g());
    }

    public synchronized b_2 createSerifText( float x, float y, String text  ){
        return new b_2( x, y, serifFont, text, text.length(), engine.g());
    }

    public synchronized b_2 createSmallText(float x, float y, String text) {
        return new b_2( x, y, smallFont, text, text.length(), engine.g());
    }
}
