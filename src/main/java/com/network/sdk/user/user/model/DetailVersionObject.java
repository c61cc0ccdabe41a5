/*
 * Gson model for a version-detail response: a data object describing one app version record, plus
 * a VersionNewestObject for the latest version under versionNewest. The nested record repeats most
 * of the outer field names. Here, however, forceVersionFrom, title and description are typed
 * Object, while VersionNewestObject types them as String.
 */
package com.network.sdk.user.user.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DetailVersionObject implements Serializable {

    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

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
         * Boxed Boolean: an absent key leaves it null, so unboxing getForceUpdate in a condition
         * throws a NullPointerException.
         */
        @SerializedName("isForceUpdate")
        private Boolean isForceUpdate;
        /**
         * These Object fields hold whatever Gson parses, such as a String, a Double or a map, or
         * null.
         */
        @SerializedName("forceVersionFrom")
        private Object forceVersionFrom;
        @SerializedName("title")
        private Object title;
        @SerializedName("description")
        private Object description;
        /**
         * state and pageId are Integer, so missing values read as null.
         */
        @SerializedName("state")
        private Integer state;
        @SerializedName("pageId")
        private Integer pageId;
        @SerializedName("createdAt")
        private String createdAt;
        @SerializedName("updatedAt")
        private String updatedAt;
        /**
         * Null when the response has no versionNewest key; check before reading the newest
         * version.
         */
        @SerializedName("versionNewest")
        private VersionNewestObject versionNewest;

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

        public String getVersion() {
            return version;
        }

        public Boolean getForceUpdate() {
            return isForceUpdate;
        }

        public Object getForceVersionFrom() {
            return forceVersionFrom;
        }

        public Object getTitle() {
            return title;
        }

        public Object getDescription() {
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

        public VersionNewestObject getVersionNewest() {
            return versionNewest;
        }
    }
}
