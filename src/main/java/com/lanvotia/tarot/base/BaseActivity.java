/*
 * Base screen that chooses a layout, hosts fragments by tag, and passes back presses and
 * destruction to subclass hooks. onCreate runs the subclass onCreate() hook first, then sets
 * either the subclass layout or a shared layout, and then calls initView(). The shared layout has
 * a background image and header, body and footer containers. Fragments are added hidden to the
 * body, or shown at once in the header and footer. They are then toggled by tag with showFragment
 * and hideFragment, and both return silently when the tag is unknown.
 */
package com.lanvotia.tarot.base;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.event.OnEventBaseListener;

import java.util.List;

public abstract class BaseActivity extends FragmentActivity implements OnEventBaseListener {

    public static final String TAG = "BaseActivity";

    /**
     * Background image from the shared layout; it stays null when the subclass supplies its own
     * layout, so getIvBgr then returns null.
     */
    private ImageView ivBgr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This hook runs before any content view exists, so subclass code here cannot look up
        // views; initView() runs after the layout is set.
        onCreate();
        // Zero means the subclass has no layout of its own; for example, a subclass returning 0
        // gets activity_base, and setImageDrawable then works.
        if(layoutResID() != 0) {
            setContentView(layoutResID());
        }else {
            setContentView(R.layout.activity_base);
            ivBgr = findViewById(R.id.iv_bgr);
        }
        initView();
    }

    public void setImageDrawable(int resDrawable){
        // Does nothing unless the shared layout is in use, because ivBgr is only looked up in that
        // case.
        if(layoutResID() == 0){
            ivBgr.setImageResource(resDrawable);
        }
    }

    public ImageView getIvBgr() {
        return ivBgr;
    }

    public abstract int layoutResID();

    public abstract void onCreate();

    public abstract void initView();

    public abstract void onDestroyBase();

    @Override
    public void onEventBaseThread(String tag, Object object) {

    }

    @Override
    public void onBackPressed() {
        /**
         * Ket qua:
         * false - Khong cho back pressed mac dinh
         * true - Cho back pressed mac dinh
         */
        if (isBackPressed()) {
            super.onBackPressed();
        }
    }

    public abstract boolean isBackPressed();

    protected void addFragment(int view, Fragment fragment, String tag) {
        // Committed synchronously, so findFragmentByTag sees the fragment as soon as this returns;
        // it stays hidden until showFragment(tag) is called.
        getSupportFragmentManager().beginTransaction().add(view, fragment, tag).hide(fragment).commitNowAllowingStateLoss();
    }

    protected void addFragment(Fragment fragment, String tag) {
        // Targets fl_body, which the shared layout provides, so this overload suits subclasses
        // that return 0 from layoutResID().
        getSupportFragmentManager().beginTransaction().add(R.id.fl_body, fragment, tag).hide(fragment).commitNowAllowingStateLoss();
    }

    public void showFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            Log.i(TAG, String.format("showExistFragment - Can not found fragment with tag(%s)", tag));
            return;
        }
        // Unlike the add methods, this is committed asynchronously, so isShowFragment can still
        // return false right after this call.
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public void hideFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            Log.i(TAG, String.format("showExistFragment - Can not found fragment with tag(%s)", tag));
            return;
        }
        getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    protected void addFragmentHeader(Fragment fragment, String tag) {
        // Header and footer fragments are shown at once, so getVisibleFragment also counts them as
        // visible.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_header, fragment, tag).show(fragment).commitNowAllowingStateLoss();
    }

    protected void addFragmentFooter(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().add(R.id.fl_footer, fragment, tag).show(fragment).commitNowAllowingStateLoss();
    }

    public boolean isShowFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            return false;
        }
        // A fragment that was added but is hidden returns false, the same as an unknown tag.
        return !fragment.isHidden();
    }

    public Fragment getVisibleFragment() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList.isEmpty()) return null;

        // Returns the first non-hidden fragment in the manager's list order, so when a header is
        // shown it can be returned ahead of the body fragment.
        for (Fragment fragment : fragmentList) {
            if (fragment != null && !fragment.isHidden()) return fragment;
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // Subclass cleanup runs before the framework teardown, while views and fragments are still
        // in place.
        onDestroyBase();
        super.onDestroy();
    }
}
