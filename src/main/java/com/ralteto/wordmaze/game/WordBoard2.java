package com.ralteto.wordmaze.game;

import com.ralteto.core.mvp.EventBus;
import com.ralteto.wordmaze.sprites.LetterTile;
import com.ralteto.wordmaze.events.LevelPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

public class WordBoard2 {
    private String answer;
    private List letterSprites = new ArrayList();
    private java.lang.Integer currentIndex = 0;
    private b_2 successIndicator;
    private b_2 failIndicator;

    private float centerOffset( int length, float letterWidth ){
        return (480 - (length * letterWidth)) / 2;
    }

    private void showFailure(){
        failIndicator.b(true);
        successIndicator.b(false);
        if(GameSettings.getInstance().isSoundOn()){
            AssetManager.getInstance().failSound.d();
        }
    }

    private void showSuccess(){
        failIndicator.b(false);
        successIndicator.b(true);        
        EventBus.instance.post( new LevelPresenter(answer));
    }

    public org.andengine.c.b.b nextEmptyLetter(){
        org.andengine.c.b.b l = null;

        if( currentIndex >= letterSprites.size() ){
            return l;
        }

        l = (org.andengine.c.b.b) letterSprites.get(currentIndex);

        if( l.z() != null ){
            currentIndex++;
            return nextEmptyLetter();
        }

        return l;
    }

    public void rewindTo( org.andengine.c.b.b _b ){
        int at = letterSprites.indexOf(_b);

        if( at < currentIndex ){
            currentIndex = at;
        }
    }

    public void setWord(org.andengine.c.c.e scene, String _answer, org.andengine.opengl.d.e letterSprite )
    {
       answer = _answer;
       currentIndex = 0;
        
       int wordSize =_answer.length();


       if( !letterSprites.isEmpty() )
       {
           for( Iterator i=letterSprites.iterator(); i.hasNext(); ){
               org.andengine.c.b.b sprite = (org.andengine.c.b.b) i.next();
               scene.b((org.andengine.c.c.d) sprite);
               sprite.n();
               sprite.m();
           }
           letterSprites.clear();
       }

        float _x = centerOffset( wordSize, (34 + 3));

       for( int i=0; i<wordSize; i++ )
       {
           org.andengine.c.b.b s = new ClickableSprite(this,_x, 500, 34, 42, letterSprite);
           s.a( org.andengine.e.d.a.e);

           _x += 34 + 3;
           
           scene.a((org.andengine.c.c.d) s);
           scene.b((c_2) s);
           letterSprites.add(s);
       }
   }

    public void setFailIndicator( b_2 _failIndicator ){
        failIndicator = _failIndicator;
    }

    public boolean isLetterFilled(java.lang.Integer _pos ){
        org.andengine.c.b.b s = (org.andengine.c.b.b)letterSprites.get(_pos);
        return s.z() != null;
    }

    public org.andengine.c.b.b getLetter( java.lang.Integer pos){
        if(pos >= letterSprites.size() ){
            return null;
        } else {
            return (org.andengine.c.b.b) letterSprites.get(pos);
        }
    }

    public void setSuccessIndicator(b_2 _successIndicator ){
        successIndicator = _successIndicator;
    }

    public void checkAnswer(){

        String word = "";

        for( Iterator i= letterSprites.iterator(); i.hasNext(); ){
            org.andengine.c.b.b letterSprite = (org.andengine.c.b.b) i.next();
            LetterTile letter = (LetterTile) letterSprite.z();

            if( letter == null ){
                failIndicator.b(false);
                successIndicator.b(false);
                return;
            }

            word += letter.getLetter();
        }

        if( answer.equals(word) ){
            showSuccess();
        } else {
            showFailure();
        }
    }

    public b_2 getSuccessIndicator() {
        return successIndicator;
    }

    public boolean allLettersFilled() {
        for( Iterator i = letterSprites.iterator(); i.hasNext(); ){
            org.andengine.c.b.b l = (org.andengine.c.b.b) i.next();
            LetterTile t = (LetterTile) l.z();
            if( t == null ){
                return false;
            }
        }
        return true;
    }

    public void refreshLetters(){
        for( Iterator i = letterSprites.iterator(); i.hasNext(); ){
            org.andengine.c.b.b l = (org.andengine.c.b.b) i.next();            
            Object o = l.z();
            if( o != null && o instanceof LetterTile  ){
                LetterTile t = (LetterTile) o;
                t.returnTile(l);
            }            
            
        }
    }

}
