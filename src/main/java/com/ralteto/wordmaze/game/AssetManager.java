package com.ralteto.wordmaze.game;

import android.content.Context;

import com.ralteto.wordmaze.MainActivity;
import com.ralteto.wordmaze.R;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.andengine.a.c.a_2;

@SuppressWarnings("unchecked")
public class AssetManager {
    private static AssetManager instance;
    private Context context;
    private org.andengine.opengl.c.c.b themeTexture;
    
    public org.andengine.opengl.c.c.c soundTileTexture;
    public org.andengine.opengl.c.c.b goldTexture;
    public org.andengine.opengl.c.c.b question1Texture;
    public org.andengine.opengl.c.c.b question2Texture;
    public org.andengine.opengl.c.c.b questionIconTexture;
    public org.andengine.opengl.c.c.b adTexture;
    public org.andengine.opengl.c.c.b unlockTexture;
    public org.andengine.opengl.c.c.b clearTexture;

    private org.andengine.b.a_2 engine;

    public a_2 coin4Sound;
    public a_2 coin2Sound;
    public a_2 beepSound;
    public a_2 success1Sound;
    public a_2 success2Sound;
    public a_2 failSound;
    private org.andengine.b.a.a_2 scene;
    
    public Map textureCache = new HashMap();

    private AssetManager(){
    }

    public static AssetManager getInstance(){
        if(instance == null){
            instance = new AssetManager();
        }

        return instance;
    }

    private void loadLetterTexture( Context _context, String name, String filename ) throws org.andengine.opengl.c.a.b.a.f{
        org.andengine.opengl.c.a.a.c atlas = new org.andengine.opengl.c.a.a.c( engine.h(), 256, 256, org.andengine.opengl.c.f.b);
        org.andengine.opengl.c.c.d t = org.andengine.opengl.c.a.a.b.a( atlas, _context, "harfler/" + filename);
        atlas.a(new org.andengine.opengl.c.a.b.a.a( 0, 1, 1));
        
        atlas.f();
        textureCache.put(name, t);
    }
    
    public org.andengine.opengl.c.c.b getTexture( String name ){
        org.andengine.opengl.c.c.b t = (org.andengine.opengl.c.c.b) textureCache.get(name);
        
        if(t == null){
            try {
                loadLetterTexture(context, name, name.toLowerCase() + ".png");
                t = (org.andengine.opengl.c.c.b) textureCache.get(name);
            } catch (org.andengine.opengl.c.a.b.a.f e) {
                e.printStackTrace();
                return null;
            }
        }
        return t;
    }
    
    private void releaseAllTextures(){
        Collection c = textureCache.values();
        for( Iterator i = c.iterator(); i.hasNext(); ){
            org.andengine.opengl.c.c.b t = (org.andengine.opengl.c.c.b) i.next();
            t.a().g();
        }
        c.clear();
    }
    
    public synchronized void releaseTextures(){
        question1Texture.a().g();
        question2Texture.a().g();
        questionIconTexture.a().g();
        goldTexture.a().g();
        unlockTexture.a().g();
        soundTileTexture.a().g();
        adTexture.a().g();
        clearTexture.a().g();
        releaseAllTextures();
        Runtime.getRuntime().gc();
    }
    
    public synchronized void reloadQuestionTextures(Context context){
        int i = GameSettings.getInstance().getCurrentLevel() + 1;
        org.andengine.opengl.c.a.a.c atlas = (org.andengine.opengl.c.a.a.c) question1Texture.a();
        org.andengine.opengl.c.a.a.c atlas2 = (org.andengine.opengl.c.a.a.c) question2Texture.a();
        
        atlas.k();
        atlas2.k();
        
        String name1 = i + "soru/1.jpg";
        String name2 = i + "soru/2.jpg";
        
        question1Texture = org.andengine.opengl.c.a.a.b.a(atlas, context, name1);
        question2Texture = org.andengine.opengl.c.a.a.b.a(atlas2, context, name2);
        
        try {
            atlas.a(new org.andengine.opengl.c.a.b.a.a( 0, 1, 1));
            atlas2.a(new org.andengine.opengl.c.a.b.a.a( 0, 1, 1));
        } catch (org.andengine.opengl.c.a.b.a.f e) {
            e.printStackTrace();
        }
    }

    public void setScene( org.andengine.b.a.a_2 _scene ){
        scene = _scene;
    }
    
    public void setEngine( org.andengine.b.a_2 _engine ){
        engine = _engine;
    }

