package com.alrerel.network.data;

/**
 * Pull-to-refresh and load-more callbacks of a list screen.
 */
public interface ReFresh {

    void onRefresh();

    void onLoadMore();
}
