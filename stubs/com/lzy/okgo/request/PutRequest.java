// Stand-in for the OkGo library (com.lzy.okgo 3.x), written from its callers.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class PutRequest<T> extends Request<T> {

    public PutRequest(String url) {
        super("PUT", url);
    }
}
