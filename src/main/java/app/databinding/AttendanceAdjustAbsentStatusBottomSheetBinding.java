/*
 * Holds direct references to the views of one inflated layout: a ConstraintLayout root and two
 * text views. The inflate methods create the layout and pass its root to bind. bind looks up each
 * required child by id and builds the binding only when every child is found. If a child is
 * missing, it throws a NullPointerException naming the resource of the first id that was not
 * found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class AttendanceAdjustAbsentStatusBottomSheetBinding implements androidx.viewbinding.ViewBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final androidx.appcompat.widget.AppCompatTextView tvOtherAbsence;

  public final androidx.appcompat.widget.AppCompatTextView tvStatusIllness;

  public AttendanceAdjustAbsentStatusBottomSheetBinding(
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      androidx.appcompat.widget.AppCompatTextView tvOtherAbsence,
      androidx.appcompat.widget.AppCompatTextView tvStatusIllness) {
    this.rootView = rootView;
    this.tvOtherAbsence = tvOtherAbsence;
    this.tvStatusIllness = tvStatusIllness;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static AttendanceAdjustAbsentStatusBottomSheetBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AttendanceAdjustAbsentStatusBottomSheetBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false so that it returns the layout root
    // itself rather than the parent. Attaching is then done by hand on the next lines.
    View root = inflater.inflate(LayoutResourceIds.layout_attendance_adjust_absent_status_bottom_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AttendanceAdjustAbsentStatusBottomSheetBinding bind(View rootView) {
    // Each lookup updates id before it is tried, so after a break, id holds the id that failed and
    // the code below the block can report it.
    int id;
    missingId: {
      id = ViewIds.tv_other_absence;
      androidx.appcompat.widget.AppCompatTextView tvOtherAbsence = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAbsence == null) {
        break missingId;
      }

      id = ViewIds.tv_status_illness;
      androidx.appcompat.widget.AppCompatTextView tvStatusIllness = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusIllness == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new AttendanceAdjustAbsentStatusBottomSheetBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          tvOtherAbsence, tvStatusIllness);
    }
    // Only reached through a break, so id is the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
