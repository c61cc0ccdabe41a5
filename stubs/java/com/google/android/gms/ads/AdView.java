// Stand-in for Google Mobile Ads (play-services-ads is not served here): a banner view. loadAd answers its AdListener on the main
// thread: loaded (and an impression) for a non-empty unit id, else a LoadAdError. It is as tall as
// its AdSize.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        setMinimumHeight(adSize.getHeightInPixels(getContext()));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId) || adSize == null) {
                adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid request: ad unit id and size must be set", StandInFullScreenAd.DOMAIN));
            } else {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        });
    }
}
