/*
 * Two token fields read through getters; a key missing from the answer leaves its getter returning
 * null.
 */
package com.alrerel.zhida.model;

/** The refreshed token (PUT authorizations/current). */
public class HomePagerBeanNew {
    private String access_token;
    private String token_type;

    public String getAccess_token() { return access_token; }
    public String getToken_type() { return token_type; }
}
