/*
 * Request body for the share-link call: eight strings that Gson writes under the JSON keys in the
 * annotations. It has only getters, so values are fixed at construction.
 */
package com.lanvotia.tarot.network.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BodyShareObject implements Serializable {
    @SerializedName("type")
    private String type;
    @SerializedName("pick")
    private String pick;
    @SerializedName("date")
    private String date;
    @SerializedName("userId")
    private String userId;
    @SerializedName("appId")
    private String appId;
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("os")
    private String os;
    @SerializedName("bundleId")
    private String bundleId;

    /**
     * Every argument is a String, so a swapped position still compiles. NetworkPresenter passes
     * them in this exact order: type, pick, date, userId, appId, appVersion, os, bundleId.
     */
    public BodyShareObject(String type, String pick, String date, String userId, String appId, String appVersion, String os, String bundleId) {
        this.type = type;
        this.pick = pick;
        this.date = date;
        this.userId = userId;
        this.appId = appId;
        this.appVersion = appVersion;
        this.os = os;
        this.bundleId = bundleId;
    }

    public String getType() {
        return type;
    }

    public String getPick() {
        return pick;
    }

    public String getDate() {
        return date;
    }

    public String getUserId() {
        return userId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getOs() {
        return os;
    }

    public String getBundleId() {
        return bundleId;
    }
}
