/*
 * Holds typed references into the view_items_details_card layout: a LinearLayout root with an icon
 * and two TextViewTarot fields for title and content. Both inflate overloads inflate the tree and
 * call bind, which can also wrap a tree inflated elsewhere. bind looks up each child and throws
 * rather than returning a partly filled holder.
 */
package com.lanvotia.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.TextViewTarot;

/**
 * View binding class for {@link R.layout#view_items_details_card}.
 */
public final class ViewItemsDetailsCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextViewTarot tvContent;

    @NonNull
    public final TextViewTarot tvTitle;

    private ViewItemsDetailsCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextViewTarot tvContent, @NonNull TextViewTarot tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemsDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the caller to decide where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemsDetailsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout parameters. Attaching is done by the
        // addView below and requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_items_details_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemsDetailsCardBinding bind(@NonNull View rootView) {
        int id;
        // Lookups search rootView's children in the order iv_icon, tv_content, tv_title, and the
        // first miss breaks out with id naming that view.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextViewTarot tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextViewTarot tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast without a lookup, so a root that is not a LinearLayout throws
            // ClassCastException here, after all three children were found.
            return new ViewItemsDetailsCardBinding((LinearLayout) rootView, ivIcon, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
