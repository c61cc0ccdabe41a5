/*
 * Hosts the main tarot screen: a header, a footer and six body fragments that are added once and
 * then shown or hidden by tag. Menu taps go through selectItemMenu to MainPresenter, which reads
 * saved spreads from BasePreferences and calls back through the MainView methods to pick a
 * fragment and a header title. Drawn spreads arrive as events in onEventBaseThread, are saved
 * under a per-spread key and are shown as an existing reading. Opening a reading and loading the
 * ad state go through the presenter, and the lifecycle methods tell it about start, stop and
 * destroy.
 */
package com.lanvotia.tarot.main;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.network.sdk.user.Run;
import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.BaseActivity;
import com.lanvotia.tarot.base.BasePreferences;
import com.lanvotia.tarot.fragment.DailyFragment;
import com.lanvotia.tarot.fragment.DetailsCardFragment;
import com.lanvotia.tarot.fragment.FooterFragment;
import com.lanvotia.tarot.fragment.HeaderMainFragment;
import com.lanvotia.tarot.fragment.NewDailyFragment;
import com.lanvotia.tarot.fragment.OldCardFragment;
import com.lanvotia.tarot.fragment.ReadingFragment;
import com.lanvotia.tarot.fragment.SettingsFragment;
import com.lanvotia.tarot.main.presenter.MainPresenter;
import com.lanvotia.tarot.main.view.MainView;
import com.lanvotia.tarot.manager.Constance;
import com.lanvotia.tarot.manager.Utils;
import com.simmorsal.recolor_project.ReColor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MainActivity extends BaseActivity implements MainView {
    /**
     * Last menu position handled; it starts at -1 so that the first selection of any position,
     * including 0, always runs.
     */
    private int selectMenu = -1;
    private MainPresenter mainPresenter;
    private HeaderMainFragment headerMainFragment;
    private FooterFragment footerFragment;
    private ReadingFragment readingFragment;
    private DailyFragment dailyFragment;
    private NewDailyFragment newDailyFragment;
    private OldCardFragment oldCardFragment;
    private SettingsFragment settingsFragment;
    private DetailsCardFragment detailsCardFragment;
    /**
     * Holds body fragments only; the header and footer are kept out so that hiding every entry in
     * onShowFragmentTag or onShowCardFragment leaves them visible.
     */
    private List<Fragment> arrayFragment = new ArrayList<>();

    /**
     * Used both as the duration passed to each colour change and as the wait before the cycle
     * repeats.
     */
    private int timeDelay = 5000;
    final String startColor = "09203f";
    final String endColor = "537895";
    private Handler handler = new Handler();
    // Fades the background from startColor to endColor and back, then schedules itself again
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each fade starts from the previous one's finish callback, so one cycle is two fades
            // plus one wait of timeDelay; with 5000 that is 15000 between starts. onDestroy
            // removes the pending post.
            new ReColor(MainActivity.this).setViewBackgroundColor(getIvBgr(), startColor, endColor, timeDelay).setOnReColorFinish(() -> new ReColor(MainActivity.this).setViewBackgroundColor(getIvBgr(), endColor, startColor, timeDelay).setOnReColorFinish(() -> handler.postDelayed(runnable, timeDelay)));
        }
    };

    @Override
    public boolean isBackPressed() {
        return true;
    }

    @Override
    public void onCreate() {
        Run.getInstance().loadCreateUser(this);
    }

    @Override
    public void initView() {
        // The presenter gets this activity as both view and context, and its constructor starts ad
        // setup before any fragment exists.
        mainPresenter = new MainPresenter(this, this);
        // Each body fragment is recorded in arrayFragment and added under its TAG, which is the
        // key every later show and hide call uses.
        arrayFragment.add(detailsCardFragment = new DetailsCardFragment());
        addFragment(detailsCardFragment, DetailsCardFragment.TAG);

        addFragmentHeader(headerMainFragment = new HeaderMainFragment(), HeaderMainFragment.TAG);
        addFragmentFooter(footerFragment = new FooterFragment(), FooterFragment.TAG);

        arrayFragment.add(oldCardFragment = new OldCardFragment());
        addFragment(oldCardFragment, OldCardFragment.TAG);

        arrayFragment.add(newDailyFragment = new NewDailyFragment());
        addFragment(newDailyFragment, NewDailyFragment.TAG);

        arrayFragment.add(dailyFragment = new DailyFragment());
        addFragment(dailyFragment, DailyFragment.TAG);

        arrayFragment.add(readingFragment = new ReadingFragment());
        addFragment(readingFragment, ReadingFragment.TAG);

        arrayFragment.add(settingsFragment = new SettingsFragment());
        addFragment(settingsFragment, SettingsFragment.TAG);

        // Runs only after every fragment exists, because dailyTarot calls back into
        // onShowCardFragment and onSetHeader, which use newDailyFragment or oldCardFragment and
        // headerMainFragment directly. It does not set selectMenu, so a later tap on position 0
        // still runs dailyTarot.
        mainPresenter.dailyTarot();
        getIvBgr().setBackgroundResource(R.drawable.bgr_image_list_main);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Run.getInstance().onStart();
        // The presenter is told the screen is active on start and inactive on stop.
        if (mainPresenter != null) {
            mainPresenter.onStartApp(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mainPresenter != null) {
            mainPresenter.onStartApp(false);
        }
    }

    public void selectItemMenu(int position, String content) {
        Log.d(TAG, "selectItemMenu: " + position);
        // A repeat tap on the current position does nothing; for example, a header back tap while
        // position 1 is already selected is ignored.
        if (selectMenu == position) {
            return;
        }
        selectMenu = position;
        // Positions 10 and 11 both show DetailsCardFragment, and only 11 also changes the header
        // title. A position outside 0 to 11 is still stored in selectMenu but calls nothing on the
        // presenter.
        if (position == 0) {
            mainPresenter.dailyTarot();
        } else if (position == 1) {
            mainPresenter.detailsTarot();
        } else if (position == 2) {
            mainPresenter.settingsTarot();
        } else if (position == 3) {
            mainPresenter.weeklyTarot();
        } else if (position == 4) {
            mainPresenter.celticCross();
        } else if (position == 5) {
            mainPresenter.yesNo();
        } else if (position == 6) {
            mainPresenter.threeCard();
        } else if (position == 7) {
            mainPresenter.romance();
        } else if (position == 8) {
            mainPresenter.moneyCareer();
        } else if (position == 9) {
            mainPresenter.relationship();
        } else if (position == 10) {
            mainPresenter.detailsCard();
        } else if (position == 11) {
            mainPresenter.meaningCard();
        }
        Log.d(TAG, "selectItemMenu: " + position);
    }

    /**
     * Switches only between the two card fragments and leaves the other body fragments as they
     * are. With isNewCard true the new-draw fragment gets the type and card count; with false the
     * saved-card fragment gets the type and the stored data.
     */
    private void isShowCardFragment(boolean isNewCard, int type, int size, String dataArrayCard) {
        if (isNewCard) {
            newDailyFragment.onFunctionItemView(type, size);
            showFragment(NewDailyFragment.TAG);
            hideFragment(OldCardFragment.TAG);
        } else {
            oldCardFragment.onFunctionItemView(type, dataArrayCard);
            hideFragment(NewDailyFragment.TAG);
            showFragment(OldCardFragment.TAG);
        }
    }

    @Override
    public void onEventBaseThread(String event, Object arguments) {
        super.onEventBaseThread(event, arguments);
        if (!TextUtils.isEmpty(event)) {
            // Each spread event carries the drawn cards as a String. It is saved under the event's
            // own key, so the matching presenter method finds it next time and shows the saved
            // reading instead of a new draw. The card counts passed here match those the presenter
            // uses for the same spread.
            if (event.equals(Constance.TYPE_EVENT_CARD_DAILY)) {
                String data = (String) arguments;
                BasePreferences.putString(Constance.TYPE_EVENT_CARD_DAILY, data);
                // Daily readings also store the current date string, which dailyTarot compares
                // with the date at that time to decide whether the saved card still applies.
                BasePreferences.putString(Constance.TIME_EVENT_CARD_DAILY, Utils.getDate());
                isShowCardFragment(false, Constance.TYPE_CARD_DAILY, 1, data);
            } else if (event.equals(Constance.TYPE_EVENT_CARD_WEEKLY)) {
                String data = (String) arguments;
                BasePreferences.putString(Constance.TYPE_EVENT_CARD_WEEKLY, data);
                // Weekly readings store the time in whole seconds; for example, 90,500
                // milliseconds becomes 90.
                BasePreferences.putLong(Constance.TIME_EVENT_CARD_WEEKLY, Calendar.getInstance(Locale.getDefault()).getTimeInMillis() / 1000L);
                isShowCardFragment(false, Constance.TYPE_CARD_WEEKLY, 2, data);
            } else if (event.equals(Constance.TYPE_EVENT_CELTIC_CROSS)) {
                String data = (String) arguments;
                BasePreferences.putString(Constance.TYPE_EVENT_CELTIC_CROSS, data);
                isShowCardFragment(false, Constance.TYPE_CELTIC_CROSS, 10, data);
            } else if (event.equals(Constance.TYPE_EVENT_YES_NO)) {
                String data = (String) arguments;
                BasePreferences.putString(Constance.TYPE_EVENT_YES_NO, data);
                isShowCardFragment(false, Constance.TYPE_YES_NO, 1, data);
            } else if (event.equals(Constance.TYPE_EVENT_ROMANCE)) {
                String data = (String) arguments;
                BasePreferences.putString(Constance.TYPE_EVENT_ROMANCE, data);
                isShowCardFragment(false, Constance.TYPE_ROMANCE, 3, data);
            } else if (event.equals(Constance.TYPE_EVENT_THREE_CARD_SPREED)) {
                String data = (String) arguments;
                BasePreferences.putString(Constance.TYPE_EVENT_THREE_CARD_SPREED, data);
                isShowCardFragment(false, Constance.TYPE_THREE_CARD_SPREED, 3, data);
            } else if (event.equals(Constance.TYPE_EVENT_MONEY_CAREER)) {
                String data = (String) arguments;
                BasePreferences.putString(Constance.TYPE_EVENT_MONEY_CAREER, data);
                isShowCardFragment(false, Constance.TYPE_MONEY_CAREER, 3, data);
            } else if (event.equals(Constance.TYPE_EVENT_RELATIONSHIP)) {
                String data = (String) arguments;
                BasePreferences.putString(Constance.TYPE_EVENT_RELATIONSHIP, data);
                isShowCardFragment(false, Constance.TYPE_RELATIONSHIP, 3, data);
            } else if (event.equals(Constance.TYPE_EVENT_RETRY_CARD)) {
                // The retry argument must be a boxed int; any other type fails the cast.
                int type = (int) arguments;
                if (mainPresenter != null) {
                    mainPresenter.retryCard(type);
                }
            }
        }
    }

    public void onStartReadingCard(int type, String dataArrayCard) {
        if (mainPresenter != null) {
            mainPresenter.onStartCard(type, dataArrayCard);
        }
    }

    public void createAdMobView() {
        if (mainPresenter != null) {
            mainPresenter.createOrLoaded();
        }
    }

    public void isShowBackHeader(boolean isShow) {
        if (headerMainFragment != null) {
            headerMainFragment.showImageBack(isShow);
        }
    }

    /**
     * The header back action selects position 1, which shows ReadingFragment through detailsTarot.
     */
    public void onClickBackHeader() {
        selectItemMenu(1, null);
    }

    @Override
    public void onShowFragmentTag(String fragmentTag) {
        // All body fragments are hidden first so that only the requested one stays visible; an
        // empty or null tag leaves all of them hidden.
        for (Fragment fragment : arrayFragment) {
            hideFragment(fragment.getTag());
        }
        if (!TextUtils.isEmpty(fragmentTag)) {
            showFragment(fragmentTag);
        }
    }

    @Override
    public void onShowCardFragment(String fragmentTag, int type, int size, String dataArrayCard) {
        for (Fragment fragment : arrayFragment) {
            hideFragment(fragment.getTag());
        }
        // fragmentTag must not be null here, because equals is called on it before the empty
        // check. Only the two card fragments receive data; any other tag is just shown.
        if (fragmentTag.equals(NewDailyFragment.TAG)) {
            newDailyFragment.onFunctionItemView(type, size);
        } else if (fragmentTag.equals(OldCardFragment.TAG)) {
            oldCardFragment.onFunctionItemView(type, dataArrayCard);
        }
        if (!TextUtils.isEmpty(fragmentTag)) {
            showFragment(fragmentTag);
        }
    }

    @Override
    public void onSetHeader(String headerTitle) {
        headerMainFragment.setContent(headerTitle);
    }

    @Override
    public void onShowViewLoaded(boolean isShow) {
        // The loaded state goes to whichever card fragment is visible, checking the new-draw one
        // first; if neither is shown, the call has no effect.
        if (isShowFragment(NewDailyFragment.TAG)) {
            newDailyFragment.onShowButtonReadCard(isShow);
        } else if (isShowFragment(OldCardFragment.TAG)) {
            oldCardFragment.onShowButtonReadCard(isShow);
        }
    }

    @Override
    public void onDestroyBase() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending posts of runnable stops the colour loop from touching the view after
        // the activity is gone.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        Run.getInstance().onDestroy();
        if (mainPresenter != null) {
            mainPresenter.onDestroy();
        }
    }

    @Override
    public int layoutResID() {
        return 0;
    }
}
