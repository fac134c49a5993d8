/*
 * Payload-free event; receivers react only to its type being published.
 */
package com.ralteto.wordmaze.events;

import com.ralteto.core.mvp.event.Event;

public class RestoreLevelEvent implements Event {
	//Event without payload

	public RestoreLevelEvent() {
	}

}
