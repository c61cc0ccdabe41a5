/*
 * Builds three settings entries: rate the app, open the publisher's other apps, and open a policy
 * page in a web view. The policy URL is read from JSON cached in shared preferences under
 * "sp_app_info". If that cache is empty, or reading any part of it throws, the policy entry is
 * hidden. When shown, this screen hides the back header.
 */
package com.lanvotia.tarot.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.network.sdk.user.manager.SharedPre;
import com.network.sdk.user.manager.UtilsUser;
import com.network.sdk.user.user.model.AppInfoObject;
import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.BaseFragment;
import com.lanvotia.tarot.main.MainActivity;
import com.lanvotia.tarot.manager.Utils;
import com.lanvotia.tarot.view.MenuReadingView;

public class SettingsFragment extends BaseFragment {
    /**
     * The publisher name goes straight into a URL query, so a space in it is written as "+".
     */
    private static final String DEVELOP_NAME = "Example+Studio";
    public static final String TAG = "SettingsFragment";
    private MainActivity mainActivity;
    private MenuReadingView mrvRating;
    private MenuReadingView mrvMore;
    private MenuReadingView mrvPolicy;
    private String policy = null;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mrvRating = mRootView.findViewById(R.id.mrv_rating);
        mrvMore = mRootView.findViewById(R.id.mrv_more);
        mrvPolicy = mRootView.findViewById(R.id.mrv_policy);
        mainActivity = (MainActivity) activity;
        mrvRating.setOnClickListener(v-> UtilsUser.rateApp(activity));

        mrvMore.setOnClickListener(v->{
            try {
                // Tries the store app's market: scheme first; if starting that intent throws, the
                // same developer search opens as a web URL instead.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:" + DEVELOP_NAME)));
            } catch (Exception ignored) {
                // if not available, then try to launch website
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/developer?id="
                                + DEVELOP_NAME)));
            }
        });

        // policy is read when the click happens, so the value set by the parsing below is the one
        // used.
        mrvPolicy.setOnClickListener(v-> Utils.openWebView(activity, policy));

        try {
            String json = SharedPre.getInstance().set(activity).getString("sp_app_info");
            if(!TextUtils.isEmpty(json)){
                AppInfoObject appInfoObject = new Gson().fromJson(json, AppInfoObject.class);
                // Walks the whole getter chain inside the try, so a missing part that throws hides
                // the policy entry through the catch below.
                policy = appInfoObject.getData().getAppsObject().getPolicyUrl();
            }else {
                mrvPolicy.setVisibility(View.GONE);
            }
        }catch (Exception e){
            mrvPolicy.setVisibility(View.GONE);
        }
        mrvRating.setDrawable(R.drawable.ic_bgr_menu_a);
        mrvMore.setDrawable(R.drawable.ic_bgr_menu_b);
        mrvPolicy.setDrawable(R.drawable.ic_bgr_menu_c);
    }

    @Override
    protected void onShow(boolean isShow) {
        if(isShow){
            mainActivity.isShowBackHeader(false);
        }
    }
}
