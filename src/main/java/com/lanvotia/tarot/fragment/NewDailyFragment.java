/*
 * Runs a card draw: a shuffled deck is laid out as a fan, and the user taps cards into a row of
 * numberCard slots shown in a second horizontal list. onFunctionItemView must run first, because
 * it sets the reading type and slot count and builds both lists. Each tap moves a card into the
 * next free slot, and clickCard tracks progress. The two adapters report back through callbacks
 * that advance each slot's typeCard state. Once every slot holds a finished card, the read button
 * can appear, and a click serializes the slots to JSON and hands them to the hosting activity.
 */
package com.lanvotia.tarot.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cleveroad.fanlayoutmanager.FanLayoutManager;
import com.cleveroad.fanlayoutmanager.FanLayoutManagerSettings;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.lanvotia.tarot.R;
import com.lanvotia.tarot.adapter.AddCardVIewSelectAdapter;
import com.lanvotia.tarot.adapter.CardVIewSelectAdapter;
import com.lanvotia.tarot.base.BaseFragment;
import com.lanvotia.tarot.base.ButtonTarot;
import com.lanvotia.tarot.main.MainActivity;
import com.lanvotia.tarot.manager.Constance;
import com.lanvotia.tarot.manager.Utils;
import com.lanvotia.tarot.object.CardTarotObject;

import java.util.ArrayList;

public class NewDailyFragment extends BaseFragment{
    public static final String TAG = "NewDailyFragment";
    private MainActivity mainActivity;
    //home view
    private RecyclerView rvFan;
    private RecyclerView rvView;
    private ImageView ivCardImage;
    private ButtonTarot btnReadCard;

    /**
     * arrayDataCard holds the whole shuffled deck behind the fan adapter, while arrayDataCardAdd
     * holds exactly numberCard slots behind the slot adapter. Both adapters get these same list
     * instances, so the lists are cleared and refilled in place rather than replaced.
     */
    private ArrayList<CardTarotObject> arrayDataCard = new ArrayList<>();
    private ArrayList<CardTarotObject> arrayDataCardAdd = new ArrayList<>();

    private CardVIewSelectAdapter cardVIewSelectAdapter;
    private AddCardVIewSelectAdapter addCardVIewSelectAdapter;
    private YoYo.YoYoString rope;
    /**
     * type picks the reading variant and the event sent on read. numberCard is the slot count, and
     * clickCard counts placed cards, which also makes it the index of the next free slot.
     */
    private int type = Constance.TYPE_CARD_DAILY;
    private int numberCard = 1;
    private int clickCard= 0;
    /**
     * No messages are posted here; onDestroyView still clears any pending callbacks on it before
     * the view goes away.
     */
    private Handler handler = new Handler() ;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daily_new;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rvFan = mRootView.findViewById(R.id.rv_fan);
        rvView = mRootView.findViewById(R.id.rv_view);
        btnReadCard = mRootView.findViewById(R.id.btn_read_card);
        ivCardImage = mRootView.findViewById(R.id.iv_card_image);
        mainActivity = (MainActivity) activity;
        btnReadCard.setOnClickListener(this);
        addCardVIewSelectAdapter = new AddCardVIewSelectAdapter(activity, arrayDataCardAdd, new AddCardVIewSelectAdapter.OnClickItemListener() {
            @Override
            public void onSelectAnimationCard(int postion, CardTarotObject object) {
                // Slot typeCard values seen in this class are 0 for an empty placeholder, 1 for a
                // freshly placed card and 2 for a finished card. This callback is one of the two
                // places that sets 2.
                object.setTypeCard(2);
                arrayDataCardAdd.set(postion, object);
                addCardVIewSelectAdapter.setObjectPosition(postion, 2);
                if(addCardVIewSelectAdapter != null){
                    addCardVIewSelectAdapter.notifyDataSetChanged();
                }
                // The ad view is created only after every slot has been filled (clickCard equals
                // numberCard) and every slot has also reached state 2.
                if(numberCard == clickCard){
                    if(mainActivity != null && isCheckClickCardSelect()){
                        mainActivity.createAdMobView();
                    }
                }
            }

            @Override
            public void onPositionViewImage(int position, CardTarotObject object) {

            }

            @Override
            public void onClickListener(int position, CardTarotObject object) {

            }
        });
        // A one-row GridLayoutManager turned horizontal lays the slots out side by side.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 1);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvView.setLayoutManager(layoutManager);
        rvView.setAdapter(addCardVIewSelectAdapter);

