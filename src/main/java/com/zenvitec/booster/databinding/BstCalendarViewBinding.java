/*
 * Gives typed access to the views of the bst_calendar_view layout: the root ConstraintLayout, a
 * FrameLayout wrapper and a GridLayout. inflate builds the layout and passes its root to bind,
 * which requires both child ids to resolve before calling the constructor. A missing child ends in
 * a NullPointerException naming the first id not found.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

public final class BstCalendarViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout calendarWrapperLayout;

  @NonNull
  public final GridLayout gridLayout;

  public BstCalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout calendarWrapperLayout, @NonNull GridLayout gridLayout) {
    this.rootView = rootView;
    this.calendarWrapperLayout = calendarWrapperLayout;
    this.gridLayout = gridLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly; the
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.bst_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCalendarViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order calendarWrapperLayout, then gridLayout; id holds whichever was
    // tried last when a break occurs, so only the first missing one is reported.
    missingId: {
      id = R.id.calendarWrapperLayout;
      FrameLayout calendarWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarWrapperLayout == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new BstCalendarViewBinding((ConstraintLayout) rootView, calendarWrapperLayout,
          gridLayout);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
