/*
 * Shows a spread that was drawn earlier, using the JSON string handed in through
 * onFunctionItemView. The string is parsed into a card list that drives a carousel, and the middle
 * card's image is loaded into the large ImageView. Taps and carousel position changes in the
 * adapter swap that image. The read button reopens the reading with the same type and JSON, and
 * retry sends a retry event carrying the type.
 */
package com.lanvotia.tarot.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.libviewpagerlayoutmanager.CarouselLayoutManager;
import com.lanvotia.tarot.R;
import com.lanvotia.tarot.adapter.AddCardVIewSelectAdapter;
import com.lanvotia.tarot.base.BaseFragment;
import com.lanvotia.tarot.base.ButtonTarot;
import com.lanvotia.tarot.main.MainActivity;
import com.lanvotia.tarot.manager.Constance;
import com.lanvotia.tarot.manager.Utils;
import com.lanvotia.tarot.object.CardTarotObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OldCardFragment extends BaseFragment {
    public static final String TAG = "OldCardFragment";
    private MainActivity mainActivity;
    private ArrayList<CardTarotObject> arrayCard = new ArrayList<>();
    private AddCardVIewSelectAdapter addCardVIewSelectAdapter;
    private ImageView ivCard;
    private LinearLayout llButtonView;
    private ButtonTarot btnReadCard;
    private ButtonTarot btnRetry;
    private RecyclerView rvListCard;
    /**
     * Raw JSON of the card list, kept as is so the read button can pass it on unchanged.
     */
    private String data;
    private int type = Constance.TYPE_CARD_DAILY;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_old_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ivCard = mRootView.findViewById(R.id.iv_card);
        llButtonView = mRootView.findViewById(R.id.ll_button_view);
        btnReadCard = mRootView.findViewById(R.id.btn_read_card);
        btnRetry = mRootView.findViewById(R.id.btn_retry);
        rvListCard = mRootView.findViewById(R.id.rv_list_card);
        mainActivity = (MainActivity) activity;
        addCardVIewSelectAdapter = new AddCardVIewSelectAdapter(activity, arrayCard, new AddCardVIewSelectAdapter.OnClickItemListener() {
            @Override
            public void onSelectAnimationCard(int postion, CardTarotObject object) {

            }

            @Override
            public void onClickListener(int position, CardTarotObject object) {
                // Card images are loaded from the assets path built as ASSETS_IMAGE plus the
                // card's image name plus ".jpg".
                String pathImage = Constance.ASSETS_IMAGE + object.getNameImage() + ".jpg";
                Glide.with(activity).load(pathImage).centerInside().into(ivCard);
            }

            @Override
            public void onPositionViewImage(int position, CardTarotObject object) {
                String pathImage = Constance.ASSETS_IMAGE + object.getNameImage() + ".jpg";
                Log.d(TAG, "onPositionViewImage: " + pathImage);
                Glide.with(activity).load(pathImage).centerInside().into(ivCard);
            }
        });
        // The carousel's second argument is 50 dp converted to pixels.
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(activity, Utils.Dp2px(activity, 50));
        rvListCard.setLayoutManager(layoutManager);
        rvListCard.setAdapter(addCardVIewSelectAdapter);

        btnReadCard.setOnClickListener(v->{
            if(mainActivity != null){
                mainActivity.onStartReadingCard(type, data);
            }
        });

        btnRetry.setOnClickListener(v->{
            activity.onEventBaseThread(Constance.TYPE_EVENT_RETRY_CARD, type);
        });
        // Runs with whatever type and data were set before the view existed, so values passed in
        // early still reach the screen.
        onCreateData();
    }

    private void onCreateData(){
        int cardPostiton = 0;
        try {
            Type resultType = new TypeToken<List<CardTarotObject>>() {}.getType();
            // A null string makes Gson return null, and malformed JSON throws and is printed. In
            // both cases arrayCard keeps its previous contents and cardPostiton stays 0.
            ArrayList<CardTarotObject> datas = new Gson().fromJson(data, resultType);
            if(datas != null){
                arrayCard.clear();
                arrayCard.addAll(datas);
                if(addCardVIewSelectAdapter != null){
                    addCardVIewSelectAdapter.notifyDataSetChanged();
                }
                // Picks the middle card, rounding down: 3 cards give index 1, 4 cards give 1, and
                // 10 cards give 4.
                cardPostiton = (arrayCard.size() - 1) / 2;
                rvListCard.scrollToPosition(cardPostiton);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if(arrayCard != null && !arrayCard.isEmpty()){
            String pathImage;
            // A single card hides the carousel and shows only the large image; two or more show
            // the carousel with the middle card enlarged.
            if(arrayCard.size() == 1){
                pathImage = Constance.ASSETS_IMAGE + arrayCard.get(0).getNameImage() + ".jpg";
                rvListCard.setVisibility(View.GONE);
            }else {
                pathImage = Constance.ASSETS_IMAGE + arrayCard.get(cardPostiton).getNameImage() + ".jpg";
                rvListCard.setVisibility(View.VISIBLE);
            }
            Glide.with(activity).load(pathImage).centerInside().into(ivCard);
        }
    }

    /**
     * Stores the new spread. It is rendered right away only if isLoadFragment() is true; otherwise
     * the onCreateData call at the end of initView renders it.
     */
    public void onFunctionItemView(int type, String data) {
        this.type = type;
        this.data = data;
        if(isLoadFragment()){
            onCreateData();
        }
    }

    @Override
    protected void onShow(boolean isShow) {
        if (isShow) {
            // The back header is hidden only for the daily reading.
            mainActivity.isShowBackHeader(type != Constance.TYPE_CARD_DAILY);
        }
    }

    public void onShowButtonReadCard(boolean isShow) {
    }
}
