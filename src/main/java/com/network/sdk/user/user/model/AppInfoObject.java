/*
 * Gson model for an app-info response: a top-level data object whose fields describe one app
 * record, with the nested app object mapped to AppsObject. There are no setters, so instances are
 * filled only by Gson reflection and are read through getters.
 */
package com.network.sdk.user.user.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppInfoObject implements Serializable {

    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        /**
         * The primitive int and boolean fields here fall back to 0 and false when a key is absent,
         * so a missing value cannot be told apart from a real zero or false.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("appName")
        private String appName;
        @SerializedName("appId")
        private String appId;
        @SerializedName("bundleId")
        private String bundleId;
        @SerializedName("os")
        private String os;
        @SerializedName("status")
        private int status;
        @SerializedName("version")
        private String version;
        @SerializedName("isEnableAds")
        private boolean isEnableAds;
        @SerializedName("pageId")
        private int pageId;
        @SerializedName("createdAt")
        private String createdAt;
        @SerializedName("updatedAt")
        private String updatedAt;
        /**
         * Serialized under the key app but exposed through getAppsObject; it is null when the
         * response has no app key.
         */
        @SerializedName("app")
        private AppsObject appsObject;
        @SerializedName("lang")
        private String lang;

        public int getId() {
            return id;
        }

        public String getAppName() {
            return appName;
        }

        public String getAppId() {
            return appId;
        }

        public String getBundleId() {
            return bundleId;
        }

        public String getLang() {
            return lang;
        }

        public String getOs() {
            return os;
        }

        public int getStatus() {
            return status;
        }

        public String getVersion() {
            return version;
        }

        public int getPageId() {
            return pageId;
        }

        /**
         * Reads the isEnableAds key; a response without that key reports false.
         */
        public boolean isIsEnableAds() {
            return isEnableAds;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public AppsObject getAppsObject() {
            return appsObject;
        }
    }
}
