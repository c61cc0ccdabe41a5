// Stand-in for Google Mobile Ads (play-services-ads is not served here): shared behaviour of the stand-in interstitial and rewarded ads (no such class in the real SDK).
// A load answers on the main thread: the ad for a non-empty unit id, else a LoadAdError. show()
// reports shown and an impression at once, then dismissed on the main thread; a second show fails.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public abstract class StandInFullScreenAd {
    public static final String TAG = "StandInAds";
    public static final String DOMAIN = "com.google.android.gms.ads";

    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected StandInFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected static <T extends StandInFullScreenAd> void load(T ad, AdLoadCallback<? super T> loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(ad.getAdUnitId())) {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid request: missing ad unit id", DOMAIN));
            } else {
                Log.i(TAG, "loaded " + ad.getClass().getSimpleName() + " " + ad.getAdUnitId());
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * onShown runs between the shown and the dismissed report (the rewarded ad's reward).
     */
    protected void show(Activity activity, Runnable onShown) {
        FullScreenContentCallback c = callback;
        if (shown) {
            if (c != null) {
                c.onAdFailedToShowFullScreenContent(new AdError(0, "The ad has already been shown.", DOMAIN));
            }
            return;
        }
        shown = true;
        Log.i(TAG, "shown " + getClass().getSimpleName() + " " + adUnitId);
        if (c != null) {
            c.onAdShowedFullScreenContent();
            c.onAdImpression();
        }
        if (onShown != null) {
            onShown.run();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (c != null) {
                c.onAdDismissedFullScreenContent();
            }
        });
    }
}
