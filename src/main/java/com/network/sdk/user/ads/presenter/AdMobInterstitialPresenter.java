/*
 * Loads one interstitial ad per presenter and reports each stage to the view. When an ad is
 * already held, onCreate reports loaded at once. Otherwise it reads the id and flags from
 * preferences, reports loading and starts an asynchronous load. A successful load stores the ad,
 * attaches full-screen callbacks and reports loaded, and a failure reports failed with the SDK
 * message. A dismissal or a failed show clears the ad, so the next onCreate loads again. showAd
 * and loadedOrShow use whatever ad is held.
 */
package com.network.sdk.user.ads.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.network.sdk.user.ads.view.AdMobInterstitialView;
import com.network.sdk.user.manager.SharedPre;

public class AdMobInterstitialPresenter {
    public static final String TAG = "InterstitialPresenter";

    /**
     * May be null; every callback checks it before reporting.
     */
    private AdMobInterstitialView adMobInterstitialView;

    /**
     * Null until a load succeeds and again after a dismissal, a failed show or a failed load.
     */
    private InterstitialAd mInterstitialAd;

    public AdMobInterstitialPresenter(AdMobInterstitialView adMobInterstitialView) {
        this.adMobInterstitialView = adMobInterstitialView;
    }


    public void onCreate(Context context) {
        // With an ad already held, no request is made and the view only hears loaded, which lets
        // it close any popup it opened.
        if (mInterstitialAd == null) {
            SharedPre sharedPre = SharedPre.getInstance().set(context);
            String interstitialId = null;
            boolean isTest = sharedPre.getBoolean("key_test_ads");
            boolean isHideAds = sharedPre.getBoolean("is_hide_ads", false);
            if (!isTest) {
                interstitialId = sharedPre.getString("id_interstitial_adMob");
            } else {
                interstitialId = "ca-app-pub-3940256099942544/1033173712";
            }

            // An empty id or a set hide flag skips the request entirely and sends onAdMobNotId
            // instead.
            if (!TextUtils.isEmpty(interstitialId) && !isHideAds) {
                if (adMobInterstitialView != null) {
                    // Loading is reported before the request starts, and every later outcome,
                    // loaded or failed, reports back, so a popup opened here always gets a closing
                    // call.
                    adMobInterstitialView.onAdMobLoading();
                }
                InterstitialAd.load(context, interstitialId,
                        new AdRequest.Builder().build(),
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                // The mInterstitialAd reference will be null until
                                // an ad is loaded.
                                mInterstitialAd = interstitialAd;
                                // The callback is set before onAdMobLoaded is sent, so a show
                                // started from that report already routes its events here.
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        mInterstitialAd = null;

                                        // The field is already null when the view hears of the
                                        // dismissal, so getInterstitialAd returns null there and
                                        // the next onCreate starts a new load.
                                        if (adMobInterstitialView != null) {
                                            adMobInterstitialView.onAdMobDismissed();
                                        }
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        mInterstitialAd = null;

                                        if (adMobInterstitialView != null) {
                                            adMobInterstitialView.onAdMobFailed(adError.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        if (adMobInterstitialView != null) {
                                            // Showing does not clear the ad; that happens only on
                                            // dismissal or on a failed show.
                                            adMobInterstitialView.onAdMobShowed();
                                        }
                                    }
                                });

                                if (adMobInterstitialView != null) {
                                    adMobInterstitialView.onAdMobLoaded();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Handle the error
                                if (adMobInterstitialView != null) {
                                    // The view receives the SDK's error message before the field
                                    // is reset.
                                    adMobInterstitialView.onAdMobFailed(loadAdError.getMessage());
                                }
                                mInterstitialAd = null;
                            }
                        });
            } else {
                if (adMobInterstitialView != null) {
                    adMobInterstitialView.onAdMobNotId();
                }
            }
        } else {
            if (adMobInterstitialView != null) {
                adMobInterstitialView.onAdMobLoaded();
            }
        }
    }

    public void showAd(Activity activity) {
        // Does nothing when no ad is held; unlike loadedOrShow, it never starts a load.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        }
    }

    public void loadedOrShow(Activity activity) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        } else {
            // With no ad held, this only starts a load, passing the activity as the Context; the
            // ad is not shown when it arrives, so a later call is needed to show it.
            onCreate(activity);
        }
    }

    /**
     * Returns the held ad itself, or null when none is loaded.
     */
    public InterstitialAd getInterstitialAd() {
        return mInterstitialAd;
    }
}
