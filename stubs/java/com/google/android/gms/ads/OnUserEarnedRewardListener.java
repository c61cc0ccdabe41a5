// Stand-in for Google Mobile Ads (play-services-ads is not served here): told of the reward when a rewarded ad is shown.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
