/*
 * Holds typed references into the view_menu_reading layout: a RelativeLayout root with an icon, a
 * header container, a rounded image, content and footer texts, and an ImageView named
 * viewTransition. Both inflate overloads inflate the tree and pass it to bind. bind resolves the
 * six children in a fixed order and builds an immutable holder, or throws an exception naming the
 * first absent view.
 */
package com.lanvotia.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.TextViewTarot;

/**
 * View binding class for {@link R.layout#view_menu_reading}.
 */
public final class ViewMenuReadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final RoundedImageView rivImage;

    @NonNull
    public final TextViewTarot tvContent;

    @NonNull
    public final TextViewTarot tvFooter;

    @NonNull
    public final ImageView viewTransition;

    private ViewMenuReadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
            @NonNull LinearLayout llHeader, @NonNull RoundedImageView rivImage, @NonNull TextViewTarot tvContent,
            @NonNull TextViewTarot tvFooter, @NonNull ImageView viewTransition) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llHeader = llHeader;
        this.rivImage = rivImage;
        this.tvContent = tvContent;
        this.tvFooter = tvFooter;
        this.viewTransition = viewTransition;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMenuReadingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated detached and without layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMenuReadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated detached, so the returned view is the layout root that
        // bind casts. When attachToParent is true, the root is then added to parent, which must be
        // non-null.
        View root = inflater.inflate(R.layout.view_menu_reading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMenuReadingBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups run in the order iv_icon, ll_header, riv_image, tv_content, tv_footer,
        // view_transition. If the first four succeed and tv_footer is absent, id is R.id.tv_footer
        // when the break exits, and view_transition is never searched.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_header;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.riv_image;
            RoundedImageView rivImage = ViewBindings.findChildViewById(rootView, id);
            if (rivImage == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextViewTarot tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_footer;
            TextViewTarot tvFooter = ViewBindings.findChildViewById(rootView, id);
            if (tvFooter == null) {
                break missingId;
            }

            id = R.id.view_transition;
            // findChildViewById is generic, so the assignment casts the found view to ImageView,
            // and a view of another class under this ID fails with ClassCastException.
            ImageView viewTransition = ViewBindings.findChildViewById(rootView, id);
            if (viewTransition == null) {
                break missingId;
            }

            return new ViewMenuReadingBinding((RelativeLayout) rootView, ivIcon, llHeader, rivImage, tvContent,
                    tvFooter, viewTransition);
        }
        // Reached only through a break; the resource name of the last assigned id goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
