package com.alrerel.zhida.eventmodel;

/**
 * EventBus event: true asks for the login screen (posted on a 401), false says the session ended.
 */
public class IsLoginNew {
    public boolean isLogin;

    /**
     * EventBus hands this same instance to every subscriber of a post.
     */
    public IsLoginNew(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
