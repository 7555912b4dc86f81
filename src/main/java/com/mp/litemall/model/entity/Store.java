package com.mp.litemall.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺。Serializable because it travels in an Intent to the store detail screen, goods included.
 */
public class Store implements Serializable {

    private String id;
    private int userId;
    private String shopName;
    /**
     * 店铺 logo
     */
    private String url;
    private String contactPhone;
    /**
     * "正常"、"待审核"、"审核拒绝"、"封禁"
     */
    private String statusText;
    /**
     * "cn" / "en"
     */
    private String type;
    /**
     * 最新的几件商品，仅店铺列表接口填充
     */
    private List<Goods> goods;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
    }

    public String getUrl() {
        return url;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getStatusText() {
        return statusText;
    }

    public List<Goods> getGoods() {
        return goods;
    }
}
