/*
 * Holds a user response: Gson fills the user field from the JSON key "user", and the other fields
 * are reached through getters and setters.
 */
package com.mp.litemall.model.response;

import com.google.gson.annotations.SerializedName;
import com.mp.litemall.model.entity.User;

import java.io.Serializable;

/**
 * It is Serializable, so Java serialization of a non-null instance also needs User to be
 * serializable.
 */
public class UserRes implements Serializable{
    @SerializedName("user")
    public User user;
    /**
     * Gson uses the plain field names for these three fields, since only user has a
     * SerializedName.
     */
    private int gongling;
    private boolean isSign;
    private int base;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getGongling() {
        return gongling;
    }

    public void setGongling(int gongling) {
        this.gongling = gongling;
    }

    /**
     * The getter and setter pair is named isSign() and setSign() but both work on the field
     * isSign.
     */
    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    public int getBase() {
        return base;
    }

    public void setBase(int base) {
        this.base = base;
    }
}
