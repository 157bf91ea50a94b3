/*
 * Gives typed, non-null access to the views of the bst_calendar_sequence_view layout. Either
 * inflate overload creates the layout and hands its root to bind, or a caller passes an existing
 * root straight to bind. bind looks up nine required child views by id in a fixed order, and only
 * after all of them resolve does it call the constructor, so a binding obtained that way never
 * holds a null field. getRoot returns the same ConstraintLayout that bind cast from the root, and
 * callers use it as the content to display.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.booster.R;

/**
 * Implements ViewBinding so code can call getRoot without knowing the concrete type; all fields
 * are final and set once in the constructor.
 */
public final class BstCalendarSequenceViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View attendanceLegendView;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final TextView leadingDescriptionTextView;

  @NonNull
  public final LinearLayout legendLayout;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final ImageView nextMonthButton;

  @NonNull
  public final ImageView previousMonthButton;

  @NonNull
  public final View todayLegendView;

  @NonNull
  public final TextView trailingDescriptionTextView;

  public BstCalendarSequenceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View attendanceLegendView, @NonNull RecyclerView calendarRecyclerView,
      @NonNull TextView leadingDescriptionTextView, @NonNull LinearLayout legendLayout,
      @NonNull TextView monthTextView, @NonNull ImageView nextMonthButton,
      @NonNull ImageView previousMonthButton, @NonNull View todayLegendView,
      @NonNull TextView trailingDescriptionTextView) {
    this.rootView = rootView;
    this.attendanceLegendView = attendanceLegendView;
    this.calendarRecyclerView = calendarRecyclerView;
    this.leadingDescriptionTextView = leadingDescriptionTextView;
    this.legendLayout = legendLayout;
    this.monthTextView = monthTextView;
    this.nextMonthButton = nextMonthButton;
    this.previousMonthButton = previousMonthButton;
    this.todayLegendView = todayLegendView;
    this.trailingDescriptionTextView = trailingDescriptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstCalendarSequenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstCalendarSequenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always left to the explicit addView below. attachToParent true with a null parent reaches
    // addView on null and throws.
    View root = inflater.inflate(R.layout.bst_calendar_sequence_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstCalendarSequenceViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path; the checks run top to bottom, so if both calendarRecyclerView and monthTextView are
    // absent the error names calendarRecyclerView, the earlier one.
    missingId: {
      id = R.id.attendanceLegendView;
      View attendanceLegendView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceLegendView == null) {
        break missingId;
      }

      id = R.id.calendarRecyclerView;
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.leadingDescriptionTextView;
      TextView leadingDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (leadingDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      LinearLayout legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.nextMonthButton;
      ImageView nextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthButton == null) {
        break missingId;
      }

      id = R.id.previousMonthButton;
      ImageView previousMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthButton == null) {
        break missingId;
      }

      id = R.id.todayLegendView;
      View todayLegendView = ViewBindings.findChildViewById(rootView, id);
      if (todayLegendView == null) {
        break missingId;
      }

      id = R.id.trailingDescriptionTextView;
      TextView trailingDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (trailingDescriptionTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException rather than the missing-id error.
      return new BstCalendarSequenceViewBinding((ConstraintLayout) rootView, attendanceLegendView,
          calendarRecyclerView, leadingDescriptionTextView, legendLayout, monthTextView,
          nextMonthButton, previousMonthButton, todayLegendView, trailingDescriptionTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view readably.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
