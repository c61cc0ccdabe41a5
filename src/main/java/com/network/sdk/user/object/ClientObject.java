/*
 * Gson model holding an app id and three ad identifiers, read from the JSON keys appId, banner,
 * interstitial and rewarded.
 */
package com.network.sdk.user.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No setters exist, so only Gson's reflection fills the fields, and absent keys stay null.
 */
public class ClientObject implements Serializable {

    @SerializedName("appId")
    private String appId;
    @SerializedName("banner")
    private String banner;
    @SerializedName("interstitial")
    private String interstitial;
    @SerializedName("rewarded")
    private String rewarded;

    public String getAppId() {
        return appId;
    }

    public String getBanner() {
        return banner;
    }

    public String getInterstitial() {
        return interstitial;
    }

    public String getRewarded() {
        return rewarded;
    }
}
