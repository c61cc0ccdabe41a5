package com.network.sdk.user.ads.view;

/**
 * What AdMobInterstitialPresenter reports; Interstitial implements it and leaves
 * onFunctionViewShowAd to the screen.
 */
public interface AdMobInterstitialView {
    void onChangeStartView(boolean isStartView);

    void onAdMobLoading();

    void onAdMobLoaded();

    void onAdMobFailed(String message);

    void onAdMobDismissed();

    void onAdMobShowed();

    void onAdMobNotId();

    /**
     * Runs when the sponsor popup's time is up, just before the ad is shown.
     */
    void onFunctionViewShowAd();
}
