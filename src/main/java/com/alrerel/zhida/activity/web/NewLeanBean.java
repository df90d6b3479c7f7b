package com.alrerel.zhida.activity.web;

/** The remote config object as LeanCloud's JSON.toJSONString gives it: its fields sit in serverData. */
public class NewLeanBean {
    private ServerDataBean serverData;

    /**
     * Null when the JSON has no serverData; check it before reading isshow or url.
     */
    public ServerDataBean getServerData() { return serverData; }

    public static class ServerDataBean {
        private int isshow;
        private String url;

        public int getIsshow() { return isshow; }
        public String getUrl() { return url; }
    }
}
