/*
 * Holds typed references into the view_item_read_card layout: a RelativeLayout root containing a
 * RoundedImageView, a RelativeLayout container, two RecyclerViews and three TextViewTarot fields.
 * Both inflate overloads inflate the tree and delegate to bind. bind resolves all seven children
 * before building the holder, so a constructed instance has no null field. Nothing here sets
 * adapters or content; the holder only exposes the views.
 */
package com.lanvotia.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.TextViewTarot;

/**
 * View binding class for {@link R.layout#view_item_read_card}.
 */
public final class ViewItemReadCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivCard;

    @NonNull
    public final RelativeLayout rlListCard;

    @NonNull
    public final RecyclerView rvListKey;

    @NonNull
    public final RecyclerView rvViewItem;

    @NonNull
    public final TextViewTarot tvBodyCard;

    @NonNull
    public final TextViewTarot tvHeader;

    @NonNull
    public final TextViewTarot tvNameCard;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ViewItemReadCardBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivCard,
            @NonNull RelativeLayout rlListCard, @NonNull RecyclerView rvListKey, @NonNull RecyclerView rvViewItem,
            @NonNull TextViewTarot tvBodyCard, @NonNull TextViewTarot tvHeader, @NonNull TextViewTarot tvNameCard) {
        this.rootView = rootView;
        this.ivCard = ivCard;
        this.rlListCard = rlListCard;
        this.rvListKey = rvListKey;
        this.rvViewItem = rvViewItem;
        this.tvBodyCard = tvBodyCard;
        this.tvHeader = tvHeader;
        this.tvNameCard = tvNameCard;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemReadCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent: the root is inflated detached and without layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemReadCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot forced to false returns the layout's own root rather than
        // the parent, and bind needs that root to cast. The optional attach happens afterwards
        // through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_item_read_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemReadCardBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run in a fixed order, and the first null breaks out with id left on that
        // view's ID. For example, a layout lacking only rv_view_item reports R.id.rv_view_item,
        // even though iv_card, rl_list_card and rv_list_key were found.
        missingId: {
            id = R.id.iv_card;
            RoundedImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.rl_list_card;
            RelativeLayout rlListCard = ViewBindings.findChildViewById(rootView, id);
            if (rlListCard == null) {
                break missingId;
            }

            id = R.id.rv_list_key;
            RecyclerView rvListKey = ViewBindings.findChildViewById(rootView, id);
            if (rvListKey == null) {
                break missingId;
            }

            id = R.id.rv_view_item;
            RecyclerView rvViewItem = ViewBindings.findChildViewById(rootView, id);
            if (rvViewItem == null) {
                break missingId;
            }

            id = R.id.tv_body_card;
            TextViewTarot tvBodyCard = ViewBindings.findChildViewById(rootView, id);
            if (tvBodyCard == null) {
                break missingId;
            }

            id = R.id.tv_header;
            TextViewTarot tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tv_name_card;
            TextViewTarot tvNameCard = ViewBindings.findChildViewById(rootView, id);
            if (tvNameCard == null) {
                break missingId;
            }

            return new ViewItemReadCardBinding((RelativeLayout) rootView, ivCard, rlListCard, rvListKey, rvViewItem,
                    tvBodyCard, tvHeader, tvNameCard);
        }
        // getResourceName turns the numeric ID into its package:type/name form for a readable
        // message. It throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
