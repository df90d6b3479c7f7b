package com.alrerel.zhida.model;

/**
 * Answers of the login screen: the token (authorizations), the user (user) and the platform
 * (platform); type, auth_type and auth_status come as numbers or text, so they stay Object.
 */
public class LoginBeanNew {
    private String access_token;
    private String token_type;
    private String jpush_alias;
    private int notification_count;
    /**
     * These Object fields hold a Double for a number (2 becomes 2.0) or a String for text, so
     * convert before comparing.
     */
    private Object type;
    private Object auth_type;
    private Object auth_status;
    private String service_tel;
    private String message;

    public String getAccess_token() { return access_token; }
    public String getToken_type() { return token_type; }
    public String getJpush_alias() { return jpush_alias; }
    /**
     * Also 0 when the field is absent.
     */
    public int getNotification_count() { return notification_count; }
    public Object getType() { return type; }
    public Object getAuth_type() { return auth_type; }
    public Object getAuth_status() { return auth_status; }
    public String getService_tel() { return service_tel; }
    public String getMessage() { return message; }
}