        // The fan shows each card at 120x160 dp, with the item bounce angle set to 0.
        final FanLayoutManagerSettings fanLayoutManagerSettings = FanLayoutManagerSettings
                .newBuilder(activity)
                .withFanRadius(true)
                .withAngleItemBounce(0f)
                .withViewWidthDp(120)
                .withViewHeightDp(160)
                .build();
        final FanLayoutManager fanLayoutManager = new FanLayoutManager(activity, fanLayoutManagerSettings);
        rvFan.setLayoutManager(fanLayoutManager);
        // Taps are ignored once every slot is filled. With numberCard 3, the first tap puts its
        // card in slot 0 as state 1 and sets clickCard to 1. The second tap turns slot 0 to state
        // 2, puts its card in slot 1, and sets clickCard to 2. The third tap finishes slot 1 and
        // fills slot 2, and any later tap does nothing.
        cardVIewSelectAdapter = new CardVIewSelectAdapter(activity, rvFan, arrayDataCard, (position, object)->{
            if(numberCard > clickCard){
                if(clickCard > 0){
                    // The slot filled by the previous tap is marked finished before the new card
                    // takes the next slot.
                    arrayDataCardAdd.get(clickCard - 1).setTypeCard(2);
                }
                object.setTypeCard(1);
                arrayDataCardAdd.set(clickCard, object);
                addCardVIewSelectAdapter.setObjectPosition(clickCard, 1);
                addCardVIewSelectAdapter.notifyDataSetChanged();

                rvView.scrollToPosition(clickCard);
                clickCard++;

                // The tapped card stays in the deck list but is flagged as clicked, and
                // setPositionSet tells the fan adapter which position was taken.
                arrayDataCard.get(position).setClick(true);

                Log.d(TAG, "select: " + cardVIewSelectAdapter.getItemCount());
                cardVIewSelectAdapter.setPositionSet(position);
                cardVIewSelectAdapter.notifyDataSetChanged();

                // switchItem followed at once by deselectItem leaves no card selected in the fan
                // after the tap.
                fanLayoutManager.switchItem(rvFan, position);
                fanLayoutManager.deselectItem();
            }
            Log.d(TAG, "CardVIewSelectAdapter: " + position + "\n" + numberCard);
        });

