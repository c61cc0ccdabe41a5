/*
 * Shows a three-column grid of tarot cards under a row of filter icons: one for the full list and
 * one for each of four suits. Every icon click refills the single arrayCard list the adapter was
 * built on, notifies the adapter, clears all icon backgrounds and marks the tapped icon. Tapping a
 * card in the grid sends the data the adapter hands back, as JSON, to
 * MainActivity.onStartReadingCard with the details-card type.
 */
package com.lanvotia.tarot.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanvotia.tarot.R;
import com.lanvotia.tarot.adapter.ItemDetailsAdapter;
import com.lanvotia.tarot.base.BaseFragment;
import com.lanvotia.tarot.main.MainActivity;
import com.lanvotia.tarot.manager.Constance;
import com.lanvotia.tarot.manager.Utils;
import com.lanvotia.tarot.object.CardTarotObject;

import java.util.ArrayList;

public class DetailsCardFragment extends BaseFragment {

    /*COMMON*/
    public static final String TAG = "DetailsCardFragment";
    /**
     * This is the backing list shared with itemDetailsAdapter. It is cleared and refilled in place
     * rather than replaced, because the adapter keeps this same reference.
     */
    private ArrayList<CardTarotObject> arrayCard;
    private ItemDetailsAdapter itemDetailsAdapter;
    private MainActivity mainActivity;
    

    /*UI*/
    private LinearLayout llHeader;
    private ImageView ivCard,ivCups,ivWands,ivPentacles,ivSwords;
    private RecyclerView rvListCard;


    /**
     * Set layout view
     *
     * @return Layout ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_details_card;
    }

    /**
     * Initialize views
     *
     * @param savedInstanceState Saved Instance
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        llHeader = mRootView.findViewById(R.id.ll_header);
        ivCard = mRootView.findViewById(R.id.iv_card);
        ivCups = mRootView.findViewById(R.id.iv_cups);
        ivWands = mRootView.findViewById(R.id.iv_wands);
        ivPentacles = mRootView.findViewById(R.id.iv_pentacles);
        ivSwords = mRootView.findViewById(R.id.iv_swords);
        rvListCard = mRootView.findViewById(R.id.rv_list_card);
        ivCard.setOnClickListener(this);
        ivCups.setOnClickListener(this);
        ivWands.setOnClickListener(this);
        ivPentacles.setOnClickListener(this);
        ivSwords.setOnClickListener(this);

        mainActivity = (MainActivity) activity;
        arrayCard = new ArrayList<>();
        // Gson turns the tapped item's data into a string so MainActivity can pass it on.
        itemDetailsAdapter = new ItemDetailsAdapter(activity, arrayCard, (data) -> {
            if(mainActivity!=null){
                mainActivity.onStartReadingCard(Constance.TYPE_DETAILS_TAROT,new Gson().toJson(data));
            }
        });

        // Three columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvListCard.setLayoutManager(gridLayoutManager);
        rvListCard.setAdapter(itemDetailsAdapter);

        // The list is filled after the adapter is attached, so the adapter must be notified
        // explicitly.
        arrayCard.addAll(Utils.getArrayCardDetails());
        itemDetailsAdapter.notifyDataSetChanged();
        // All icon backgrounds are cleared before the full-list icon is marked, the same as the
        // iv_card click does.
        setAllBgrColor();

        //mark the selected menu item
        ivCard.setBackgroundResource(R.drawable.bgr_menu_view);
    }

    /**
     * Called when the fragment is shown or hidden
     */
    @Override
    protected void onShow(boolean isShow) {
        if(isShow){
            // This screen never shows the back arrow in the header.
            mainActivity.isShowBackHeader(false);
        }
    }

    /**
     * Resets every filter icon to transparent so that only the icon marked afterwards shows the
     * selection background.
     */
    private void setAllBgrColor(){
        ivCard.setBackgroundColor(Color.TRANSPARENT);
        ivCups.setBackgroundColor(Color.TRANSPARENT);
        ivWands.setBackgroundColor(Color.TRANSPARENT);
        ivPentacles.setBackgroundColor(Color.TRANSPARENT);
        ivSwords.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Each case runs in the same order: refill the list, notify, reset the backgrounds, then
        // mark the tapped icon. Marking before the reset would wipe out the mark. Ids not listed
        // here change nothing.
        switch (view.getId()){
            case R.id.iv_card:
                arrayCard.clear();
                arrayCard.addAll(Utils.getArrayCardDetails());
                itemDetailsAdapter.notifyDataSetChanged();
                setAllBgrColor();
                ivCard.setBackgroundResource(R.drawable.bgr_menu_view);
                break;
            case R.id.iv_cups:
                arrayCard.clear();
                arrayCard.addAll(Utils.getArrayCardCups());
                itemDetailsAdapter.notifyDataSetChanged();
                setAllBgrColor();
                ivCups.setBackgroundResource(R.drawable.bgr_menu_view);
                break;
            case R.id.iv_wands:
                arrayCard.clear();
                arrayCard.addAll(Utils.getArrayCardWands());
                itemDetailsAdapter.notifyDataSetChanged();
                setAllBgrColor();
                ivWands.setBackgroundResource(R.drawable.bgr_menu_view);
                break;
            case R.id.iv_pentacles:
                arrayCard.clear();
                arrayCard.addAll(Utils.getArrayCardPentacles());
                itemDetailsAdapter.notifyDataSetChanged();
                setAllBgrColor();
                ivPentacles.setBackgroundResource(R.drawable.bgr_menu_view);
                break;
            case R.id.iv_swords:
                arrayCard.clear();
                arrayCard.addAll(Utils.getArrayCardSwords());
                itemDetailsAdapter.notifyDataSetChanged();
                setAllBgrColor();
                ivSwords.setBackgroundResource(R.drawable.bgr_menu_view);
                break;
        }
    }
}
