/*
 * Binds the rewards screen, which has a FrameLayout root and a single required LinearLayout child.
 * The inflate overloads inflate the layout and pass it to bind. bind checks for the one child and
 * throws, naming its id, when that child is absent.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.booster.R;

public final class BstFragmentMyRewardsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout myRewardsList;

  public BstFragmentMyRewardsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout myRewardsList) {
    this.rootView = rootView;
    this.myRewardsList = myRewardsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstFragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstFragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, and it is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bst_fragment_my_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstFragmentMyRewardsBinding bind(@NonNull View rootView) {
    // There is only one child to find, so a plain if takes the place of the labeled block that
    // multi-view bindings use.
    int id = R.id.myRewardsList;
    LinearLayout myRewardsList = ViewBindings.findChildViewById(rootView, id);
    if (myRewardsList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout; any other root type makes this cast throw.
    return new BstFragmentMyRewardsBinding((FrameLayout) rootView, myRewardsList);
  }
}
