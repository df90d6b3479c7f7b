// Stand-in for the OkGo library (com.lzy.okgo 3.x), written from its callers.
package com.lzy.okgo.model;

/** One answer: the HTTP code (-1 when none came), the converted body, or the failure. */
public class Response<T> {

    private final int code;
    private final T body;
    private final Throwable exception;

    public Response(int code, T body, Throwable exception) {
        this.code = code;
        this.body = body;
        this.exception = exception;
    }

    public int code() {
        return code;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
