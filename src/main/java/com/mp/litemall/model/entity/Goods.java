/*
 * Gson-filled goods record read by the goods screens. GoodsModifyActivity splits mainpic on
 * commas, copies the category and specs strings into its form, and shows detail in the editor.
 */
package com.mp.litemall.model.entity;

import java.io.Serializable;

/**
 * 商品。Serializable because a Store carrying its goods is put in an Intent.
 */
public class Goods implements Serializable {

    /**
     * id and shopId are numbers here, while Store and Classify ids are strings.
     */
    private int id;
    private int shopId;
    private int userId;
    private String name;
    /**
     * "cn" / "en"
     */
    private String type;
    /**
     * 逗号分隔的图片地址
     */
    private String mainpic;
    /**
     * 规格，JSON 数组字符串：[{"name":"颜色","remark":"红"}]
     */
    private String specs;
    /**
     * 详情（HTML）
     */
    private String detail;
    /**
     * 一级分类 id
     */
    private String category1;
    /**
     * 二级分类 id
     */
    private String category2;
    /**
     * Kept as the string the server sends; nothing here parses it.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public int getShopId() {
        return shopId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getMainpic() {
        return mainpic;
    }

    public String getSpecs() {
        return specs;
    }

    public String getDetail() {
        return detail;
    }

    public String getCategory1() {
        return category1;
    }

    public String getCategory2() {
        return category2;
    }

    public String getCreateTime() {
        return createTime;
    }
}
