// Stand-in for Google Mobile Ads (play-services-ads is not served here): an ad request (no targeting).
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
