/*
 * Binds the item_image layout, whose root is a CardView, to that card, an image and a
 * TextViewTarot number. The root serves both as the private root and as the public cvCardItem
 * field, so both refer to the same view. bind looks up only the image and the number, and throws
 * if either is absent.
 */
package com.lanvotia.tarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotia.tarot.R;
import com.lanvotia.tarot.base.TextViewTarot;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvCardItem;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextViewTarot tvNumber;

  private ItemImageBinding(@NonNull CardView rootView, @NonNull CardView cvCardItem,
      @NonNull ImageView image, @NonNull TextViewTarot tvNumber) {
    this.rootView = rootView;
    this.cvCardItem = cvCardItem;
    this.image = image;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the CardView root rather than the parent, which
    // the casts in bind rely on.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // The root view itself is the card item.
    CardView cvCardItem = (CardView) rootView;

    // Breaks out with the id of the first missing child view.
    int id;
    // The cast to CardView above runs first, so a root that is not a CardView throws
    // ClassCastException before any lookup; image is then looked up before tv_number, so if both
    // are missing the error names image.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextViewTarot tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The same rootView fills both the root and cvCardItem.
      return new ItemImageBinding((CardView) rootView, cvCardItem, image, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
