/*
 * Abstract base that turns interstitial presenter callbacks into popup handling for the host
 * screen. onCreateAds must run first, because it creates the popup and the presenter and stores
 * the activity; onAdMobShow uses the popup without a null check. A loading popup appears only when
 * setShowDefaultLoaded(true) was called, and any later load, failure, show or dismissal closes it.
 * The ad itself is shown only while the isStartView flag, set through onChangeStartView, is true.
 */
package com.network.sdk.user.ads;

import android.app.Activity;

import com.network.sdk.user.ads.presenter.AdMobInterstitialPresenter;
import com.network.sdk.user.ads.view.AdMobInterstitialView;
import com.network.sdk.user.popup.NotifyPopup;

public abstract class Interstitial implements AdMobInterstitialView {
    public static final String TAG = "Interstitial";

    private AdMobInterstitialPresenter adMobPresenter;
    private Activity context;
    private NotifyPopup notifyPopup;
    private boolean isStartView;

    /**
     * Off by default, which keeps onAdMobLoading from opening a popup.
     */
    private boolean isShowDefaultLoaded;

    public abstract int getFont();

    public void onCreateAds(Activity context) {
        this.context = context;
        notifyPopup = new NotifyPopup();
        this.adMobPresenter = new AdMobInterstitialPresenter(this);
        notifyPopup.setFont(getFont());
    }

    public void setShowDefaultLoaded(boolean showDefaultLoaded) {
        isShowDefaultLoaded = showDefaultLoaded;
    }

    @Override
    public void onChangeStartView(boolean isStartView) {
        this.isStartView = isStartView;
    }

    @Override
    public void onAdMobLoading() {
        // context stays null until onCreateAds runs, so a loading report that arrives earlier
        // shows nothing.
        if (context != null && isShowDefaultLoaded)  {
            // Popup type 0: loading
            notifyPopup.setTypePopup(0);
            notifyPopup.showPopup(context);
        }
    }

    @Override
    public void onAdMobLoaded() {
        // Loaded, failed, showed and dismissed all end the same way: whatever popup is open gets
        // closed.
        onDismiss();
    }

    @Override
    public void onAdMobFailed(String message) {
        onDismiss();
    }

    @Override
    public void onAdMobDismissed() {
       onDismiss();
    }

    @Override
    public void onAdMobShowed() {
        onDismiss();
    }

    /**
     * The presenter sends this, instead of a loading report, when no ad unit id is set or ads are
     * hidden, so no popup needs closing.
     */
    @Override
    public void onAdMobNotId() {

    }

    public void onCreateAdMob() {
        if (adMobPresenter != null) {
            // The presenter requests an ad only when it holds none; otherwise it reports loaded at
            // once, which closes the popup.
            adMobPresenter.onCreate(context);
        }
    }

    public void onAdMobShow(Activity activity) {
        notifyPopup.setTypePopup(1);
        // The listener runs onFunctionViewShowAd first, then shows the ad only when isStartView is
        // true; showAd itself does nothing when no ad is loaded.
        notifyPopup.setOnTimePopupListener(() -> {
            onFunctionViewShowAd();
            if (adMobPresenter != null && isStartView) {
                adMobPresenter.showAd(activity);
            }
        });
        notifyPopup.showPopup(context);
    }

    public void onDismiss() {
        if (notifyPopup != null) {
            notifyPopup.dismissPopup();
        }
    }

    /**
     * True only between a finished load and the dismissal or failed show that clears the
     * presenter's ad.
     */
    public boolean isInterstitialAd() {
        return adMobPresenter != null && adMobPresenter.getInterstitialAd() != null;
    }
}
