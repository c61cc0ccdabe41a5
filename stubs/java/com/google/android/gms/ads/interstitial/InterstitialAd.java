// Stand-in for Google Mobile Ads (play-services-ads is not served here): an interstitial that loads and shows as StandInFullScreenAd describes.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInFullScreenAd;

public class InterstitialAd extends StandInFullScreenAd {
    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        load(new InterstitialAd(adUnitId), callback);
    }

    public void show(Activity activity) {
        show(activity, null);
    }
}
