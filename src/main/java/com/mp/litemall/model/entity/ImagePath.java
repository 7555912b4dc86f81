/*
 * One cell of the goods edit grid. getType decides whether localPath or netPath holds the image,
 * and the other one is left unset.
 */
package com.mp.litemall.model.entity;

/**
 * 商品修改页的图片：type 1 为本地文件（localPath），2 为网络图片（netPath）
 */
public class ImagePath {

    private int type;
    private String localPath;
    private String netPath;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getNetPath() {
        return netPath;
    }

    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }
}
