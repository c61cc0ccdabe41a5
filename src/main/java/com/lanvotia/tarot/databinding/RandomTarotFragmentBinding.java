/*
 * Binds the random_tarot_fragment layout, a RelativeLayout root, to its one child LinearLayout
 * ll_view_card_tarot. The inflate overloads create the tree and always finish in bind, which looks
 * the child up by id and throws if it is missing. Otherwise bind wraps the root and the child in a
 * new binding.
 */
package com.lanvotia.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotia.tarot.R;

public final class RandomTarotFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llViewCardTarot;

  private RandomTarotFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llViewCardTarot) {
    this.rootView = rootView;
    this.llViewCardTarot = llViewCardTarot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandomTarotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RandomTarotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than the inflater, so the root passed to bind is always
    // the inflated layout itself.
    View root = inflater.inflate(R.layout.random_tarot_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandomTarotFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing child view.
    int id;
    missingId: {
      id = R.id.ll_view_card_tarot;
      LinearLayout llViewCardTarot = ViewBindings.findChildViewById(rootView, id);
      if (llViewCardTarot == null) {
        break missingId;
      }

      return new RandomTarotFragmentBinding((RelativeLayout) rootView, llViewCardTarot);
    }
    // The message carries the resource name of ll_view_card_tarot, the only id this bind checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
