package com.alrerel.zhida.model;

/** One row of the "mine" lists: a drawable id and a title. */
public class MineListModelNew {
    /**
     * A drawable resource id; 0 until setImg is called.
     */
    private int img;
    private String title;

    public int getImg() { return img; }
    public void setImg(int img) { this.img = img; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
