package com.alrerel.zhida.eventmodel;

/**
 * EventBus event told apart by type, with an optional value.
 */
public class BaseEventBenNew {
    public String type;
    /**
     * Null when the event was made with the one-argument constructor.
     */
    public String value;

    public BaseEventBenNew(String type) {
        this.type = type;
    }

    public BaseEventBenNew(String type, String value) {
        this.type = type;
        this.value = value;
    }
}
