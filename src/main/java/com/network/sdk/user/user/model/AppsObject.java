/*
 * Gson model for the app object nested in AppInfoObject.DataDTO, holding names, codes, text and
 * URLs for one app.
 */
package com.network.sdk.user.user.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppsObject implements Serializable {

    /**
     * Numeric fields use Integer, so an absent key reads as null rather than 0, and callers
     * unboxing them must check for null first.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("appId")
    private String appId;
    @SerializedName("rank")
    private String rank;
    @SerializedName("ageLimit")
    private String ageLimit;
    @SerializedName("description")
    private String description;
    @SerializedName("icon")
    private String icon;
    @SerializedName("landingUrl")
    private String landingUrl;
    /**
     * shareUrl, termUrl and publishDate are declared as Object, so Gson stores whatever JSON shape
     * arrives: a String for text, a Double for a number, a map for an object, or null when absent.
     * Callers must check the type before casting.
     */
    @SerializedName("shareUrl")
    private Object shareUrl;
    @SerializedName("policyUrl")
    private String policyUrl;
    @SerializedName("termUrl")
    private Object termUrl;
    @SerializedName("status")
    private Integer status;
    @SerializedName("publishDate")
    private Object publishDate;
    @SerializedName("pageId")
    private Integer pageId;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getAppId() {
        return appId;
    }

    public String getRank() {
        return rank;
    }

    public String getAgeLimit() {
        return ageLimit;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    /**
     * Returns the raw Gson value, not necessarily a String.
     */
    public Object getShareUrl() {
        return shareUrl;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public Object getTermUrl() {
        return termUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public Object getPublishDate() {
        return publishDate;
    }

    public Integer getPageId() {
        return pageId;
    }
}
