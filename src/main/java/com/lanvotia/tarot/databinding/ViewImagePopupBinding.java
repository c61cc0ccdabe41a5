/*
 * Holds typed references into the view_image_popup layout. Both inflate overloads build the tree
 * and pass it to bind. bind finds the image, reuses the root as the content container, and throws
 * an exception naming any missing view.
 */
package com.lanvotia.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotia.tarot.R;

/**
 * View binding class for {@link R.layout#view_image_popup}.
 */
public final class ViewImagePopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBigImageCard;

    @NonNull
    public final RelativeLayout rlContent;

    private ViewImagePopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBigImageCard,
            @NonNull RelativeLayout rlContent) {
        this.rootView = rootView;
        this.ivBigImageCard = ivBigImageCard;
        this.rlContent = rlContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewImagePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewImagePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent here only supplies layout parameters, and attaching happens in the explicit
        // addView below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_image_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewImagePopupBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the ID being searched, so
        // the message below names that view.
        missingId: {
            id = R.id.iv_big_image_card;
            ImageView ivBigImageCard = ViewBindings.findChildViewById(rootView, id);
            if (ivBigImageCard == null) {
                break missingId;
            }

            // The content container is the root itself, so rlContent and getRoot() return the same
            // object, and a root that is not a RelativeLayout fails this cast.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            return new ViewImagePopupBinding((RelativeLayout) rootView, ivBigImageCard, rlContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
