/*
 * Gson target that maps the JSON "Message" array onto a list of ad banners.
 */
package com.mp.litemall.model.response;

import com.google.gson.annotations.SerializedName;
import com.mp.litemall.model.entity.AdBanner;

import java.util.List;

public class AdBannarRes {
    @SerializedName("Message")
    public List<AdBanner> adBanners ;
}
