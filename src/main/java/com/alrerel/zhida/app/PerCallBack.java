package com.alrerel.zhida.app;

/**
 * Answer of a permission flow.
 */
public interface PerCallBack {
    /**
     * The positive answer; no is the other outcome of the same flow.
     */
    void yes();

    void no();
}
