/*
 * Binds the fragment_old_card layout to its five named children under a LinearLayout root: two
 * ButtonTarot buttons, a card image, a button row and a card list. Inflation and binding share one
 * path ending in bind, which checks each child in field order and throws with the first missing
 * id. The returned object holds references into the inflated tree and no other state.
 */
package com.lanvotia.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.ButtonTarot;

public final class FragmentOldCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTarot btnReadCard;

  @NonNull
  public final ButtonTarot btnRetry;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final LinearLayout llButtonView;

  @NonNull
  public final RecyclerView rvListCard;

  /**
   * Private; the only caller is bind, after every lookup has returned a non-null view.
   */
  private FragmentOldCardBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTarot btnReadCard, @NonNull ButtonTarot btnRetry, @NonNull ImageView ivCard,
      @NonNull LinearLayout llButtonView, @NonNull RecyclerView rvListCard) {
    this.rootView = rootView;
    this.btnReadCard = btnReadCard;
    this.btnRetry = btnRetry;
    this.ivCard = ivCard;
    this.llButtonView = llButtonView;
    this.rvListCard = rvListCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOldCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOldCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps inflate returning the layout root itself rather
    // than the parent, which bind needs in order to cast it.
    View root = inflater.inflate(R.layout.fragment_old_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOldCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order of checks: btn_read_card, btn_retry, iv_card, ll_button_view, rv_list_card; with both
    // buttons missing, the exception names btn_read_card.
    missingId: {
      id = R.id.btn_read_card;
      ButtonTarot btnReadCard = ViewBindings.findChildViewById(rootView, id);
      if (btnReadCard == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      ButtonTarot btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ll_button_view;
      LinearLayout llButtonView = ViewBindings.findChildViewById(rootView, id);
      if (llButtonView == null) {
        break missingId;
      }

      id = R.id.rv_list_card;
      RecyclerView rvListCard = ViewBindings.findChildViewById(rootView, id);
      if (rvListCard == null) {
        break missingId;
      }

      return new FragmentOldCardBinding((LinearLayout) rootView, btnReadCard, btnRetry, ivCard,
          llButtonView, rvListCard);
    }
    // The message is built from the resource name rather than the int id, so it stays readable in
    // stack traces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