        rvFan.setAdapter(cardVIewSelectAdapter);
        cardVIewSelectAdapter.setAlphaCard(false);
    }


    /**
     * Resets the draw for a new reading: both lists are emptied and refilled, but clickCard is not
     * touched here; onShow resets it.
     */
    public void onFunctionItemView(int type , int numberCardView){
        this.type = type;
        this.numberCard = numberCardView;
        arrayDataCardAdd.clear();
        arrayDataCard.clear();
        onAddLoadView();
    }


    private void onAddLoadView(){
        // Copying into a new list lets cards be removed during the shuffle without removing them
        // from the list Utils returns.
        ArrayList<CardTarotObject> arrayCard = new ArrayList<>(Utils.getArrayCard());
        // Draws cards from the remaining list one at a time, counting i down. Each drawn card gets
        // number i, so the first card added to the deck gets the highest number and the last gets
        // 0.
        for(int i=arrayCard.size() - 1; i >= 0 ; i--){
            // When this runs, arrayCard has i + 1 entries left, so any valid pick lies in 0..i.
            int randomNumber = Utils.getRandom(i, 0);
            CardTarotObject object = arrayCard.get(randomNumber);
            object.setNumber(i);
            arrayDataCard.add(object);
            arrayCard.remove(randomNumber);
        }
        Log.d(TAG, "onAddLoadView: " + arrayCard.size()+ "\n" + arrayDataCard.size());
        if(cardVIewSelectAdapter != null){
            cardVIewSelectAdapter.setAlphaCard(false);
            cardVIewSelectAdapter.notifyDataSetChanged();
        }
        // Adds one empty state-0 placeholder per slot. With numberCard 1 the slot list ends up
        // with a single entry.
        for (int i=0; i< numberCard; i++){
            CardTarotObject object = new CardTarotObject(null, null);
            object.setTypeCard(0);
            arrayDataCardAdd.add(object);
            if(addCardVIewSelectAdapter != null){
                addCardVIewSelectAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onShow(boolean isShow) {
        Log.d(TAG, "onShow: " + isShow);
        // Each time the screen is shown, the read button is hidden and the tap count goes back to
        // zero. The back header is shown for every type except the daily reading.
        if (isShow) {
            btnReadCard.setVisibility(View.INVISIBLE);
            mainActivity.isShowBackHeader(type != Constance.TYPE_CARD_DAILY);
            clickCard = 0;
            // Opens the fan scrolled to adapter position 20.
            rvFan.scrollToPosition(20);
        }
    }

    /**
     * Shows the read button and switches the fan adapter's alpha flag on only when all slots are
     * filled and all are in state 2. The showButton argument is not read.
     */
    public void onShowButtonReadCard(boolean showButton){
        if(numberCard == clickCard){
            if(isCheckClickCardSelect()){
                btnReadCard.setVisibility(View.VISIBLE);
                cardVIewSelectAdapter.setAlphaCard(true);
                cardVIewSelectAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_read_card:
                // The payload is the JSON of the slot list, in slot order, including each card's
                // typeCard.
                String data = new Gson().toJson(arrayDataCardAdd);
                if(activity != null){
                    // Maps the fragment type to the matching event constant. A type outside these
                    // eight sends no event, but onStartReadingCard below still runs.
                    if(type == Constance.TYPE_CARD_DAILY){
                        activity.onEventBaseThread(Constance.TYPE_EVENT_CARD_DAILY, data);
                    }else  if(type == Constance.TYPE_CARD_WEEKLY){
                        activity.onEventBaseThread(Constance.TYPE_EVENT_CARD_WEEKLY, data);
                    }else  if(type == Constance.TYPE_CELTIC_CROSS){
                        activity.onEventBaseThread(Constance.TYPE_EVENT_CELTIC_CROSS, data);
                    }else  if(type == Constance.TYPE_YES_NO){
                        activity.onEventBaseThread(Constance.TYPE_EVENT_YES_NO, data);
                    }else  if(type == Constance.TYPE_THREE_CARD_SPREED){
                        activity.onEventBaseThread(Constance.TYPE_EVENT_THREE_CARD_SPREED, data);
                    }else  if(type == Constance.TYPE_ROMANCE){
                        activity.onEventBaseThread(Constance.TYPE_EVENT_ROMANCE, data);
                    }else  if(type == Constance.TYPE_MONEY_CAREER){
                        activity.onEventBaseThread(Constance.TYPE_EVENT_MONEY_CAREER, data);
                    }else  if(type == Constance.TYPE_RELATIONSHIP){
                        activity.onEventBaseThread(Constance.TYPE_EVENT_RELATIONSHIP, data);
                    }
                }
                if(mainActivity != null){
                    mainActivity.onStartReadingCard(type, data);
                }
                break;
        }
    }

    /**
     * Returns false at the first slot whose typeCard is not 2. An empty slot list returns true,
     * and an exception during the loop is printed and also ends in true.
     */
    boolean isCheckClickCardSelect() {
        try {
            for (CardTarotObject object : arrayDataCardAdd) {
                if (object.getTypeCard() != 2) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }
        // Stops the slot adapter's views when this fragment's view is torn down.
        if(addCardVIewSelectAdapter != null){
            addCardVIewSelectAdapter.stopView();
        }
    }
}
