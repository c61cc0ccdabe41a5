/*
 * Gson request body for creating a user. It holds ten device and app strings, each written under
 * the JSON key named in its annotation. All ten are set once through the constructor, and the
 * class has no setter or getter.
 */
package com.network.sdk.user.user.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of api/auth/user/create. deviceType is "tablet" or "phone".
 */
public class CreateUserObject implements Serializable {

    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("appId")
    private String appId;
    @SerializedName("bundleId")
    private String bundleId;
    @SerializedName("os")
    private String os;
    @SerializedName("deviceToken")
    private String deviceToken;
    @SerializedName("osVersion")
    private String osVersion;
    @SerializedName("deviceType")
    private String deviceType;
    @SerializedName("colorDepth")
    private String colorDepth;
    @SerializedName("screenResolution")
    private String screenResolution;
    @SerializedName("model")
    private String model;

    /**
     * Arguments are positional and follow the field order, so swapping two String arguments at a
     * call site still compiles but sends the values under the wrong keys. By default Gson leaves
     * out fields that are null.
     */
    public CreateUserObject(String deviceId, String appId, String bundleId, String os,
                            String deviceToken, String osVersion, String deviceType,
                            String colorDepth, String screenResolution, String model) {
        this.deviceId = deviceId;
        this.appId = appId;
        this.bundleId = bundleId;
        this.os = os;
        this.deviceToken = deviceToken;
        this.osVersion = osVersion;
        this.deviceType = deviceType;
        this.colorDepth = colorDepth;
        this.screenResolution = screenResolution;
        this.model = model;
    }
}
