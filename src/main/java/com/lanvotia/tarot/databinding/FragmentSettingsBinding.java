/*
 * Binds the fragment_settings layout to three MenuReadingView entries under a RelativeLayout root.
 * inflate creates the tree and defers to bind, which finds mrv_more, mrv_policy and mrv_rating in
 * that order and throws with the first one not found.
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
import com.lanvotia.tarot.view.MenuReadingView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MenuReadingView mrvMore;

  @NonNull
  public final MenuReadingView mrvPolicy;

  @NonNull
  public final MenuReadingView mrvRating;

  /**
   * Private; bind is the only place that creates a binding, after all three views are found.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView, @NonNull MenuReadingView mrvMore,
      @NonNull MenuReadingView mrvPolicy, @NonNull MenuReadingView mrvRating) {
    this.rootView = rootView;
    this.mrvMore = mrvMore;
    this.mrvPolicy = mrvPolicy;
    this.mrvRating = mrvRating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params to inflation; attaching happens below through
    // addView, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If mrv_policy and mrv_rating are both absent, mrv_more passes, the break comes at
    // mrv_policy, and only that id is reported.
    missingId: {
      id = R.id.mrv_more;
      MenuReadingView mrvMore = ViewBindings.findChildViewById(rootView, id);
      if (mrvMore == null) {
        break missingId;
      }

      id = R.id.mrv_policy;
      MenuReadingView mrvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (mrvPolicy == null) {
        break missingId;
      }

      id = R.id.mrv_rating;
      MenuReadingView mrvRating = ViewBindings.findChildViewById(rootView, id);
      if (mrvRating == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new FragmentSettingsBinding((RelativeLayout) rootView, mrvMore, mrvPolicy, mrvRating);
    }
    // getResourceName gives the id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
