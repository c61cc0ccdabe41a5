/*
 * Header bar for the main screen, with a title and an optional back button that calls
 * MainActivity.onClickBackHeader. setContent and showImageBack store their values so that calls
 * made before initView take effect once the views exist, and they update the views directly after
 * that.
 */
package com.lanvotia.tarot.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.BaseFragment;
import com.lanvotia.tarot.base.TextViewTarot;
import com.lanvotia.tarot.main.MainActivity;

public class HeaderMainFragment extends BaseFragment {

    /*COMMON*/
    public static final String TAG = "HeaderMainFragment";
    private MainActivity mainActivity;
    private String content;
    private boolean isShowBack = false;

    /*UI*/
    private ImageButton ibBack;
    private TextViewTarot tvHeader;

    /**
     * Set layout view
     *
     * @return Layout ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_header_main;
    }

    /**
     * Initialize views
     *
     * @param savedInstanceState Saved Instance
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvHeader = mRootView.findViewById(R.id.tv_header);
        ibBack = mRootView.findViewById(R.id.ib_back);
        // Applies the values that setContent or showImageBack stored before the views were found.
        tvHeader.setText(content);
        ibBack.setVisibility(isShowBack?View.VISIBLE:View.GONE);
        ibBack.setColorFilter(Color.WHITE);
        mainActivity = (MainActivity) activity;

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainActivity.onClickBackHeader();
            }
        });
    }

    @Override
    protected void onShow(boolean isShow) {
        
    }

    public void setContent(String content){
        this.content = content;
        // tvHeader is null until initView runs, and initView then reads the text from content.
        if(tvHeader!=null){
            tvHeader.setText(content);
        }
    }

    public void showImageBack(boolean isShowBack){
        this.isShowBack = isShowBack;
        // Before initView only the flag is kept, and initView applies it to the button.
        if(ibBack!=null){
            ibBack.setVisibility(isShowBack?View.VISIBLE:View.GONE);
        }
    }
}
