/*
 * Typed access to footer_fragment: four ItemMenuView entries for daily card, meaning, reading and
 * settings under a RelativeLayout root. inflate creates the tree and passes it to bind. bind finds
 * each entry by id in that order and throws a NullPointerException naming the first one missing.
 */
package com.lanvotia.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotia.tarot.R;
import com.lanvotia.tarot.view.ItemMenuView;

public final class FooterFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemMenuView llDailyCard;

  @NonNull
  public final ItemMenuView llMeaning;

  @NonNull
  public final ItemMenuView llReading;

  @NonNull
  public final ItemMenuView llSettings;

  private FooterFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemMenuView llDailyCard, @NonNull ItemMenuView llMeaning,
      @NonNull ItemMenuView llReading, @NonNull ItemMenuView llSettings) {
    this.rootView = rootView;
    this.llDailyCard = llDailyCard;
    this.llMeaning = llMeaning;
    this.llReading = llReading;
    this.llSettings = llSettings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching, so the root gets no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.footer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id still set to that view. For example, if ll_reading is
    // absent, the message names ll_reading and ll_settings is never searched.
    missingId: {
      id = R.id.ll_daily_card;
      ItemMenuView llDailyCard = ViewBindings.findChildViewById(rootView, id);
      if (llDailyCard == null) {
        break missingId;
      }

      id = R.id.ll_meaning;
      ItemMenuView llMeaning = ViewBindings.findChildViewById(rootView, id);
      if (llMeaning == null) {
        break missingId;
      }

      id = R.id.ll_reading;
      ItemMenuView llReading = ViewBindings.findChildViewById(rootView, id);
      if (llReading == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      ItemMenuView llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout throws ClassCastException instead
      // of the missing-view error.
      return new FooterFragmentBinding((RelativeLayout) rootView, llDailyCard, llMeaning, llReading,
          llSettings);
    }
    // Turns the stored id into its resource name, so the message names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
