/*
 * Response of the share-link call, filled by Gson from a shape like {"data":{"shareUrl":...}}.
 * There are no setters.
 */
package com.lanvotia.tarot.network.object;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareLinkObject implements Serializable {

    @SerializedName("data")
    private DataDTO data;

    /**
     * Null when the response has no "data" key.
     */
    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        @SerializedName("shareUrl")
        private String shareUrl;

        public String getShareUrl() {
            return shareUrl;
        }
    }
}
