/*
 * Binds a list of tarot cards into image tiles, choosing a default background, the image_card
 * drawable or an asset image by each card's type, and reports clicks and bound positions to a
 * listener. A caller marks one position and an animation type with setObjectPosition; the next
 * bind of that position plays a Y-axis flip and, for type 1, notifies the listener one second
 * later. The mark is cleared after it is used, so each mark fires once. stopView cancels any
 * delayed notification still pending on the shared handler.
 */
package com.lanvotia.tarot.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvotia.tarot.R;
import com.lanvotia.tarot.manager.Constance;
import com.lanvotia.tarot.object.CardTarotObject;

import java.util.ArrayList;

import render.animations.Flip;
import render.animations.Render;

public class AddCardVIewSelectAdapter extends RecyclerView.Adapter<AddCardVIewSelectAdapter.Holder> {

    public static final String TAG = "AddCardVIewSelectAdapter";
    private Context context;
    private OnClickItemListener onClickItemListener;
    private ArrayList<CardTarotObject> arrayDataCard;
    private Render render;
    /**
     * positionSet is -1 when no card is marked; typeSet 1 means flip plus delayed callback, 2
     * means flip only, and any other value plays nothing.
     */
    private int positionSet = -1, typeSet;
    private Handler handler = new Handler();
    /**
     * Last position reported through onPositionViewImage; starting at -1 makes the first bind
     * always report.
     */
    private int positionSelect = -1;

    /** DEFINING INTERFACE */
    public interface OnClickItemListener {
        public void onClickListener(int position, CardTarotObject card);
        public void onSelectAnimationCard(int positionAnimation, CardTarotObject card);
        public void onPositionViewImage(int positionCard, CardTarotObject card);
    }

    public AddCardVIewSelectAdapter(Context context, ArrayList<CardTarotObject> arrayDataCard, OnClickItemListener onClickItemListener) {
        this.context = context;
        this.arrayDataCard = arrayDataCard;
        this.onClickItemListener = onClickItemListener;

        // One Render instance serves every row, with a 2000 ms animation duration.
        render = new Render(context);
        render.setDuration(2000);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_card,parent, false);
        return new Holder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        final CardTarotObject object = arrayDataCard.get(position);

        // Type 0 shows the default background, type 1 the image_card drawable, and any other value
        // loads ASSETS_IMAGE + name + ".jpg".
        int typeCard = object.getTypeCard();
        if (typeCard == 0) {
            Glide.with(context).load(R.drawable.bgr_item_default).centerInside().into(holder.image);
        }else if (typeCard == 1) {
            Glide.with(context).load(R.drawable.image_card).centerInside().into(holder.image);
        }else {
            String imagePath = Constance.ASSETS_IMAGE + object.getNameImage() + ".jpg";
            Glide.with(context).load(imagePath).centerInside().into(holder.image);
        }

        holder.itemView.setOnClickListener(view -> {
            if (onClickItemListener != null) {
                onClickItemListener.onClickListener(position, object);
            }
        });

        // Reports only when the bound position differs from the last reported one, e.g. binds of
        // 3, 3, 4 report 3 and then 4.
        if (onClickItemListener != null && positionSelect != position) {
            onClickItemListener.onPositionViewImage(position, object);
            positionSelect = position;
        }

        if (positionSet == position) {
            if (typeSet == 1) {
                render.setAnimation(Flip.InY(holder.image));
                render.start();
                // The listener is called after 1000 ms, halfway through the 2000 ms flip.
                handler.postDelayed(() -> {
                    if (onClickItemListener != null) {
                        onClickItemListener.onSelectAnimationCard(position, object);
                    }
                },1000);
            } else if (typeSet == 2) {
                render.setAnimation(Flip.InY(holder.image));
                render.start();
            }

            // Clearing the mark keeps later rebinds of this row from replaying the animation.
            typeSet = 0;
            positionSet = -1;
        }
    }

    /**
     * Takes effect only when this position is next bound.
     */
    public void setObjectPosition(int position, int type) {
        this.positionSet = position;
        this.typeSet = type;
    }

    /**
     * Removes every callback posted to the handler, including a pending onSelectAnimationCard.
     */
    public void stopView() {
        if (handler != null)  handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getItemCount() {
        return arrayDataCard.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        private ImageView image;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
