/*
 * A card-reading block inflated from view_item_read_card that shows a card image, name, body text,
 * optional header and two tag lists. Callers fill it piecewise through the setters, and each
 * setter takes effect on its own with no required call order. Both list methods turn a JSONArray
 * of strings into a RecyclerView driven by FlowDragLayoutManager and a DetailAdapter. They share
 * the detailAdapter field, which holds the adapter of whichever list method last received a
 * non-null array.
 */
package com.lanvotia.tarot.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.develop.rth.gragwithflowlayout.FlowDragLayoutManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvotia.tarot.R;
import com.lanvotia.tarot.adapter.DetailAdapter;
import com.lanvotia.tarot.base.TextViewTarot;

import java.util.ArrayList;

import org.json.JSONArray;

public class ItemReadCardView extends RelativeLayout {
    private Context context;
    private RoundedImageView ivCard;
    private TextViewTarot tvNameCard;
    private TextViewTarot tvBodyCard;
    private TextViewTarot tvHeader;
    private RecyclerView rvViewItem;
    private RelativeLayout rlListCard;
    private RecyclerView rvListKey;

    private DetailAdapter detailAdapter;

    public ItemReadCardView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ItemReadCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ItemReadCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        inflate(this.getContext(), R.layout.view_item_read_card, this);
        ivCard = findViewById(R.id.iv_card);
        tvNameCard = findViewById(R.id.tv_name_card);
        tvBodyCard = findViewById(R.id.tv_body_card);
        tvHeader = findViewById(R.id.tv_header);
        rvViewItem = findViewById(R.id.rv_view_item);
        rlListCard = findViewById(R.id.rl_list_card);
        rvListKey = findViewById(R.id.rv_list_key);
    }

    public void setImageCard(String url) {
        try {
            // Loads the URL into ivCard, fitted inside the view without cropping. Any exception
            // while starting the load is printed and swallowed.
            Glide.with(context).load(url)
                    .centerInside()
                    .into(ivCard);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setHeader(String header) {
        // A null or empty header leaves the old text untouched but hides the view, so a later
        // non-empty call both sets the text and shows it again.
        if (!TextUtils.isEmpty(header)) {
            tvHeader.setText(header);
        }
        tvHeader.setVisibility(TextUtils.isEmpty(header) ? View.GONE : View.VISIBLE);
    }

    public void updateListCard(JSONArray listCardJson) {
        // Returns silently if the layout has no rv_view_item, leaving the container's visibility
        // as it was.
        if (rvViewItem == null) return;
        // A null array hides the whole rl_list_card container, while an empty array shows it with
        // no items.
        if (listCardJson != null) {
            rlListCard.setVisibility(View.VISIBLE);
            ArrayList<String> stringList = new ArrayList<>();
            // A fresh layout manager and adapter are installed on every call, so earlier items are
            // dropped rather than merged with the new ones.
            FlowDragLayoutManager manager = new FlowDragLayoutManager();
            rvViewItem.setLayoutManager(manager);
            detailAdapter = new DetailAdapter(getContext(), stringList);
            rvViewItem.setAdapter(detailAdapter);
            // The list handed to the adapter is filled only after setAdapter, which is why
            // notifyDataSetChanged follows each add. An element whose getString throws is printed
            // and skipped, and the remaining elements are still added.
            for (int i = 0; i < listCardJson.length(); i++) {
                try {
                    String element = listCardJson.getString(i);
                    Log.d("ReadCardLog", "content: " + element);
                    stringList.add(element);
                    detailAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            rlListCard.setVisibility(View.GONE);
        }
    }

    public void updateListCardButton(JSONArray listCardJson) {
        // Unlike updateListCard, this variant toggles the visibility of the RecyclerView itself
        // rather than a surrounding container.
        if (rvListKey == null) return;

        if (listCardJson != null) {
            rvListKey.setVisibility(View.VISIBLE);
            ArrayList<String> stringList = new ArrayList<>();
            FlowDragLayoutManager manager = new FlowDragLayoutManager();
            rvListKey.setLayoutManager(manager);
            detailAdapter = new DetailAdapter(getContext(), stringList);
            rvListKey.setAdapter(detailAdapter);
            // Uses the same fill loop as updateListCard but without logging each element.
            for (int i = 0; i < listCardJson.length(); i++) {
                try {
                    String element = listCardJson.getString(i);
                    stringList.add(element);
                    detailAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            rvListKey.setVisibility(View.GONE);
        }
    }

    public void setNameCard(String nameCard) {
        tvNameCard.setText(nameCard);
    }

    public void setBodyCard(String bodyCard) {
        tvBodyCard.setText(bodyCard);
    }
    public void setBodyCardHtml(String bodyCard) {
        // Renders the string as HTML markup into styled text, whereas setBodyCard shows any markup
        // literally.
        tvBodyCard.setText(Html.fromHtml(bodyCard));
    }
}
