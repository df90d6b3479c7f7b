package com.alrerel.zhida.tools;

/**
 * Answer of a dialog: ok on agree, no on refuse.
 */
public interface WindosNew {
    void ok();

    /**
     * Takes no argument, so anything the refusal needs must be held by the implementer.
     */
    void no();
}
