/*
 * Typed access to activity_view_card: a Banner, a header FrameLayout, a loading ImageView and a
 * body LinearLayout, found by id under a RelativeLayout root. The root is also exposed as rlView.
 * inflate builds the tree, and bind checks each required child in turn, throwing with the resource
 * name of the first one missing.
 */
package com.lanvotia.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.network.sdk.user.ads.Banner;
import com.lanvotia.tarot.R;

public final class ActivityViewCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llBody;

  /**
   * The same object as the root, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlView;

  private ActivityViewCardBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout flHeader, @NonNull ImageView ivLoading, @NonNull LinearLayout llBody,
      @NonNull RelativeLayout rlView) {
    this.rootView = rootView;
    this.banner = banner;
    this.flHeader = flHeader;
    this.ivLoading = ivLoading;
    this.llBody = llBody;
    this.rlView = rlView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null leaves id pointing at that view. For example,
    // a missing ll_body reports ll_body even though banner, fl_header and iv_loading were found.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched among the children, so this field can
      // never be missing.
      RelativeLayout rlView = (RelativeLayout) rootView;

      return new ActivityViewCardBinding((RelativeLayout) rootView, banner, flHeader, ivLoading,
          llBody, rlView);
    }
    // Converts the stored id to its resource name, so the error names the view rather than showing
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