    public synchronized void loadTextures( org.andengine.b.a_2 _engine, Context _context ){
            this.context = _context;
            org.andengine.opengl.c.a.a.b.a("gfx/");
            org.andengine.opengl.c.a.a.c atlas = new org.andengine.opengl.c.a.a.c( engine.h(), 256, 256, org.andengine.opengl.c.f.b);
            org.andengine.opengl.c.a.a.c atlas2 = new org.andengine.opengl.c.a.a.c( engine.h(), 256, 256, org.andengine.opengl.c.f.b);
            org.andengine.opengl.c.a.a.c atlas3 = new org.andengine.opengl.c.a.a.c( engine.h(), 256, 256, org.andengine.opengl.c.f.b);
            org.andengine.opengl.c.a.a.c atlas4 = new org.andengine.opengl.c.a.a.c( engine.h(), 128, 128, org.andengine.opengl.c.f.b);
            org.andengine.opengl.c.a.a.c atlas5 = new org.andengine.opengl.c.a.a.c( engine.h(), 128, 128, org.andengine.opengl.c.f.b);
            org.andengine.opengl.c.a.a.c atlas6 = new org.andengine.opengl.c.a.a.c( engine.h(), 256, 256, org.andengine.opengl.c.f.b);
            org.andengine.opengl.c.a.a.c atlas7 = new org.andengine.opengl.c.a.a.c( engine.h(), 128, 128, org.andengine.opengl.c.f.b);
            org.andengine.opengl.c.a.a.c atlas8 = new org.andengine.opengl.c.a.a.c( engine.h(), 128, 128, org.andengine.opengl.c.f.b);
            
            soundTileTexture = org.andengine.opengl.c.a.a.b.a( atlas6, _context, "sound_tile.png", 2, 1);
            goldTexture = org.andengine.opengl.c.a.a.b.a( atlas4, _context, "gold.png");
            question1Texture = org.andengine.opengl.c.a.a.b.a( atlas, _context, "1soru/1.jpg");
            question2Texture = org.andengine.opengl.c.a.a.b.a( atlas2, _context, "1soru/2.jpg");
            questionIconTexture = org.andengine.opengl.c.a.a.b.a( atlas3, _context, "question.png");
            unlockTexture = org.andengine.opengl.c.a.a.b.a( atlas5, _context, "unlock.png");
            adTexture = org.andengine.opengl.c.a.a.b.a( atlas7,_context, context.getString(R.string.reklamImage));
            clearTexture = org.andengine.opengl.c.a.a.b.a( atlas8,_context, "clear.png");
            
            try {
                atlas.a(new org.andengine.opengl.c.a.b.a.a( 0, 1, 1));
                atlas2.a(new org.andengine.opengl.c.a.b.a.a( 0, 1, 1));
                atlas3.a(new org.andengine.opengl.c.a.b.a.a( 0, 1, 1));
                atlas4.a(new org.andengine.opengl.c.a.b.a.a( 0, 1, 1));
                atlas5.a(new org.andengine.opengl.c.a.b.a.a( 0, 1, 1));
                atlas6.a(new org.andengine.opengl.c.a.b.a.a( 0, 1, 1));
                atlas7.a(new org.andengine.opengl.c.a.b.a.a( 0, 1, 1));
                atlas8.a(new org.andengine.opengl.c.a.b.a.a( 0, 1, 1));
                
                if( !textureCache.isEmpty() ){
                    releaseAllTextures();
                }
                
                loadLetterTexture(_context, "Ç", "cc.png");
                loadLetterTexture(_context, "Ğ", "gg.png");
                loadLetterTexture(_context, "I", "ii.png");
                loadLetterTexture(_context, "İ", "i.png");
                loadLetterTexture(_context, "Ö", "oo.png");
                loadLetterTexture(_context, "Ş", "ss.png");
                loadLetterTexture(_context, "Ü", "uu.png");
                
                atlas.f();
                atlas2.f();
                atlas3.f();
                atlas4.f();
                atlas5.f();
                atlas6.f();
                atlas7.f();
                atlas8.f();

            }  catch (org.andengine.opengl.c.a.b.a.f e) {
                e.printStackTrace();
            }
    }
    
    public synchronized void loadSounds( org.andengine.b.a_2 _engine, MainActivity _activity ){
        org.andengine.a.c.b.a("sfx/");		
        try {
            success2Sound = org.andengine.a.c.b.a( _activity.r(), _activity, "success2.mp3");
            success1Sound = org.andengine.a.c.b.a( _activity.r(), _activity, "success1.mp3");
            failSound = org.andengine.a.c.b.a( _activity.r(), _activity, "fail.mp3");
            beepSound = org.andengine.a.c.b.a( _activity.r(), _activity, "beep.mp3");
            coin2Sound = org.andengine.a.c.b.a( _activity.r(), _activity, "coin2.mp3");
            coin4Sound = org.andengine.a.c.b.a( _activity.r(), _activity, "coin4.mp3");
        
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }
    
    public org.andengine.c.e.a_2 loadThemeTexture( String name ){
        if( themeTexture != null ){
            themeTexture.a().g();
        }
        org.andengine.opengl.c.a.a.c atlas6 = new org.andengine.opengl.c.a.a.c( engine.h(), 1024, 1024, org.andengine.opengl.c.f.i);
        themeTexture = org.andengine.opengl.c.a.a.b.a( atlas6, context, "tema/" + name );
        org.andengine.c.e.a_2 themeSprite = null;
        
        try {
            atlas6.a(new org.andengine.opengl.c.a.b.a.a( 0, 1, 1));
            atlas6.f();
            themeSprite = new org.andengine.c.e.a_2( 0, 0, 480, 800, AssetManager.getInstance().themeTexture, engine.g());
        } catch (org.andengine.opengl.c.a.b.a.f e) {
        } catch (Exception e ){
        }
        
        return themeSprite;
    }

    public void releaseSounds(){
        coin2Sound.f();
        coin4Sound.f();
        beepSound.f();
        success1Sound.f();
        success2Sound.f();
        failSound.f();
    }
}
