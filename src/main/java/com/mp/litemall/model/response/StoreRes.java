/*
 * Payload of a paged store query; storeList is a public field with no getter.
 */
package com.mp.litemall.model.response;

import com.mp.litemall.model.entity.Store;

import java.util.List;

/**
 * 店铺分页：总数和本页店铺
 */
public class StoreRes {

    private int total;
    public List<Store> storeList;

    public int getTotal() {
        return total;
    }
}
