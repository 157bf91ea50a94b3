/*
 * Binds one calendar cell: a LinearLayout root holding a CardView cell layout, a day TextView, a
 * bottom TextView and a highlight ImageView. Each inflate overload inflates the layout and hands
 * it to bind. bind resolves the four children in a fixed order and throws on the first one that is
 * missing.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zenvitec.booster.R;

public final class BstItemCalendarCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final CardView cellLayout;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final ImageView highlightIconImageView;

  /**
   * The parameter order is rootView, bottomTextView, cellLayout, dayTextView,
   * highlightIconImageView, which matches the order in which bind looks the views up.
   */
  public BstItemCalendarCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomTextView, @NonNull CardView cellLayout,
      @NonNull TextView dayTextView, @NonNull ImageView highlightIconImageView) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.cellLayout = cellLayout;
    this.dayTextView = dayTextView;
    this.highlightIconImageView = highlightIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstItemCalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstItemCalendarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the cell joins parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bst_item_calendar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstItemCalendarCellBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run as bottomTextView, cellLayout, dayTextView, highlightIconImageView. If
    // cellLayout and dayTextView were both absent, the message would name cellLayout and
    // dayTextView would never be searched for.
    missingId: {
      id = R.id.bottomTextView;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.cellLayout;
      CardView cellLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellLayout == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.highlightIconImageView;
      ImageView highlightIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (highlightIconImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children have been found, so a wrong
      // root type surfaces as a cast failure, not as a missing-id message.
      return new BstItemCalendarCellBinding((LinearLayout) rootView, bottomTextView, cellLayout,
          dayTextView, highlightIconImageView);
    }
    // id holds whichever lookup failed, and it is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
