// Stand-in for the game engine (AndEngine): the sound manager. Holds nothing; there is no audio output.
package org.andengine.audio.sound;

public class SoundManager {
}
