/*
 * Holds typed references into the view_item_menu layout: a LinearLayout root with a FontTextView,
 * an image and a TextViewTarot label. Either inflate overload inflates the tree and passes it to
 * bind. bind looks up the three children in a fixed order and either builds the holder or throws
 * an exception naming the first one that is missing.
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

import info.androidhive.fontawesome.FontTextView;

/**
 * View binding class for {@link R.layout#view_item_menu}.
 */
public final class ViewItemMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontTextView ftvText;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextViewTarot tvText;

    private ViewItemMenuBinding(@NonNull LinearLayout rootView, @NonNull FontTextView ftvText,
            @NonNull ImageView ivIcon, @NonNull TextViewTarot tvText) {
        this.rootView = rootView;
        this.ftvText = ftvText;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the addView below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_item_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemMenuBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ftv_text, iv_icon, tv_text. If ftv_text is found but iv_icon is
        // not, id holds R.id.iv_icon when the break exits, so the exception names that resource
        // and tv_text is never searched.
        missingId: {
            id = R.id.ftv_text;
            FontTextView ftvText = ViewBindings.findChildViewById(rootView, id);
            if (ftvText == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextViewTarot tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new ViewItemMenuBinding((LinearLayout) rootView, ftvText, ivIcon, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
