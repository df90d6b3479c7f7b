/*
 * Carries the user answer's fields for reading only: all are private with getters. type, auth_type
 * and auth_status stay Object, so they fit either a number or text. Serializable lets the whole
 * bean, including its labels list, be written out in one piece.
 */
package com.alrerel.zhida.model;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in user (GET user), also the platform answer (service_tel); passed as extra "User".
 */
public class UserBeanNew implements Serializable {
    private int notification_count;
    /**
     * A text tip, not a flag.
     */
    private String has_been_platform_authenticated_tips;
    private Object type;
    private Object auth_type;
    private Object auth_status;
    /**
     * company_id is text, not a number, so compare it as a String.
     */
    private String company_id;
    /**
     * An int flag that is 0 when the key is absent.
     */
    private int has_been_authenticated;
    private int purchase_platform_auth_count;
    /**
     * collection_count and be_collection_count are two separate counts, and each defaults to 0
     * when missing.
     */
    private int collection_count;
    private int be_collection_count;
    private String avatar;
    private String company_name;
    private String name;
    private List<String> labels;
    private String service_tel;
    private String message;

    public int getNotification_count() { return notification_count; }
    public String getHas_been_platform_authenticated_tips() { return has_been_platform_authenticated_tips; }
    public Object getType() { return type; }
    public Object getAuth_type() { return auth_type; }
    public Object getAuth_status() { return auth_status; }
    public String getCompany_id() { return company_id; }
    public int getHas_been_authenticated() { return has_been_authenticated; }
    public int getPurchase_platform_auth_count() { return purchase_platform_auth_count; }
    public int getCollection_count() { return collection_count; }
    public int getBe_collection_count() { return be_collection_count; }
    public String getAvatar() { return avatar; }
    public String getCompany_name() { return company_name; }
    public String getName() { return name; }
    public List<String> getLabels() { return labels; }
    public String getService_tel() { return service_tel; }
    public String getMessage() { return message; }
}
