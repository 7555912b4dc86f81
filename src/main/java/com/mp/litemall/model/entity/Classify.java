package com.mp.litemall.model.entity;

import java.io.Serializable;

/**
 * 商品分类。pid is "0" or "" for a top-level entry. Serializable because it is put in an Intent.
 */
public class Classify implements Serializable {

    private String id;
    private String pid;
    private String name;
    private String pic;
    private int liv;

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }
}
