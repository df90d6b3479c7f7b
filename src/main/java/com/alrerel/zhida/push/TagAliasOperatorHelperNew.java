package com.alrerel.zhida.push;

import android.content.Context;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Sends alias and tag operations to the push service.
 */
public class TagAliasOperatorHelperNew {
    /** The last sequence number used; callers increment it before each operation. */
    public static int sequence = 1;
    /**
     * The only action handleAction acts on.
     */
    public static final int ACTION_SET = 2;
    private static final TagAliasOperatorHelperNew sInstance = new TagAliasOperatorHelperNew();

    public static TagAliasOperatorHelperNew getInstance() {
        return sInstance;
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public Set<String> tags;
        public boolean isAliasAction;
    }

    /**
     * ACTION_SET sets the bean's alias when isAliasAction, else its tags; other actions do
     * nothing.
     */
    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        if (bean.action != ACTION_SET) {
            return;
        }
        if (bean.isAliasAction) {
            // The push service returns this sequence with its result, which lets an answer be
            // matched to its call.
            JPushInterface.setAlias(context, sequence, bean.alias);
        } else {
            JPushInterface.setTags(context, sequence, bean.tags);
        }
    }
}
