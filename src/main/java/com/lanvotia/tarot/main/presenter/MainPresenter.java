/*
 * Decides, for each menu entry of the main screen, which body fragment to show and with what data,
 * and drives the interstitial ad around opening a reading. Each spread method reads its saved
 * cards from BasePreferences: saved cards select OldCardFragment with that data, no cards select
 * NewDailyFragment with the spread's card count, and every spread sets a header title. Daily and
 * weekly readings also expire by time, and retryCard clears a spread so that it is drawn anew. Ad
 * callbacks inherited from Interstitial reach the view as a loaded flag, and onStartCard opens
 * ViewCardActivity either directly or through the ad path.
 */
package com.lanvotia.tarot.main.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.network.sdk.user.ads.Interstitial;
import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.BasePreferences;
import com.lanvotia.tarot.detail.ViewCardActivity;
import com.lanvotia.tarot.fragment.DetailsCardFragment;
import com.lanvotia.tarot.fragment.NewDailyFragment;
import com.lanvotia.tarot.fragment.OldCardFragment;
import com.lanvotia.tarot.fragment.ReadingFragment;
import com.lanvotia.tarot.fragment.SettingsFragment;
import com.lanvotia.tarot.main.view.MainView;
import com.lanvotia.tarot.manager.Constance;
import com.lanvotia.tarot.manager.Utils;

public class MainPresenter extends Interstitial {
    public static final String TAG = "MainPresenter";
    /**
     * Each use of the view is null-checked, so screen updates are skipped when no view is set.
     */
    private MainView mainView;
    private Activity context;
    /**
     * type and data hold the last reading requested by onStartCard, so that onFunctionViewShowAd,
     * which takes no arguments, can open the same reading.
     */
    private String data;
    private int type;

    public MainPresenter(MainView mainView, Activity context) {
        this.mainView = mainView;
        this.context = context;
        // Ad setup runs on construction with the default-loaded flag false, the same pairing
        // onStartCard uses before requesting again; createOrLoaded instead requests with the flag
        // true.
        onCreateAds(context);
        setShowDefaultLoaded(false);
        onCreateAdMob();
    }

    @Override
    public int getFont() {
        return R.font.comfortaa_regular;
    }

    public void detailsCard() {
        if (mainView != null) {
            mainView.onShowFragmentTag(DetailsCardFragment.TAG);
        }
    }

    public void dailyTarot() {
        // The current date string is compared with the one saved when the daily card was drawn. A
        // match shows the saved card. A missing or different date, such as one saved on an earlier
        // day, clears both keys and offers a new one-card draw.
        String timeCurrent = Utils.getDate();
        String timeDaily = BasePreferences.getString(Constance.TIME_EVENT_CARD_DAILY);
        String dataArrayCard = BasePreferences.getString(Constance.TYPE_EVENT_CARD_DAILY);
        if (!TextUtils.isEmpty(timeDaily) && timeDaily.equals(timeCurrent)) {
            if (mainView != null) {
                mainView.onShowCardFragment(OldCardFragment.TAG, Constance.TYPE_CARD_DAILY, 1, dataArrayCard);
            }
        } else {
            // dataArrayCard was read before these keys are cleared, but the new-draw path of
            // onShowCardFragment passes on only the type and size, so the stale value is not used.
            BasePreferences.putString(Constance.TYPE_EVENT_CARD_DAILY, null);
            BasePreferences.putString(Constance.TIME_EVENT_CARD_DAILY, null);
            if (mainView != null) {
                mainView.onShowCardFragment(NewDailyFragment.TAG, Constance.TYPE_CARD_DAILY, 1, dataArrayCard);
            }
        }
        if (mainView != null) {
            mainView.onSetHeader(context.getString(R.string.daily));
        }
    }

