/*
 * Payload of a paged goods query; goodsList is a public field with no getter.
 */
package com.mp.litemall.model.response;

import com.mp.litemall.model.entity.Goods;

import java.util.List;

/**
 * 商品分页：总数和本页商品
 */
public class GoodsRes {

    private int total;
    public List<Goods> goodsList;

    public int getTotal() {
        return total;
    }
}
