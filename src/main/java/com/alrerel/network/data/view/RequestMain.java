package com.alrerel.network.data.view;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * A screen that sends requests through Presenter: it supplies the request (getUrl, reType,
 * getHashMap, getJson, getFile, getKey, Loading, getHint) and takes the answer. T is the object
 * parsed with classType(), Y the list parsed with type() when classType() is null.
 */
public interface RequestMain<T, Y> {

    String getUrl();

    HashMap<String, String> getHashMap();

    JSONObject getJson();

    /**
     * Not called by Presenter.
     */
    void getNull(String message);

    /** No answer came (message of the failure). */
    void error(String message);

    void success(T data);

    void successList(Y data);

    /**
     * True makes Presenter show getHint() in a dialog until the answer comes.
     */
    boolean Loading();

    /** True when answers should be dropped. */
    boolean finishActivity();

    Type type();

    /**
     * Null selects successList with type(); fail then gets null.
     */
    Class classType();

    /** A non-2xx answer, parsed into classType(); follows errorcode. */
    void fail(T data);

    String getHint();

    void errorcode(int Code);

    String getFile();

    String getKey();

    /** "get", "post", "delete" or "patch". */
    String reType();

    /** Which request this is; the answer is handed back under the value it was sent with. */
    int getDiffType();

    void setDiffType(int diffType);
}
