/*
 * Lays out a grid of face-down tarot cards and draws a random card from the remaining deck each
 * time an unflipped card is tapped. initView copies the deck from Utils, parses a raw JSON
 * resource and builds the grid. onFunctionItemView switches the spread type and the pick count,
 * restores the deck and rebuilds the grid. Each tap removes the drawn card from arrayCard, appends
 * it to arrayDataCard and shows it in a popup. Once the picks reach numberCard, the popup's
 * callback passes them as JSON to MainActivity.onStartReadingCard.
 */
package com.lanvotia.tarot.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.BaseFragment;
import com.lanvotia.tarot.main.MainActivity;
import com.lanvotia.tarot.manager.Constance;
import com.lanvotia.tarot.manager.Utils;
import com.lanvotia.tarot.object.CardTarotObject;
import com.lanvotia.tarot.view.popup.ImageCardPopup;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyFragment extends BaseFragment {

    /*COMMON*/
    public static final String TAG = "DailyFragment";
    private MainActivity mainActivity;
    /**
     * arrayCard is the remaining deck to draw from. arrayDataCard collects the drawn cards in tap
     * order, and it is the list that gets serialized for the reading.
     */
    private ArrayList<CardTarotObject> arrayCard = new ArrayList<>(),arrayDataCard = new ArrayList<>();
    /**
     * maxCardRandom is the exclusive bound for the next random index. It drops by one on every
     * draw as one card leaves arrayCard, and onFunctionItemView sets it to the deck size.
     * numberCard is how many picks complete a spread.
     */
    private int maxCardRandom = 78,type = Constance.TYPE_CARD_DAILY,numberCard = 1;
    private JSONObject jsonObject;

    /*UI*/
    private LinearLayout llViewCardTarot;

    /**
     * Set layout view
     *
     * @return Layout ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.random_tarot_fragment;
    }

    /**
     * Initialize views
     *
     * @param savedInstanceState Saved Instance
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        llViewCardTarot = mRootView.findViewById(R.id.ll_view_card_tarot);
        mainActivity = (MainActivity) activity;

        arrayCard.addAll(Utils.getArrayCard());
        /*
        Read content of the Json file
         */
        String strJson = Utils.getStringFromJson(activity, R.raw.ssmd);
        try {
            jsonObject = new JSONObject(strJson);
            // The grid is only built when the JSON parses; on a JSONException the container is
            // left as inflated.
            onAddLoadView();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onAddLoadView(){
        // Clearing first lets onFunctionItemView rebuild the grid without stacking new rows under
        // the old ones.
        llViewCardTarot.removeAllViews();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        // Card width comes from the shorter screen side split into 13 columns, and height is twice
        // the width. For example, a 1080x1920 display gives 1080/13 = 83 px wide and 166 px tall.
        width = width >height?height:width;
        width = width / 13;
        int pHeight = width * 2;

        // Six rows of 13 give 78 tappable card backs.
        for (int i = 0;i<6;i++){
            LinearLayout llHorizontal = new LinearLayout(activity);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.gravity = Gravity.CENTER;
            llHorizontal.setLayoutParams(params1);
            llHorizontal.setOrientation(LinearLayout.HORIZONTAL);

            for (int j = 0; j<13;j++){
                // A one-element array lets the lambda flip this image's own flag, so a second tap
                // on the same image does not draw again.
                boolean [] isView = new boolean[]{false};
                ImageView imageView = new ImageView(activity);
                imageView.setPadding(3,0,3,0);
                imageView.setBackgroundColor(Color.TRANSPARENT);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(width,pHeight));
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setImageResource(R.drawable.src_img_cardback);
                imageView.setOnClickListener((view) -> {
                    if(!isView[0]){
                        // The index is picked among the remaining cards and that card is then
                        // removed, so no card is drawn twice in a round.
                        int index = new Random().nextInt(maxCardRandom);
                        maxCardRandom--;
                        CardTarotObject cardTarotObject = arrayCard.get(index);

                        String nameImage = cardTarotObject.getNameImage();
                        arrayCard.remove(index);
                        try {
                            String url = Constance.ASSETS_IMAGE + nameImage + ".jpg";
                            Glide.with(activity).load(url).centerInside().into(imageView);
                            arrayDataCard.add(cardTarotObject);

                            //Popup card
                            ImageCardPopup imageCardPopup = new ImageCardPopup(activity, url, ()->{
                                // The reading starts only when the count of drawn cards equals
                                // numberCard. With numberCard 3, the first two popups do nothing
                                // here and the third hands all three cards to MainActivity.
                                if(numberCard == arrayDataCard.size()
                                        && mainActivity!=null){
                                    mainActivity.onStartReadingCard(type,new Gson().toJson(arrayDataCard));
                                }
                            });
                            imageCardPopup.showPopupWindow();
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                        // This is set even if loading or the popup threw, so each image draws at
                        // most once.
                        isView[0] = true;
                    }
                });
                llHorizontal.addView(imageView);
            }

            llViewCardTarot.addView(llHorizontal);
        }
    }

    /**
     * Sets the spread type and the number of picks needed, clears earlier picks, restores the
     * whole deck and lays out a fresh face-down grid.
     */
    public void onFunctionItemView(int type,int numberCard) {
        this.type = type;
        this.numberCard = numberCard;
        arrayDataCard.clear();
        arrayCard.clear();
        arrayCard.addAll(Utils.getArrayCard());
        maxCardRandom = arrayCard.size();

        onAddLoadView();
    }

    /**
     * Called when the fragment is shown or hidden
     */
    @Override
    protected void onShow(boolean isShow) {
        if(isShow){
            // The header back arrow is shown for every spread type except the daily one.
            mainActivity.isShowBackHeader(type!=Constance.TYPE_CARD_DAILY);
        }
    }
}
