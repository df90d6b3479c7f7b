package com.alrerel.zhida.activity.web;

import com.google.gson.Gson;

/** Parses a JSON text into a bean of the given class; a parse failure gives a null bean. */
public class HttpJsonBean<T> {
    private T bean;

    public HttpJsonBean(String json, Class<T> clazz) {
        try {
            bean = new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            bean = null;
        }
    }

    /**
     * Null after a parse failure or when json is null, so callers check it before use.
     */
    public T getBean() {
        return bean;
    }
}
