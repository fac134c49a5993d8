/*
 * Holds the game's textures and sounds as a process-wide singleton. loadTextures builds the fixed
 * image regions and preloads special letter tiles, loadSounds creates the sound effects, and
 * getTexture adds other letter tiles to a shared cache keyed by letter when they are first asked
 * for. setEngine must run before loadTextures, getTexture or loadThemeTexture, because each builds
 * atlases from the stored engine, and loadTextures stores the context that the later loaders read.
 * releaseTextures and releaseSounds unload what the load methods created, so those must have run
 * first.
 */
package com.ralteto.wordmaze.game;

import android.content.Context;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

import com.ralteto.wordmaze.MainActivity;
import com.ralteto.wordmaze.R;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@SuppressWarnings("unchecked")
public class AssetManager {
    /**
     * The single shared instance, created on the first getInstance call.
     */
    private static AssetManager instance;
    private Context context;
    /**
     * Texture of the current background theme; loadThemeTexture unloads it before loading a
     * replacement.
     */
    private ITextureRegion themeTexture;
    
    public TiledTextureRegion soundTileTexture;
    public ITextureRegion goldTexture;
    public ITextureRegion question1Texture;
    public ITextureRegion question2Texture;
    public ITextureRegion questionIconTexture;
    public ITextureRegion adTexture;
    public ITextureRegion unlockTexture;
    public ITextureRegion clearTexture;

    private Engine engine;

    public Sound coin4Sound;
    public Sound coin2Sound;
    public Sound beepSound;
    public Sound success1Sound;
    public Sound success2Sound;
    public Sound failSound;
    private Camera camera;
    
    /**
     * Letter tiles keyed by the letter string given to getTexture or preloaded in loadTextures;
     * each entry sits on its own atlas.
     */
    public Map textureCache = new HashMap();

    private AssetManager(){
    }

    public static AssetManager getInstance(){
        if(instance == null){
            instance = new AssetManager();
        }

        return instance;
    }

    /**
     * Builds one 256x256 atlas for a single letter image from the harfler/ folder under the
     * factory's asset base path, uploads it, and caches the region under name, replacing any
     * earlier entry for that name.
     */
    private void loadLetterTexture( Context _context, String name, String filename ) throws TextureAtlasBuilderException{
        BuildableBitmapTextureAtlas atlas = new BuildableBitmapTextureAtlas( engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
        TextureRegion t = BitmapTextureAtlasTextureRegionFactory.createFromAsset( atlas, _context, "harfler/" + filename);
        atlas.build(new BlackPawnTextureAtlasBuilder( 0, 1, 1));
        
        atlas.load();
        textureCache.put(name, t);
    }
    
    /**
     * Returns the cached tile, or on a miss loads the file named after the lowercased key, so "A"
     * reads harfler/a.png; returns null if the atlas cannot be built. Keys preloaded in
     * loadTextures are always found in the cache and never reach this file-name rule.
     */
    public ITextureRegion getTexture( String name ){
        ITextureRegion t = (ITextureRegion) textureCache.get(name);
        
        if(t == null){
            try {
                loadLetterTexture(context, name, name.toLowerCase() + ".png");
                t = (ITextureRegion) textureCache.get(name);
            } catch (TextureAtlasBuilderException e) {
                e.printStackTrace();
                return null;
            }
        }
        return t;
    }
    
    /**
     * Unloads each cached texture; clearing the values view then empties the map itself, so later
     * getTexture calls load from assets again.
     */
    private void releaseAllTextures(){
        Collection c = textureCache.values();
        for( Iterator i = c.iterator(); i.hasNext(); ){
            ITextureRegion t = (ITextureRegion) i.next();
            t.getTexture().unload();
        }
        c.clear();
    }
    
    /**
     * All eight fixed regions must already exist, as set by loadTextures; a garbage collection is
     * requested only after every texture has been unloaded.
     */
    public synchronized void releaseTextures(){
        question1Texture.getTexture().unload();
        question2Texture.getTexture().unload();
        questionIconTexture.getTexture().unload();
        goldTexture.getTexture().unload();
        unlockTexture.getTexture().unload();
        soundTileTexture.getTexture().unload();
        adTexture.getTexture().unload();
        clearTexture.getTexture().unload();
        releaseAllTextures();
        Runtime.getRuntime().gc();
    }
    
    /**
     * Reuses the two question atlases and swaps their image sources for the folder of the current
     * level plus one: level 0 loads 1soru/1.jpg and 1soru/2.jpg, and level 4 loads from 5soru/.
     * The fields then point at new region objects while the atlases stay the same; build failures
     * are only printed.
     */
    public synchronized void reloadQuestionTextures(Context context){
        int i = GameSettings.getInstance().getCurrentLevel() + 1;
        // The casts hold because loadTextures creates these regions on BuildableBitmapTextureAtlas
        // instances.
        BuildableBitmapTextureAtlas atlas = (BuildableBitmapTextureAtlas) question1Texture.getTexture();
        BuildableBitmapTextureAtlas atlas2 = (BuildableBitmapTextureAtlas) question2Texture.getTexture();
        
        atlas.clearTextureAtlasSources();
        atlas2.clearTextureAtlasSources();
        
        String name1 = i + "soru/1.jpg";
        String name2 = i + "soru/2.jpg";
        
        question1Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, context, name1);
        question2Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas2, context, name2);
        