    public void weeklyTarot() {
        String dataArrayCard = BasePreferences.getString(Constance.TYPE_EVENT_CARD_WEEKLY);
        // Saved weekly cards are reused only while Utils.isWeekly() returns false. When it returns
        // true or nothing is saved, the two-card draw is offered and the saved time and cards are
        // reset.
        if (!TextUtils.isEmpty(dataArrayCard) && !Utils.isWeekly()) {
            if (mainView != null) {
                mainView.onShowCardFragment(OldCardFragment.TAG, Constance.TYPE_CARD_WEEKLY, 2, dataArrayCard);
            }
        } else {
            if (mainView != null) {
                mainView.onShowCardFragment(NewDailyFragment.TAG, Constance.TYPE_CARD_WEEKLY, 2, dataArrayCard);
            }
            BasePreferences.putLong(Constance.TIME_EVENT_CARD_WEEKLY, 0L);
            BasePreferences.putString(Constance.TYPE_EVENT_CARD_WEEKLY, null);
        }
        if (mainView != null) {
            mainView.onSetHeader(context.getString(R.string.weekly));
        }

    }

    /**
     * Unlike daily and weekly readings, this spread and the ones below have no expiry: saved cards
     * are shown until retryCard clears their key.
     */
    public void celticCross() {
        String dataArrayCard = BasePreferences.getString(Constance.TYPE_EVENT_CELTIC_CROSS);
        if (!TextUtils.isEmpty(dataArrayCard)) {
            if (mainView != null) {
                mainView.onShowCardFragment(OldCardFragment.TAG, Constance.TYPE_CELTIC_CROSS, 10, dataArrayCard);
            }
        } else {
            if (mainView != null) {
                mainView.onShowCardFragment(NewDailyFragment.TAG, Constance.TYPE_CELTIC_CROSS, 10, dataArrayCard);
            }
        }
        if (mainView != null) {
            mainView.onSetHeader(context.getString(R.string.celtic_cross));
        }
    }

    public void yesNo() {
        String dataArrayCard = BasePreferences.getString(Constance.TYPE_EVENT_YES_NO);
        if (!TextUtils.isEmpty(dataArrayCard)) {
            if (mainView != null) {
                mainView.onShowCardFragment(OldCardFragment.TAG, Constance.TYPE_YES_NO, 1, dataArrayCard);
            }
        } else {
            if (mainView != null) {
                mainView.onShowCardFragment(NewDailyFragment.TAG, Constance.TYPE_YES_NO, 1, dataArrayCard);
            }
        }
        if (mainView != null) {
            mainView.onSetHeader(context.getString(R.string.yes_no));
        }
    }

    public void threeCard() {
        String dataArrayCard = BasePreferences.getString(Constance.TYPE_EVENT_THREE_CARD_SPREED);
        if (!TextUtils.isEmpty(dataArrayCard)) {
            if (mainView != null) {
                mainView.onShowCardFragment(OldCardFragment.TAG, Constance.TYPE_THREE_CARD_SPREED, 3, dataArrayCard);
            }
        } else {
            if (mainView != null) {
                mainView.onShowCardFragment(NewDailyFragment.TAG, Constance.TYPE_THREE_CARD_SPREED, 3, dataArrayCard);
            }
        }
        if (mainView != null) {
            mainView.onSetHeader(context.getString(R.string.three_card_spread));
        }
    }

    public void romance() {
        String dataArrayCard = BasePreferences.getString(Constance.TYPE_EVENT_ROMANCE);
        if (!TextUtils.isEmpty(dataArrayCard)) {
            if (mainView != null) {
                mainView.onShowCardFragment(OldCardFragment.TAG, Constance.TYPE_ROMANCE, 3, dataArrayCard);
            }
        } else {
            if (mainView != null) {
                mainView.onShowCardFragment(NewDailyFragment.TAG, Constance.TYPE_ROMANCE, 3, dataArrayCard);
            }
        }
        if (mainView != null) {
            mainView.onSetHeader(context.getString(R.string.romance));
        }
    }

    public void moneyCareer() {
        String dataArrayCard = BasePreferences.getString(Constance.TYPE_EVENT_MONEY_CAREER);
        if (!TextUtils.isEmpty(dataArrayCard)) {
            if (mainView != null) {
                mainView.onShowCardFragment(OldCardFragment.TAG, Constance.TYPE_MONEY_CAREER, 3, dataArrayCard);
            }
        } else {
            if (mainView != null) {
                mainView.onShowCardFragment(NewDailyFragment.TAG, Constance.TYPE_MONEY_CAREER, 3, dataArrayCard);
            }
        }
        if (mainView != null) {
            mainView.onSetHeader(context.getString(R.string.money_career));
        }
    }

