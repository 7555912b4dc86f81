package com.mp.litemall.model.entity;

/**
 * 轮播/推广图。type is "首页轮播" or "首页推广".
 */
public class AdBanner {

    private int id;
    private String type;
    private String image;

    public String getImage() {
        return image;
    }
}
