/*
 * Holds typed references to the views of the fragment_details_card layout: a RelativeLayout root
 * with a card image, four suit images, a header row and a card list. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind resolves every child by id before building the object. The
 * constructor is private and called only after all seven lookups succeed, so a returned binding
 * always has every field set, once, in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotia.tarot.R;

public final class FragmentDetailsCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCups;

  @NonNull
  public final ImageView ivPentacles;

  @NonNull
  public final ImageView ivSwords;

  @NonNull
  public final ImageView ivWands;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvListCard;

  /**
   * Private, so instances come only from bind after all seven lookups have returned a view.
   */
  private FragmentDetailsCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivCups, @NonNull ImageView ivPentacles, @NonNull ImageView ivSwords,
      @NonNull ImageView ivWands, @NonNull LinearLayout llHeader,
      @NonNull RecyclerView rvListCard) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivCups = ivCups;
    this.ivPentacles = ivPentacles;
    this.ivSwords = ivSwords;
    this.ivWands = ivWands;
    this.llHeader = llHeader;
    this.rvListCard = rvListCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout root
    // itself rather than the parent, and bind can cast it; attaching is done by addView below, and
    // a true flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_details_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order, and id always holds the last id tried, so after a break it names
    // the view that was not found.
    missingId: {
      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_cups;
      ImageView ivCups = ViewBindings.findChildViewById(rootView, id);
      if (ivCups == null) {
        break missingId;
      }

      id = R.id.iv_pentacles;
      ImageView ivPentacles = ViewBindings.findChildViewById(rootView, id);
      if (ivPentacles == null) {
        break missingId;
      }

      id = R.id.iv_swords;
      ImageView ivSwords = ViewBindings.findChildViewById(rootView, id);
      if (ivSwords == null) {
        break missingId;
      }

      id = R.id.iv_wands;
      ImageView ivWands = ViewBindings.findChildViewById(rootView, id);
      if (ivWands == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rv_list_card;
      RecyclerView rvListCard = ViewBindings.findChildViewById(rootView, id);
      if (rvListCard == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new FragmentDetailsCardBinding((RelativeLayout) rootView, ivCard, ivCups,
          ivPentacles, ivSwords, ivWands, llHeader, rvListCard);
    }
    // Example: if iv_swords is absent, the first four lookups pass, id is R.id.iv_swords, and the
    // message ends with that id's full resource name, of the form package:id/iv_swords.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
