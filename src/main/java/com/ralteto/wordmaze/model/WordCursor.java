package com.ralteto.wordmaze.model;

import java.util.List;

public class WordCursor {
	
	//Cursor over a list of level indices stored as strings
	private int position = 0;
	private List words;
	
	public void advance() {
		position++;
	}
	
	public void setWords(List words) {
		this.words = words;
	}
	

	public boolean isFinished() {
		return words.size() == position;
	}
	
	public Integer current() {
		// Elements must be numeric strings. Calling this once isFinished is true throws
		// IndexOutOfBoundsException.
		return Integer.valueOf( (String)words.get(position));
	}

}
