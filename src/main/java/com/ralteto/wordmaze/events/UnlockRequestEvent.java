/*
 * Event with no data; raising it is the whole message.
 */
package com.ralteto.wordmaze.events;

import com.ralteto.core.mvp.event.Event;

public class UnlockRequestEvent implements Event {
	//Event without payload

	public UnlockRequestEvent() {
	}

}
