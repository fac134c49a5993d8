/*
 * Marker event with no payload; its type alone carries the signal.
 */
package com.ralteto.wordmaze.events;

import com.ralteto.core.mvp.event.Event;

public class ClearLettersEvent implements Event {
	//Event without payload

	public ClearLettersEvent() {
		super();
	}

}
