/*
 * Builds a menu of eight reading entries, each bound to a drawable background. Every entry's click
 * goes through the shared onClick, which asks the hosting activity to open menu index 3 to 10 with
 * no extra data. When shown, this screen hides the back header.
 */
package com.lanvotia.tarot.fragment;

import android.os.Bundle;
import android.view.View;

import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.BaseFragment;
import com.lanvotia.tarot.main.MainActivity;
import com.lanvotia.tarot.view.MenuReadingView;

public class ReadingFragment extends BaseFragment {
    public static final String TAG = "ReadingFragment";

    private MenuReadingView mrvWeekly;
    private MenuReadingView mrvCeltic;
    private MenuReadingView mrvYesNo;
    private MenuReadingView mrvThreeCard;
    private MenuReadingView mrvRomance;
    private MenuReadingView mrvMoney;
    private MenuReadingView mrvRelationship;
    private MenuReadingView mrvDetailsCard;
    private MainActivity mainActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reading;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mrvWeekly = mRootView.findViewById(R.id.mrv_weekly);
        mrvCeltic = mRootView.findViewById(R.id.mrv_celtic);
        mrvYesNo = mRootView.findViewById(R.id.mrv_yes_no);
        mrvThreeCard = mRootView.findViewById(R.id.mrv_three_card);
        mrvRomance = mRootView.findViewById(R.id.mrv_romance);
        mrvMoney = mRootView.findViewById(R.id.mrv_money);
        mrvRelationship = mRootView.findViewById(R.id.mrv_relationship);
        mrvDetailsCard = mRootView.findViewById(R.id.mrv_details_card);
        // The details entry is hidden but still gets a listener and a drawable, so making it
        // visible again is enough to enable index 10.
        mrvDetailsCard.setVisibility(View.GONE);
        mrvWeekly.setOnClickListener(this);
        mrvCeltic.setOnClickListener(this);
        mrvYesNo.setOnClickListener(this);
        mrvThreeCard.setOnClickListener(this);
        mrvRomance.setOnClickListener(this);
        mrvMoney.setOnClickListener(this);
        mrvRelationship.setOnClickListener(this);
        mrvDetailsCard.setOnClickListener(this);
        mainActivity = (MainActivity) activity;

        // Each entry gets its own background drawable, lettered a to h in the order the entries
        // are declared.
        mrvWeekly.setDrawable(R.drawable.bgr_image_a);
        mrvCeltic.setDrawable(R.drawable.bgr_image_b);
        mrvYesNo.setDrawable(R.drawable.bgr_image_c);
        mrvThreeCard.setDrawable(R.drawable.bgr_image_d);
        mrvRomance.setDrawable(R.drawable.bgr_image_e);
        mrvMoney.setDrawable(R.drawable.bgr_image_f);
        mrvRelationship.setDrawable(R.drawable.bgr_image_g);
        mrvDetailsCard.setDrawable(R.drawable.bgr_image_h);

    }

    @Override
    protected void onShow(boolean isShow) {
        if(isShow){
            mainActivity.isShowBackHeader(false);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The indexes are fixed by entry: weekly 3, Celtic cross 4, yes/no 5, three-card 6,
        // romance 7, money 8, relationship 9 and details 10. They must match what
        // MainActivity.selectItemMenu expects.
        switch (v.getId()){
            case R.id.mrv_weekly:
                mainActivity.selectItemMenu(3, null);
                break;
            case R.id.mrv_celtic:
                mainActivity.selectItemMenu(4, null);
                break;
            case R.id.mrv_yes_no:
                mainActivity.selectItemMenu(5, null);
                break;
            case R.id.mrv_three_card:
                mainActivity.selectItemMenu(6, null);
                break;
            case R.id.mrv_romance:
                mainActivity.selectItemMenu(7, null);
                break;
            case R.id.mrv_money:
                mainActivity.selectItemMenu(8, null);
                break;
            case R.id.mrv_relationship:
                mainActivity.selectItemMenu(9, null);
                break;
            case R.id.mrv_details_card:
                mainActivity.selectItemMenu(10, null);
                break;
        }
    }
}
