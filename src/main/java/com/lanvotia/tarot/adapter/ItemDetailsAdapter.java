/*
 * Lists cards with an asset image plus a title and summary taken from JSON data. The JSON is built
 * once in the constructor from the string returned for the raw resource ssmd, and every bind reads
 * from it. Each card's id is the top-level key; the title is cardinfo.img_name and the content is
 * the text of the first summary entry. A click hands the card to the listener.
 */
package com.lanvotia.tarot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.TextViewTarot;
import com.lanvotia.tarot.manager.Constance;
import com.lanvotia.tarot.manager.Utils;
import com.lanvotia.tarot.object.CardTarotObject;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemDetailsAdapter extends RecyclerView.Adapter<ItemDetailsAdapter.ViewItemHolder> {

    private Context context;
    private ArrayList<CardTarotObject> arrayCard;
    private OnClickItemView onClickItemView;
    /**
     * Stays null if parsing fails; each bind's lookup then throws, the exception is caught, and
     * title and content stay unset.
     */
    private JSONObject jsonObjectSsmd;

    /** DEFINING INTERFACE */
    public interface OnClickItemView {
        void onClickItemCard(CardTarotObject card);
    }

    public ItemDetailsAdapter(Context context, ArrayList<CardTarotObject> arrayCard, OnClickItemView onClickItemView) {
        this.context = context;
        this.arrayCard = arrayCard;
        this.onClickItemView = onClickItemView;

        String dataSsmd = Utils.getStringFromJson(context, R.raw.ssmd);
        try {
            jsonObjectSsmd = new JSONObject(dataSsmd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_items_details_card,parent, false);
        return new ViewItemHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull ViewItemHolder holder, final int position) {

        final CardTarotObject object = arrayCard.get(position);

        // The image path is ASSETS_IMAGE + the card's image name + ".jpg".
        String imagePath = Constance.ASSETS_IMAGE + object.getNameImage() + ".jpg";
        Glide.with(context).load(imagePath).centerInside().into(holder.ivIcon);

        try {
            // A missing id, cardinfo, img_name, summary array or first entry throws and skips the
            // rest of this block.
            JSONObject jsonCard = jsonObjectSsmd.getJSONObject(object.getId());
            String title = jsonCard.getJSONObject("cardinfo").getString("img_name");
            holder.tvTitle.setText(title);
            // Only the first summary entry is shown.
            String content = jsonCard.getJSONArray("summary").getJSONObject(0).getString("text");
            holder.tvContent.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(view -> {
            if (onClickItemView != null) {
                onClickItemView.onClickItemCard(object);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayCard.size();
    }

    class ViewItemHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TextViewTarot tvTitle, tvContent;

        public ViewItemHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon   = itemView.findViewById(R.id.iv_icon);
            tvTitle   = itemView.findViewById(R.id.tv_title);
            tvContent   = itemView.findViewById(R.id.tv_content);
        }
    }
}
