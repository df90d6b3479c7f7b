package com.alrerel.network.util;

/**
 * EventBus event for sharing; type "share" is a finished share.
 */
public class EventSharBen {

    /**
     * Public and mutable; subscribers read it directly.
     */
    public String type;

    public EventSharBen(String type) {
        this.type = type;
    }
}
