package com.ralteto.core.mvp;

public interface Subscriber {
    /// This interface is empty. It does
    /// not have any methods, because it is only
    /// a "marker", that indicates that
    /// an object wants to be a subscriber to events.
}
