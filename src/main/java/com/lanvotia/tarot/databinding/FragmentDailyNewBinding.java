/*
 * Typed access to fragment_daily_new: a ButtonTarot for reading a card, a card ImageView, and two
 * RecyclerViews, rv_fan and rv_view, under a RelativeLayout root. inflate builds the tree and
 * passes it to bind. bind looks up each child by id in turn and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.lanvotia.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.ButtonTarot;

public final class FragmentDailyNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonTarot btnReadCard;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final RecyclerView rvFan;

  @NonNull
  public final RecyclerView rvView;

  private FragmentDailyNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonTarot btnReadCard, @NonNull ImageView ivCardImage,
      @NonNull RecyclerView rvFan, @NonNull RecyclerView rvView) {
    this.rootView = rootView;
    this.btnReadCard = btnReadCard;
    this.ivCardImage = ivCardImage;
    this.rvFan = rvFan;
    this.rvView = rvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching, so the root gets no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_daily_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id. For
    // example, a missing rv_fan reports rv_fan, and rv_view is never looked up.
    missingId: {
      id = R.id.btn_read_card;
      ButtonTarot btnReadCard = ViewBindings.findChildViewById(rootView, id);
      if (btnReadCard == null) {
        break missingId;
      }

      id = R.id.iv_card_image;
      ImageView ivCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImage == null) {
        break missingId;
      }

      id = R.id.rv_fan;
      RecyclerView rvFan = ViewBindings.findChildViewById(rootView, id);
      if (rvFan == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout throws ClassCastException rather
      // than the missing-view error.
      return new FragmentDailyNewBinding((RelativeLayout) rootView, btnReadCard, ivCardImage, rvFan,
          rvView);
    }
    // Converts the stored id to its resource name, so the message names the missing view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
