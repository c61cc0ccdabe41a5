/*
 * Gson model for a user response that pairs a user record with a token string; the nested UserBean
 * carries identity, device and app fields. No setters exist, so only Gson fills the fields.
 */
package com.network.sdk.user.user.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserObject implements Serializable {

    /**
     * Null when the response carries no user key, so results of getUser need a null check.
     */
    @SerializedName("user")
    private UserBean user;
    /**
     * Top-level token, separate from the user's deviceToken field below.
     */
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Static nested and Serializable, so it can travel with its enclosing object when serialized.
     */
    public static class UserBean implements Serializable{

        @SerializedName("userName")
        private String userName;
        @SerializedName("userId")
        private String userId;
        /**
         * email and phone are typed Object, so Gson keeps whatever JSON shape arrives (String,
         * Double or map) or null; cast only after checking the type.
         */
        @SerializedName("email")
        private Object email;
        @SerializedName("phone")
        private Object phone;
        @SerializedName("deviceId")
        private String deviceId;
        @SerializedName("deviceToken")
        private String deviceToken;
        @SerializedName("bundleId")
        private String bundleId;
        @SerializedName("appId")
        private String appId;
        @SerializedName("os")
        private String os;
        @SerializedName("createdAt")
        private String createdAt;
        @SerializedName("updatedAt")
        private String updatedAt;

        public String getUserName() {
            return userName;
        }

        public String getUserId() {
            return userId;
        }

        public Object getEmail() {
            return email;
        }

        public Object getPhone() {
            return phone;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceToken() {
            return deviceToken;
        }

        public String getBundleId() {
            return bundleId;
        }

        public String getAppId() {
            return appId;
        }

        public String getOs() {
            return os;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }
    }
}
