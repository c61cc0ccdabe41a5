/*
 * Drives a bottom menu of four items, dimming every item but the selected one and telling
 * MainActivity which menu index and title were chosen. initView reads nine titles into arrayList
 * and starts with the daily-card item in the selected state. onClick resets all items through
 * loadMenu, marks the tapped item and calls selectItemMenu.
 */
package com.lanvotia.tarot.fragment;

import android.os.Bundle;
import android.view.View;

import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.BaseFragment;
import com.lanvotia.tarot.main.MainActivity;
import com.lanvotia.tarot.view.ItemMenuView;

import java.util.ArrayList;
import java.util.List;

public class FooterFragment extends BaseFragment {

    /*COMMON*/
    public static final String TAG = "FooterFragment";
    private MainActivity mainActivity;
    private List<String> arrayList;

    /*UI*/
    private ItemMenuView llDailyCard,llReading,llMeaning,llSettings;

    /**
     * Set layout view
     *
     * @return Layout ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.footer_fragment;
    }

    /**
     * Initialize views
     *
     * @param savedInstanceState Saved Instance
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        llDailyCard = mRootView.findViewById(R.id.ll_daily_card);
        llReading = mRootView.findViewById(R.id.ll_reading);
        llMeaning = mRootView.findViewById(R.id.ll_meaning);
        llSettings = mRootView.findViewById(R.id.ll_settings);

        // Titles are read by index in onClick, and only indexes 0, 1, 7 and 8 are used. Inserting
        // or reordering entries changes which title each menu item sends.
        arrayList = new ArrayList<>();

        arrayList.add(getString(R.string.daily));
        arrayList.add(getString(R.string.weekly));
        arrayList.add(getString(R.string.celtic_cross));
        arrayList.add(getString(R.string.yes_no));
        arrayList.add(getString(R.string.three_card_spread));
        arrayList.add(getString(R.string.romance));
        arrayList.add(getString(R.string.money_career));
        arrayList.add(getString(R.string.settings));
        arrayList.add(getString(R.string.meaning));

        // setIconView takes a string resource for each item.
        llDailyCard.setIconView(R.string.menu_daily_card);
        llReading.setIconView(R.string.menu_reading);
        llMeaning.setIconView(R.string.menu_meaning);
        llSettings.setIconView(R.string.menu_settings);

        mainActivity = (MainActivity) activity;
        llDailyCard.setOnClickListener(this);
        llReading.setOnClickListener(this);
        llSettings.setOnClickListener(this);
        llMeaning.setOnClickListener(this);

        // setAlphaView(false) is the selected state, so the daily-card item starts selected.
        llDailyCard.setAlphaView(false);
    }

    @Override
    protected void onShow(boolean isShow) {
        
    }

    /**
     * Returns every item to the unselected state; onClick calls this before marking the tapped
     * item.
     */
    private void loadMenu(){
        llDailyCard.setAlphaView(true);
        llReading.setAlphaView(true);
        llSettings.setAlphaView(true);
        llMeaning.setAlphaView(true);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The first argument to selectItemMenu is a menu index and differs from the title index:
        // settings sends 2 with title 7, and meaning sends 11 with title 8.
        if(view.getId() == R.id.ll_daily_card){
            loadMenu();
            llDailyCard.setAlphaView(false);
            mainActivity.selectItemMenu(0,arrayList.get(0));
        }else if(view.getId() == R.id.ll_reading){
            loadMenu();
            llReading.setAlphaView(false);
            mainActivity.selectItemMenu(1,arrayList.get(1));
        }else if(view.getId() == R.id.ll_settings){
            loadMenu();
            llSettings.setAlphaView(false);
            mainActivity.selectItemMenu(2,arrayList.get(7));
        }else if(view.getId() == R.id.ll_meaning){
            loadMenu();
            llMeaning.setAlphaView(false);
            mainActivity.selectItemMenu(11,arrayList.get(8));
        }
    }
}
