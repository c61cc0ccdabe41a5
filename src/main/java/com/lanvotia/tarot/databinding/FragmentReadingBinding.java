/*
 * Binds the fragment_reading layout, a RelativeLayout holding eight MenuReadingView entries, to
 * one typed field per entry. Callers get an instance from inflate, which creates the tree and
 * passes its root to bind, or from bind directly for a tree that already exists. bind resolves the
 * eight entries one by one and returns only when all are present, so every field of a returned
 * binding is non-null. The first absent entry stops the lookup and raises a NullPointerException
 * that names it.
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

public final class FragmentReadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MenuReadingView mrvCeltic;

  @NonNull
  public final MenuReadingView mrvDetailsCard;

  @NonNull
  public final MenuReadingView mrvMoney;

  @NonNull
  public final MenuReadingView mrvRelationship;

  @NonNull
  public final MenuReadingView mrvRomance;

  @NonNull
  public final MenuReadingView mrvThreeCard;

  @NonNull
  public final MenuReadingView mrvWeekly;

  @NonNull
  public final MenuReadingView mrvYesNo;

  /**
   * Parameters follow the same order as the lookups in bind.
   */
  private FragmentReadingBinding(@NonNull RelativeLayout rootView,
      @NonNull MenuReadingView mrvCeltic, @NonNull MenuReadingView mrvDetailsCard,
      @NonNull MenuReadingView mrvMoney, @NonNull MenuReadingView mrvRelationship,
      @NonNull MenuReadingView mrvRomance, @NonNull MenuReadingView mrvThreeCard,
      @NonNull MenuReadingView mrvWeekly, @NonNull MenuReadingView mrvYesNo) {
    this.rootView = rootView;
    this.mrvCeltic = mrvCeltic;
    this.mrvDetailsCard = mrvDetailsCard;
    this.mrvMoney = mrvMoney;
    this.mrvRelationship = mrvRelationship;
    this.mrvRomance = mrvRomance;
    this.mrvThreeCard = mrvThreeCard;
    this.mrvWeekly = mrvWeekly;
    this.mrvYesNo = mrvYesNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater returning the layout root rather than the parent, so bind
    // receives the RelativeLayout; attaching, when asked for, is done by addView and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Eight checks run in a fixed order, from mrv_celtic to mrv_yes_no; each one reassigns id
    // before its lookup, so a break leaves id on the entry that failed.
    missingId: {
      id = R.id.mrv_celtic;
      MenuReadingView mrvCeltic = ViewBindings.findChildViewById(rootView, id);
      if (mrvCeltic == null) {
        break missingId;
      }

      id = R.id.mrv_details_card;
      MenuReadingView mrvDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (mrvDetailsCard == null) {
        break missingId;
      }

      id = R.id.mrv_money;
      MenuReadingView mrvMoney = ViewBindings.findChildViewById(rootView, id);
      if (mrvMoney == null) {
        break missingId;
      }

      id = R.id.mrv_relationship;
      MenuReadingView mrvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (mrvRelationship == null) {
        break missingId;
      }

      id = R.id.mrv_romance;
      MenuReadingView mrvRomance = ViewBindings.findChildViewById(rootView, id);
      if (mrvRomance == null) {
        break missingId;
      }

      id = R.id.mrv_three_card;
      MenuReadingView mrvThreeCard = ViewBindings.findChildViewById(rootView, id);
      if (mrvThreeCard == null) {
        break missingId;
      }

      id = R.id.mrv_weekly;
      MenuReadingView mrvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (mrvWeekly == null) {
        break missingId;
      }

      id = R.id.mrv_yes_no;
      MenuReadingView mrvYesNo = ViewBindings.findChildViewById(rootView, id);
      if (mrvYesNo == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast fails if rootView is not a
      // RelativeLayout.
      return new FragmentReadingBinding((RelativeLayout) rootView, mrvCeltic, mrvDetailsCard,
          mrvMoney, mrvRelationship, mrvRomance, mrvThreeCard, mrvWeekly, mrvYesNo);
    }
    // Example: if only mrv_weekly is absent, seven lookups pass, id is R.id.mrv_weekly, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