        try {
            atlas.build(new BlackPawnTextureAtlasBuilder( 0, 1, 1));
            atlas2.build(new BlackPawnTextureAtlasBuilder( 0, 1, 1));
        } catch (TextureAtlasBuilderException e) {
            e.printStackTrace();
        }
    }

    public void setCamera( Camera _camera ){
        camera = _camera;
    }
    
    public void setEngine( Engine _engine ){
        engine = _engine;
    }

    /**
     * Every atlas uses the engine from setEngine, not the _engine argument. The factory's base
     * path is static and is set first, so every path below resolves under gfx/.
     */
    public synchronized void loadTextures( Engine _engine, Context _context ){
            this.context = _context;
            BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
            BuildableBitmapTextureAtlas atlas = new BuildableBitmapTextureAtlas( engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
            BuildableBitmapTextureAtlas atlas2 = new BuildableBitmapTextureAtlas( engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
            BuildableBitmapTextureAtlas atlas3 = new BuildableBitmapTextureAtlas( engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
            // The 128x128 atlases hold the gold, unlock, ad and clear images; each atlas holds a
            // single image, which must fit the atlas size.
            BuildableBitmapTextureAtlas atlas4 = new BuildableBitmapTextureAtlas( engine.getTextureManager(), 128, 128, TextureOptions.BILINEAR);
            BuildableBitmapTextureAtlas atlas5 = new BuildableBitmapTextureAtlas( engine.getTextureManager(), 128, 128, TextureOptions.BILINEAR);
            BuildableBitmapTextureAtlas atlas6 = new BuildableBitmapTextureAtlas( engine.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
            BuildableBitmapTextureAtlas atlas7 = new BuildableBitmapTextureAtlas( engine.getTextureManager(), 128, 128, TextureOptions.BILINEAR);
            BuildableBitmapTextureAtlas atlas8 = new BuildableBitmapTextureAtlas( engine.getTextureManager(), 128, 128, TextureOptions.BILINEAR);
            
            // Cut into 2 columns and 1 row, which gives two tiles from one image.
            soundTileTexture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset( atlas6, _context, "sound_tile.png", 2, 1);
            goldTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset( atlas4, _context, "gold.png");
            question1Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset( atlas, _context, "1soru/1.jpg");
            question2Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset( atlas2, _context, "1soru/2.jpg");
            questionIconTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset( atlas3, _context, "question.png");
            unlockTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset( atlas5, _context, "unlock.png");
            // The ad image's file name comes from a string resource rather than a literal.
            adTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset( atlas7,_context, context.getString(R.string.reklamImage));
            clearTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset( atlas8,_context, "clear.png");
            
            // A build failure skips the remaining builds, the letter preloads and all uploads, and
            // the exception is only printed.
            try {
                atlas.build(new BlackPawnTextureAtlasBuilder( 0, 1, 1));
                atlas2.build(new BlackPawnTextureAtlasBuilder( 0, 1, 1));
                atlas3.build(new BlackPawnTextureAtlasBuilder( 0, 1, 1));
                atlas4.build(new BlackPawnTextureAtlasBuilder( 0, 1, 1));
                atlas5.build(new BlackPawnTextureAtlasBuilder( 0, 1, 1));
                atlas6.build(new BlackPawnTextureAtlasBuilder( 0, 1, 1));
                atlas7.build(new BlackPawnTextureAtlasBuilder( 0, 1, 1));
                atlas8.build(new BlackPawnTextureAtlasBuilder( 0, 1, 1));
                
                // On a repeat call, old letter tiles are unloaded and dropped before the preloads
                // refill the cache.
                if( !textureCache.isEmpty() ){
                    releaseAllTextures();
                }
                
                // These seven letters are cached under their own characters with explicit file
                // names, so getTexture's lowercase-to-file rule is never applied to them; for
                // example "I" uses ii.png while "İ" uses i.png.
                loadLetterTexture(_context, "Ç", "cc.png");
                loadLetterTexture(_context, "Ğ", "gg.png");
                loadLetterTexture(_context, "I", "ii.png");
                loadLetterTexture(_context, "İ", "i.png");
                loadLetterTexture(_context, "Ö", "oo.png");
                loadLetterTexture(_context, "Ş", "ss.png");
                loadLetterTexture(_context, "Ü", "uu.png");
                
                // Atlases are uploaded only after every one of them built without error.
                atlas.load();
                atlas2.load();
                atlas3.load();
                atlas4.load();
                atlas5.load();
                atlas6.load();
                atlas7.load();
                atlas8.load();

            }  catch (TextureAtlasBuilderException e) {
                e.printStackTrace();
            }
    }
    
    /**
     * Sounds are created in the order below; an IOException stops at the failing file and leaves
     * that sound and the ones after it unassigned.
     */
    public synchronized void loadSounds( Engine _engine, MainActivity _activity ){
        // The base path is static, so every file name below resolves under sfx/.
        SoundFactory.setAssetBasePath("sfx/");		
        try {
            success2Sound = SoundFactory.createSoundFromAsset( _activity.getSoundManager(), _activity, "success2.mp3");
            success1Sound = SoundFactory.createSoundFromAsset( _activity.getSoundManager(), _activity, "success1.mp3");
            failSound = SoundFactory.createSoundFromAsset( _activity.getSoundManager(), _activity, "fail.mp3");
            beepSound = SoundFactory.createSoundFromAsset( _activity.getSoundManager(), _activity, "beep.mp3");
            coin2Sound = SoundFactory.createSoundFromAsset( _activity.getSoundManager(), _activity, "coin2.mp3");
            coin4Sound = SoundFactory.createSoundFromAsset( _activity.getSoundManager(), _activity, "coin4.mp3");
        
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Unloads the previous theme, loads tema/<name> into its own 1024x1024 atlas and wraps it in a
     * 480x800 sprite at the origin. Returns null if building, uploading or sprite creation throws,
     * and in that case the field already holds the new region.
     */
    public Sprite loadThemeTexture( String name ){
        if( themeTexture != null ){
            themeTexture.getTexture().unload();
        }
        BuildableBitmapTextureAtlas atlas = new BuildableBitmapTextureAtlas( engine.getTextureManager(), 1024, 1024, TextureOptions.DEFAULT);
        themeTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset( atlas, context, "tema/" + name );
        Sprite themeSprite = null;
        
        try {
            atlas.build(new BlackPawnTextureAtlasBuilder( 0, 1, 1));
            atlas.load();
            themeSprite = new Sprite( 0, 0, 480, 800, themeTexture, engine.getVertexBufferObjectManager());
        } catch (TextureAtlasBuilderException e) {
        } catch (Exception e ){
        }
        
        return themeSprite;
    }

    /**
     * Needs every sound that loadSounds creates.
     */
    public void releaseSounds(){
        coin2Sound.release();
        coin4Sound.release();
        beepSound.release();
        success1Sound.release();
        success2Sound.release();
        failSound.release();
    }
}