    public void relationship() {
        String dataArrayCard = BasePreferences.getString(Constance.TYPE_EVENT_RELATIONSHIP);
        if (!TextUtils.isEmpty(dataArrayCard)) {
            if (mainView != null) {
                mainView.onShowCardFragment(OldCardFragment.TAG, Constance.TYPE_RELATIONSHIP, 3, dataArrayCard);
            }
        } else {
            if (mainView != null) {
                mainView.onShowCardFragment(NewDailyFragment.TAG, Constance.TYPE_RELATIONSHIP, 3, dataArrayCard);
            }
        }
        if (mainView != null) {
            mainView.onSetHeader(context.getString(R.string.relationship));
        }
    }

    /**
     * Shows ReadingFragment, the screen that the header back action returns to through menu
     * position 1.
     */
    public void detailsTarot() {
        if (mainView != null) {
            mainView.onShowFragmentTag(ReadingFragment.TAG);
        }
        if (mainView != null) {
            mainView.onSetHeader(context.getString(R.string.details));
        }
    }

    public void settingsTarot() {
        if (mainView != null) {
            mainView.onShowFragmentTag(SettingsFragment.TAG);
        }
        if (mainView != null) {
            mainView.onSetHeader(context.getString(R.string.settings));
        }
    }

    /**
     * Clears the saved cards of the given spread, plus the daily date or weekly time, and shows a
     * fresh draw with null data while keeping each spread's card count. An unknown type changes
     * nothing, and the header title is left as it was.
     */
    public void retryCard(int type) {
        if (type == Constance.TYPE_CARD_DAILY) {
            BasePreferences.putString(Constance.TYPE_EVENT_CARD_DAILY, null);
            BasePreferences.putString(Constance.TIME_EVENT_CARD_DAILY, null);
            if (mainView != null) {
                mainView.onShowCardFragment(NewDailyFragment.TAG, Constance.TYPE_CARD_DAILY, 1, null);
            }
        } else if (type == Constance.TYPE_CARD_WEEKLY) {
            // The weekly time is reset to 0 rather than null because it is stored as a long.
            BasePreferences.putLong(Constance.TIME_EVENT_CARD_WEEKLY, 0L);
            BasePreferences.putString(Constance.TYPE_EVENT_CARD_WEEKLY, null);
            if (mainView != null) {
                mainView.onShowCardFragment(NewDailyFragment.TAG, Constance.TYPE_CARD_WEEKLY, 2, null);
            }
        } else if (type == Constance.TYPE_CELTIC_CROSS) {
            BasePreferences.putString(Constance.TYPE_EVENT_CELTIC_CROSS, null);
            if (mainView != null) {
                mainView.onShowCardFragment(NewDailyFragment.TAG, Constance.TYPE_CELTIC_CROSS, 10, null);
            }
        } else if (type == Constance.TYPE_YES_NO) {
            BasePreferences.putString(Constance.TYPE_EVENT_YES_NO, null);
            if (mainView != null) {
                mainView.onShowCardFragment(NewDailyFragment.TAG, Constance.TYPE_YES_NO, 1, null);
            }
        } else if (type == Constance.TYPE_ROMANCE) {
            BasePreferences.putString(Constance.TYPE_EVENT_ROMANCE, null);
            if (mainView != null) {
                mainView.onShowCardFragment(NewDailyFragment.TAG, Constance.TYPE_ROMANCE, 3, null);
            }
        } else if (type == Constance.TYPE_THREE_CARD_SPREED) {
            BasePreferences.putString(Constance.TYPE_EVENT_THREE_CARD_SPREED, null);
            if (mainView != null) {
                mainView.onShowCardFragment(NewDailyFragment.TAG, Constance.TYPE_THREE_CARD_SPREED, 3, null);
            }
        } else if (type == Constance.TYPE_MONEY_CAREER) {
            BasePreferences.putString(Constance.TYPE_EVENT_MONEY_CAREER, null);
            if (mainView != null) {
                mainView.onShowCardFragment(NewDailyFragment.TAG, Constance.TYPE_MONEY_CAREER, 3, null);
            }
        } else if (type == Constance.TYPE_RELATIONSHIP) {
            BasePreferences.putString(Constance.TYPE_EVENT_RELATIONSHIP, null);
            if (mainView != null) {
                mainView.onShowCardFragment(NewDailyFragment.TAG, Constance.TYPE_RELATIONSHIP, 3, null);
            }
        }
    }

