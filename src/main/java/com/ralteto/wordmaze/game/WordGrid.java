/*
 * Lays out and tracks the answer slots for one word. setWord replaces the old slots with one green
 * rectangle per letter, centred across a width of 480. A tile fills a slot by becoming its user
 * data, and a cursor keeps nextEmptySlot from rescanning slots known to be filled. After each
 * placement checkAnswer joins the tiles' letters and shows the success or failure text, posting
 * WordSolvedEvent with the answer on a match. Both indicator texts must be set before checkAnswer
 * runs.
 */
package com.ralteto.wordmaze.game;

import com.ralteto.core.mvp.EventBus;
import com.ralteto.wordmaze.sprites.LetterTile;
import com.ralteto.wordmaze.events.WordSolvedEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class WordGrid {
    private String answer;
    /**
     * Slots in left-to-right order; a slot's user data is the LetterTile in it, or null when it is
     * empty.
     */
    private List letterSprites = new ArrayList();
    /**
     * Every slot before this index is filled; rewindTo lowers it when a slot is emptied.
     */
    private Integer currentIndex = 0;
    private Text successIndicator;
    private Text failIndicator;

    private float centerOffset( int length, float letterWidth ){
        // For example, 4 letters of width 37 give (480 - 148) / 2 = 166, so the row runs from 166
        // to 314.
        return (480 - (length * letterWidth)) / 2;
    }

    private void showFailure(){
        failIndicator.setVisible(true);
        successIndicator.setVisible(false);
        if(GameSettings.getInstance().isSoundOn()){
            AssetManager.getInstance().failSound.play();
        }
    }

    private void showSuccess(){
        failIndicator.setVisible(false);
        successIndicator.setVisible(true);        
        EventBus.instance.post( new WordSolvedEvent(answer));
    }

    public Rectangle nextEmptySlot(){
        Rectangle l = null;

        if( currentIndex >= letterSprites.size() ){
            return l;
        }

        // A filled slot moves the cursor on and the search recurses; it stops with null once the
        // cursor passes the last slot.
        l = (Rectangle) letterSprites.get(currentIndex);

        if( l.getUserData() != null ){
            currentIndex++;
            return nextEmptySlot();
        }

        return l;
    }

    public void rewindTo( Rectangle _slot ){
        int at = letterSprites.indexOf(_slot);

        // The cursor only moves back, so emptying a slot past it changes nothing.
        if( at < currentIndex ){
            currentIndex = at;
        }
    }

    public void setWord(Scene scene, String _answer, VertexBufferObjectManager vertexBufferObjectManager )
    {
       answer = _answer;
       currentIndex = 0;
        
       int wordSize =_answer.length();


       // Old slots are removed from touch handling, detached and disposed before the list is
       // cleared, so no rectangles from the last word stay in the scene.
       if( !letterSprites.isEmpty() )
       {
           for( Iterator i=letterSprites.iterator(); i.hasNext(); ){
               Rectangle sprite = (Rectangle) i.next();
               scene.unregisterTouchArea(sprite);
               sprite.detachSelf();
               sprite.dispose();
           }
           letterSprites.clear();
       }

        // Each slot is 34 wide with a gap of 3, so every letter takes 37; all slots sit at y 500.
        float _x = centerOffset( wordSize, (34 + 3));

       for( int i=0; i<wordSize; i++ )
       {
           Rectangle s = new ClickableSprite(this,_x, 500, 34, 42, vertexBufferObjectManager);
           s.setColor( Color.GREEN);

           _x += 34 + 3;
           
           scene.registerTouchArea(s);
           scene.attachChild(s);
           letterSprites.add(s);
       }
   }

    public void setFailIndicator( Text _failIndicator ){
        failIndicator = _failIndicator;
    }

    /**
     * pos must be less than the slot count, or get throws.
     */
    public boolean isLetterFilled(Integer _pos ){
        Rectangle s = (Rectangle)letterSprites.get(_pos);
        return s.getUserData() != null;
    }

    public Rectangle getSlot( Integer pos){
        if(pos >= letterSprites.size() ){
            return null;
        } else {
            return (Rectangle) letterSprites.get(pos);
        }
    }

    public void setSuccessIndicator(Text _successIndicator ){
        successIndicator = _successIndicator;
    }

    public void checkAnswer(){

        String word = "";

        for( Iterator i= letterSprites.iterator(); i.hasNext(); ){
            Rectangle letterSprite = (Rectangle) i.next();
            LetterTile letter = (LetterTile) letterSprite.getUserData();

            // Any empty slot hides both indicators and skips the comparison, so a partial word is
            // never judged.
            if( letter == null ){
                failIndicator.setVisible(false);
                successIndicator.setVisible(false);
                return;
            }

            // For example, tiles L, E, A and M give "LEAM", which equals then compares
            // case-sensitively with the answer.
            word += letter.getLetter();
        }

        if( answer.equals(word) ){
            showSuccess();
        } else {
            showFailure();
        }
    }

    public Text getSuccessIndicator() {
        return successIndicator;
    }

    public boolean allLettersFilled() {
        for( Iterator i = letterSprites.iterator(); i.hasNext(); ){
            Rectangle l = (Rectangle) i.next();
            LetterTile t = (LetterTile) l.getUserData();
            if( t == null ){
                return false;
            }
        }
        return true;
    }

    public void refreshLetters(){
        for( Iterator i = letterSprites.iterator(); i.hasNext(); ){
            Rectangle l = (Rectangle) i.next();            
            Object o = l.getUserData();
            // returnTile empties each filled slot, but it leaves locked tiles where they are.
            if( o != null && o instanceof LetterTile  ){
                LetterTile t = (LetterTile) o;
                t.returnTile(l);
            }            
            
        }
    }

}
