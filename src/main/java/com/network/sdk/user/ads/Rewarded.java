/*
 * Process-wide singleton that loads and shows one rewarded ad at a time. onCreate picks the ad
 * unit id from stored preferences, or a fixed id when the test flag is set, and requests an ad
 * only when none is held, the id is non-empty and the hide flag is off. The ad arrives
 * asynchronously and is stored in mRewardedAd. It is cleared again after it is dismissed or fails
 * to show, so the next onCreate loads a fresh one. show does nothing until an ad is ready.
 */
package com.network.sdk.user.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.network.sdk.user.manager.LogUser;
import com.network.sdk.user.manager.SharedPre;

public class Rewarded {
    public static final String TAG = "Rewarded";

    private static Rewarded rewarded;

    /**
     * synchronized so that two threads making the first call concurrently still share one
     * instance.
     */
    public static synchronized Rewarded getInstance() {
        if (rewarded == null) {
            rewarded = new Rewarded();
        }
        return rewarded;
    }

    /**
     * Non-null only after a successful load and until the ad is dismissed or fails to show.
     */
    private RewardedAd mRewardedAd;

    public void onCreate(Context context) {
        if (mRewardedAd == null) {
            SharedPre sharedPre = SharedPre.getInstance().set(context);
            boolean isHideAds = sharedPre.getBoolean("is_hide_ads", false);
            String rewardedId = "";
            boolean isTest = sharedPre.getBoolean("key_test_ads");
            if (!isTest) {
                rewardedId = sharedPre.getString("id_rewarded_adMob");
            } else {
                rewardedId = "ca-app-pub-3940256099942544/5224354917";
            }

            // When ads are hidden or no id is stored, nothing is requested and no callback reports
            // it, so mRewardedAd stays null and show stays a no-op.
            if (!TextUtils.isEmpty(rewardedId) && !isHideAds) {
                RewardedAd.load(context, rewardedId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        LogUser.LogI(TAG, loadAdError.getMessage());
                        // Leaves the field null, so the next onCreate call retries the load.
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        LogUser.LogI(TAG, "Ad was loaded.");
                        // The callback is attached as soon as the ad arrives, so a dismissal or a
                        // show failure always resets the field.
                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                mRewardedAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // A rewarded ad can be shown only once; after this, show does
                                // nothing until onCreate loads another one.
                                mRewardedAd = null;
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }
                        });
                    }
                });
            }
        }
    }

    public void show(Activity activity) {
        if (mRewardedAd != null) {
            // The listener runs when the user earns the reward; it logs the event and reads the
            // amount and type of the RewardItem.
            mRewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.d(TAG, "The user earned the reward.");
                    int rewardAmount = rewardItem.getAmount();
                    String rewardType = rewardItem.getType();
                }
            });
        }
    }
}
