/*
 * Collects typed references to the eight named children of the fragment_rollbook_main_month_view
 * layout, whose root is a RelativeLayout; they include a FlexboxLayout and a MonthView. Both
 * inflate overloads inflate that layout detached, optionally add it to the parent, and pass the
 * root to bind. bind checks the children one by one in a fixed order. At the first absent id it
 * throws a NullPointerException carrying that id's resource name, so every field of a built
 * instance is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.calendar.MonthView;

public final class MonthCalendarViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout attendanceStatusIndicesFlexboxLayout;

  @NonNull
  public final TextView createMonthSubDescriptionTextView;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final LinearLayout layoutMonthViewWeek;

  @NonNull
  public final TextView lblDesc;

  @NonNull
  public final TextView txtDebugMonth;

  @NonNull
  public final MonthView viewMonthView;

  /**
   * Arguments follow the field order with the root first, and bind relies on that order when it
   * builds the instance.
   */
  public MonthCalendarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout attendanceStatusIndicesFlexboxLayout,
      @NonNull TextView createMonthSubDescriptionTextView, @NonNull LinearLayout layoutCalendar,
      @NonNull LinearLayout layoutGuide, @NonNull LinearLayout layoutMonthViewWeek,
      @NonNull TextView lblDesc, @NonNull TextView txtDebugMonth, @NonNull MonthView viewMonthView) {
    this.rootView = rootView;
    this.attendanceStatusIndicesFlexboxLayout = attendanceStatusIndicesFlexboxLayout;
    this.createMonthSubDescriptionTextView = createMonthSubDescriptionTextView;
    this.layoutCalendar = layoutCalendar;
    this.layoutGuide = layoutGuide;
    this.layoutMonthViewWeek = layoutMonthViewWeek;
    this.lblDesc = lblDesc;
    this.txtDebugMonth = txtDebugMonth;
    this.viewMonthView = viewMonthView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent contributes only layout parameters. The
    // addView call below needs parent to be non-null.
    View root = inflater.inflate(LayoutResourceIds.fragment_rollbook_main_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthCalendarViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so when several views are missing the error reports the earliest
    // one. For example, a layout lacking both layoutGuide and lblDesc fails with the name of
    // layoutGuide.
    missingId: {
      id = ViewIds.attendance_status_indices_flexbox_layout;
      // findChildViewById searches the root's descendants but not the root itself, so an id
      // carried only by the root is not found.
      FlexboxLayout attendanceStatusIndicesFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStatusIndicesFlexboxLayout == null) {
        break missingId;
      }

      id = ViewIds.create_month_sub_description_text_view;
      TextView createMonthSubDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (createMonthSubDescriptionTextView == null) {
        break missingId;
      }

      id = ViewIds.layoutCalendar;
      LinearLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = ViewIds.layoutGuide;
      LinearLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = ViewIds.layoutMonthViewWeek;
      LinearLayout layoutMonthViewWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthViewWeek == null) {
        break missingId;
      }

      id = ViewIds.lblDesc;
      TextView lblDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc == null) {
        break missingId;
      }

      id = ViewIds.txt_debug_month;
      TextView txtDebugMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtDebugMonth == null) {
        break missingId;
      }

      id = ViewIds.viewMonthView;
      // If a view with this id is not a MonthView, the implicit cast throws ClassCastException
      // instead of the missing-view error.
      MonthView viewMonthView = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthView == null) {
        break missingId;
      }

      return new MonthCalendarViewBinding((RelativeLayout) rootView, attendanceStatusIndicesFlexboxLayout,
          createMonthSubDescriptionTextView, layoutCalendar, layoutGuide, layoutMonthViewWeek,
          lblDesc, txtDebugMonth, viewMonthView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
