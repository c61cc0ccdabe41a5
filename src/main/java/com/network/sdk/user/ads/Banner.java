package com.network.sdk.user.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;
import com.network.sdk.user.manager.SharedPre;

/**
 * A RelativeLayout that adds one AdMob banner, centred horizontally, and starts loading it at once
 * when built from code or XML. It stays empty when ads are hidden or no unit id is found.
 */
public class Banner extends RelativeLayout {
    public static final String TAG = "Banner";

    private AdView adView;
    private SharedPre sharedPre;

    public Banner(Context context) {
        super(context);
        initView(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Reads the same preference keys as Rewarded and AdMobInterstitialPresenter, so one
        // is_hide_ads or key_test_ads switch affects all three ad types.
        sharedPre = SharedPre.getInstance().set(context);
        boolean isHideAds = sharedPre.getBoolean("is_hide_ads", false);
        String bannerId = "";
        boolean isTest = sharedPre.getBoolean("key_test_ads");

        // When key_test_ads is set, the fixed unit id below replaces the stored id_banner_adMob
        // value.
        if (!isTest) {
            bannerId = sharedPre.getString("id_banner_adMob");
        } else {
            bannerId = "ca-app-pub-3940256099942544/6300978111";
        }
        Log.e(TAG, "isHideAds: " + isHideAds);
        Log.e(TAG, "isTest: " + isTest);
        // An empty or null id, or is_hide_ads, skips everything below. adView then stays null and
        // the layout has no children.
        if (!TextUtils.isEmpty(bannerId) && !isHideAds) {

            Log.e(TAG, "bannerId: " + bannerId);
            adView = new AdView(context);
            adView.setAdUnitId(bannerId);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            adView.setLayoutParams(layoutParams);
            this.addView(adView);

            // Unit id and size must both be set on the AdView before loadAd, so loadAd stays the
            // last step.
            AdRequest adRequest = new AdRequest.Builder().build();
            String adSizeBanner = sharedPre.getString("ad_size_banner");
            Log.i(TAG, "adSizeBanner: " +adSizeBanner);
            if (!TextUtils.isEmpty(adSizeBanner)) {
                try {
                    // The parsed size is not used; the banner always uses AdSize.BANNER.
                    new Gson().fromJson(adSizeBanner, AdSize.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // AdSize.BANNER is the fixed 320x50 dp size, whatever the container or screen width.
            adView.setAdSize(AdSize.BANNER);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                    super.onAdClosed();
                    Log.i(TAG, "onAdClosed");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(adError);
                    Log.i(TAG, "onAdFailedToLoad");
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                    super.onAdOpened();
                    Log.i(TAG, "onAdOpened");
                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded();
                    Log.i(TAG, "onAdLoaded");
                }

                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                    super.onAdClicked();
                    Log.i(TAG, "onAdClicked");
                }

                @Override
                public void onAdImpression() {
                    // Code to be executed when an impression is recorded
                    // for an ad.
                    super.onAdImpression();
                    Log.i(TAG, "onAdImpression");
                }
            });
            // A failed load is only logged. There is no retry, and the layout keeps the empty
            // AdView.
            adView.loadAd(adRequest);
        }
    }

    /**
     * Determine the adaptive ad size based on the screen width.
     */
    public static AdSize getAdSize(Activity activity) {
        // Measures the whole default display, so a banner inside a narrower container is still
        // sized for the full screen width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // The adaptive size API takes dp. For example, 1080 px at density 2.75 gives 392.7, which
        // truncates to 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
