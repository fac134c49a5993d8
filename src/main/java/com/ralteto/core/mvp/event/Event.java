package com.ralteto.core.mvp.event;

public interface Event {
    /// This interface is empty. It does
    /// not have any methods, because it is only
    /// a different "marker", that indicates that
    /// an object is an event.
}
