package com.ralteto.wordmaze.events;

import com.ralteto.core.mvp.event.Event;

public class LevelPresenter implements Event {
	//Event that carries a name

	private String name;

	/**
	 * The name is stored as given; null is accepted and returned unchanged by getName.
	 */
	public LevelPresenter(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
