package com.alrerel.zhida.util;

/**
 * One transfer entry under a FindBeanNew header: the area and its ageing.
 */
public class FindItemNew {
    /**
     * Holds the area, which PersonalAdapterNew shows in tv_transfer_area; the line name is kept on
     * the header entry.
     */
    private String name;
    private String ageing;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAgeing() {
        return ageing;
    }

    public void setAgeing(String ageing) {
        this.ageing = ageing;
    }
}
