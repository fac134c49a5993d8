package com.ralteto.wordmaze.events;

import com.ralteto.core.mvp.event.Event;

public class WordSolvedEvent implements Event {
	//Event that carries the solved word

	private String word;

	/**
	 * The word is stored as given; null is accepted and returned unchanged by getWord.
	 */
	public WordSolvedEvent(String word) {
		this.word = word;
	}

	public String getWord() {
		return word;
	}

}
