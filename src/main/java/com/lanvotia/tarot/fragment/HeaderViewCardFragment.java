/*
 * Header bar for ViewCardActivity, with a title, a back button that closes the activity and a
 * share button that calls ViewCardActivity.onShareLink. setContent keeps the title in a field so
 * that a value set before initView is shown once the header views are found.
 */
package com.lanvotia.tarot.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageButton;

import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.BaseFragment;
import com.lanvotia.tarot.base.TextViewTarot;
import com.lanvotia.tarot.detail.ViewCardActivity;

public class HeaderViewCardFragment extends BaseFragment {

    /*COMMON*/
    public static final String TAG = "HeaderViewCardFragment";
    private ViewCardActivity cardActivity;
    private String content;

    /*UI*/
    private ImageButton ibBack,ibShare;
    private TextViewTarot tvHeader;

    /**
     * Set layout view
     *
     * @return Layout ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_header_view_card;
    }

    /**
     * Initialize views
     *
     * @param savedInstanceState Saved Instance
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ibBack = mRootView.findViewById(R.id.ib_back);
        tvHeader = mRootView.findViewById(R.id.tv_header);
        ibShare = mRootView.findViewById(R.id.ib_share);
        cardActivity = (ViewCardActivity) activity;

        ibBack.setOnClickListener(view -> {
            // finishAndRemoveTask exists only from API 21 (Lollipop), so older versions fall back
            // to finish.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                activity.finishAndRemoveTask();
            }else {
                activity.finish();
            }
        });

        ibShare.setOnClickListener(view -> {
            if(cardActivity!=null){
                cardActivity.onShareLink();
            }
        });
        ibBack.setColorFilter(Color.WHITE);
        // Shows a title stored by setContent before the view existed.
        tvHeader.setText(content);
    }

    @Override
    protected void onShow(boolean isShow) {
        
    }

    public void setContent(String content){
        this.content = content;
        // Before initView the text is only stored, and initView applies it.
        if(tvHeader!=null){
            tvHeader.setText(content);
        }
    }
}
