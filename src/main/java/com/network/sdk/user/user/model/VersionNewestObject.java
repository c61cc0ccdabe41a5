/*
 * Gson model for the newest-version record, nested in DetailVersionObject.DataDTO under
 * versionNewest.
 */
package com.network.sdk.user.user.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VersionNewestObject implements Serializable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("appId")
    private String appId;
    @SerializedName("bundleId")
    private String bundleId;
    @SerializedName("platform")
    private String platform;
    @SerializedName("version")
    private String version;
    /**
     * Boxed Boolean: it is null when the key is absent, so unboxing getForceUpdate directly can
     * throw.
     */
    @SerializedName("isForceUpdate")
    private Boolean isForceUpdate;
    /**
     * Unlike in the outer record, forceVersionFrom, title and description are Strings here. Gson
     * accepts JSON strings, numbers or booleans for them, but parsing fails on an object or array.
     */
    @SerializedName("forceVersionFrom")
    private String forceVersionFrom;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    /**
     * Integer fields read as null, not 0, when missing.
     */
    @SerializedName("state")
    private Integer state;
    @SerializedName("pageId")
    private Integer pageId;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("updatedAt")
    private String updatedAt;

    public Integer getId() {
        return id;
    }

    public String getAppId() {
        return appId;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * version and forceVersionFrom are plain strings; any comparison between them is left to
     * callers.
     */
    public String getVersion() {
        return version;
    }

    public Boolean getForceUpdate() {
        return isForceUpdate;
    }

    public String getForceVersionFrom() {
        return forceVersionFrom;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Integer getState() {
        return state;
    }

    public Integer getPageId() {
        return pageId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
