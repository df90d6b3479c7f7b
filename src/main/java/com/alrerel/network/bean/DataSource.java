package com.alrerel.network.bean;

/**
 * A list answer, {"data": …}.
 */
public class DataSource<T> {

    /**
     * Filled by Gson through reflection, so it has no setter.
     */
    private T data;

    public T getData() {
        return data;
    }
}
