/*
 * Creates four fonts once and, as a process-wide singleton, hands out text entities drawn with
 * them. loadFonts must run before any create method, because those read the stored engine and
 * fonts; each create method builds a new Text at the given x and y with one of the fonts.
 */
package com.ralteto.wordmaze.game;

import android.content.Context;
import android.graphics.Typeface;

import org.andengine.engine.Engine;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.util.color.Color;

public class FontManager {
    private static FontManager instance;
    private Font altFont;
    private Font serifFont;
    private Font titleFont;

    private Engine engine;
    private Font smallFont;
    private FontManager(){
    }

    public static FontManager getInstance(){
        if(instance == null){
            instance = new FontManager();
        }

        return instance;
    }

    /**
     * The capacity is the initial text's length, so the entity is sized for exactly those
     * characters and cannot later show longer text.
     */
    public synchronized Text createTitleText( float x, float y, String text  ){
        return new Text( x, y, titleFont, text, text.length(), engine.getVertexBufferObjectManager());
    }

    /**
     * Stores the engine for the create methods; each font gets its own 256x256 texture and is
     * loaded right after it is created.
     */
    public void loadFonts( Engine _engine, Context context ){
        engine = _engine;
        FontFactory.setAssetBasePath("font/");
        // Title font: default typeface, size 30, antialiased, red. The alt font differs only in
        // being cyan, and the small and serif fonts use the serif typeface at size 20 in black and
        // white.
        titleFont = FontFactory.create( engine.getFontManager(), engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 30, true, Color.RED.getARGBPackedInt());
        titleFont.load();
        altFont = FontFactory.create( engine.getFontManager(), engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 30, true, Color.CYAN.getARGBPackedInt());
        altFont.load();
        smallFont = FontFactory.create( engine.getFontManager(), engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR, Typeface.create(Typeface.SERIF, Typeface.NORMAL), 20, true, Color.BLACK.getARGBPackedInt());
        smallFont.load();
        serifFont = FontFactory.create( engine.getFontManager(), engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR, Typeface.create(Typeface.SERIF, Typeface.NORMAL), 20, true, Color.WHITE.getARGBPackedInt());
        serifFont.load();
    }

    public synchronized Text createAltText(float x, float y, String text) {
        return new Text( x, y, altFont, text, text.length(), engine.getVertexBufferObjectManager());
    }

    public synchronized Text createSerifText( float x, float y, String text  ){
        return new Text( x, y, serifFont, text, text.length(), engine.getVertexBufferObjectManager());
    }

    public synchronized Text createSmallText(float x, float y, String text) {
        return new Text( x, y, smallFont, text, text.length(), engine.getVertexBufferObjectManager());
    }
}
