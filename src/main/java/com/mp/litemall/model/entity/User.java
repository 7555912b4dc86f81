package com.mp.litemall.model.entity;

import java.io.Serializable;

/**
 * 用户。A user without a store gets an empty store object ({}), so store is then non-null with
 * null fields.
 */
public class User implements Serializable {

    private int id;
    private String nickName;
    private String phone;
    private String avatar;
    private String password;
    private Store store;

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPassword() {
        return password;
    }

    public Store getStore() {
        return store;
    }
}