    /**
     * true is passed from onStart and false from onStop.
     */
    public void onStartApp(boolean isActive) {
        onChangeStartView(isActive);
    }

    public void onStartCard(int type, String data) {
        // These are stored before branching because the ad branch opens the reading later through
        // onFunctionViewShowAd.
        this.type = type;
        this.data = data;
        // When isInterstitialAd() is true, the ad is shown instead of opening the reading here.
        // Otherwise another ad is requested and ViewCardActivity opens at once, with the type and
        // card data as extras.
        if (isInterstitialAd()) {
            onAdMobShow(context);
        } else {
            setShowDefaultLoaded(false);
            onCreateAdMob();
            Intent intent = new Intent(context, ViewCardActivity.class);
            intent.putExtra(Constance.KEY_TYPE_CARD, type);
            intent.putExtra(Constance.KEY_LIST_CARD, data);
            context.startActivity(intent);
        }
    }

    @Override
    public void onFunctionViewShowAd() {
        // Reads the fields saved by onStartCard, so it opens the most recently requested reading.
        Intent intent = new Intent(context, ViewCardActivity.class);
        intent.putExtra(Constance.KEY_TYPE_CARD, type);
        intent.putExtra(Constance.KEY_LIST_CARD, data);
        context.startActivity(intent);
    }

    public void createOrLoaded() {
        // If an ad is already available, onAdMobLoaded is called directly so that the view gets
        // onShowViewLoaded(true) without a new request. Otherwise one is requested with the
        // default-loaded flag true.
        if (isInterstitialAd()) {
            onAdMobLoaded();
        } else {
            setShowDefaultLoaded(true);
            onCreateAdMob();
        }
    }

    @Override
    public void onAdMobNotId() {
        super.onAdMobNotId();
        // A missing id, a failure and a dismissal all report false to the view, and only
        // onAdMobLoaded reports true; loading and showing leave the view unchanged.
        if (mainView != null) {
            mainView.onShowViewLoaded(false);
        }
        Log.d(TAG, "onAdMobNotId");
    }

    @Override
    public void onAdMobLoading() {
        super.onAdMobLoading();
        Log.d(TAG, "onAdMobLoading");
    }

    @Override
    public void onAdMobLoaded() {
        super.onAdMobLoaded();
        if (mainView != null) {
            mainView.onShowViewLoaded(true);
        }
        Log.d(TAG, "onAdMobLoaded");
    }

    @Override
    public void onAdMobFailed(String errorMsg) {
        super.onAdMobFailed(errorMsg);
        if (mainView != null) {
            mainView.onShowViewLoaded(false);
        }
        Log.d(TAG, "onAdMobFailed: " + errorMsg);
    }

    @Override
    public void onAdMobDismissed() {
        super.onAdMobDismissed();
        if (mainView != null) {
            mainView.onShowViewLoaded(false);
        }
        Log.d(TAG, "onAdMobDismissed");
    }

    @Override
    public void onAdMobShowed() {
        super.onAdMobShowed();
        Log.d(TAG, "onAdMobShowed");
    }

    public void onDestroy() {
        // Called from MainActivity.onDestroy, and passes the cleanup to onDismiss of Interstitial.
        onDismiss();
    }

    public void meaningCard() {
        if (mainView != null) {
            // Shares DetailsCardFragment with detailsCard, which differs only in leaving the
            // header title unchanged.
            mainView.onShowFragmentTag(DetailsCardFragment.TAG);
            mainView.onSetHeader(context.getString(R.string.meaning));
        }

    }
}
