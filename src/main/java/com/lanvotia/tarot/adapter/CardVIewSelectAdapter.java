/*
 * Shows every card face down with the same image_card drawable and hides cards whose isClick is
 * true. Hidden cards stay INVISIBLE rather than GONE, so each keeps its slot. Clicks on cards not
 * yet picked go to the listener with the bound position. setPositionSet marks one position; on
 * that position's next bind the given RecyclerView scrolls to it, and the mark is then cleared.
 */
package com.lanvotia.tarot.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.TextViewTarot;
import com.lanvotia.tarot.object.CardTarotObject;

import java.util.ArrayList;

import render.animations.Render;

public class CardVIewSelectAdapter extends RecyclerView.Adapter<CardVIewSelectAdapter.Holder> {

    public static final String TAG = "CardVIewSelectAdapter";
    private Context context;
    private OnClickItemListener onClickItemListener;
    private ArrayList<CardTarotObject> arrayDataCard;
    private Render render;
    private boolean isAlphaCard = false;
    private int positionSet = -1;
    private Handler handler = new Handler();
    /**
     * The list that the one-shot position mark scrolls.
     */
    private RecyclerView rvFan;

    /** DEFINING INTERFACE */
    public interface OnClickItemListener {
        public void onClickListener(int position, CardTarotObject card);
    }

    public CardVIewSelectAdapter(Context context, RecyclerView rvFan, ArrayList<CardTarotObject> arrayDataCard, OnClickItemListener onClickItemListener) {
        this.context = context;
        this.rvFan = rvFan;
        this.arrayDataCard = arrayDataCard;
        this.onClickItemListener = onClickItemListener;

        render = new Render(context);
        render.setDuration(2000);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image,parent, false);
        return new Holder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        final CardTarotObject object = arrayDataCard.get(position);

        // Holders are recycled, so the number text is cleared on every bind.
        holder.tvNumber.setText("");

        Glide.with(context).load(R.drawable.image_card).centerInside().into(holder.image);


        holder.itemView.setOnClickListener(view -> {
            // Once a card's isClick is true, its clicks are no longer passed on.
            if (onClickItemListener != null && !object.isClick()) {
                onClickItemListener.onClickListener(position, object);
            }
        });


        // INVISIBLE keeps the card's layout slot, so the spacing of the remaining cards does not
        // change.
        if (!object.isClick()) {
            holder.itemView.setVisibility(View.VISIBLE);
        }else {
            holder.itemView.setVisibility(View.INVISIBLE);
        }

        // One-shot: clearing positionSet keeps later rebinds of this row from scrolling again.
        if (positionSet == position) {
            rvFan.scrollToPosition(position);
            positionSet = -1;
        }
    }

    /**
     * Takes effect only when this position is next bound.
     */
    public void setPositionSet(int positionSet) {
        this.positionSet = positionSet;
    }

    public void setAlphaCard(boolean isAlphaCard) {
        this.isAlphaCard = isAlphaCard;
    }

    @Override
    public int getItemCount() {
        return arrayDataCard.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        private ImageView image;
        private CardView cvCardItem;
        private TextViewTarot tvNumber;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image   = itemView.findViewById(R.id.image);
            tvNumber    = itemView.findViewById(R.id.tv_number);
            cvCardItem  = itemView.findViewById(R.id.cv_card_item);
        }
    }
}
