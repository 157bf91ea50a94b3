/*
 * Binds the layout_simple_attd_status_bottom_sheet layout. Inflate loads it and hands the root to
 * bind, which looks up the two required AppCompatTextView children and wraps them with the
 * ConstraintLayout root. A missing child makes bind throw a NullPointerException naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

/**
 * LayoutBinding wrapper class for layout file layout_simple_attd_status_bottom_sheet
 */
public final class LayoutSimpleAttdStatusBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatTextView tvStatusAbsence;

  public final AppCompatTextView tvStatusAttendance;

  public LayoutSimpleAttdStatusBottomSheetBinding(ConstraintLayout root,
      AppCompatTextView tvStatusAbsence, AppCompatTextView tvStatusAttendance) {
    this.root = root;
    this.tvStatusAbsence = tvStatusAbsence;
    this.tvStatusAttendance = tvStatusAttendance;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static LayoutSimpleAttdStatusBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSimpleAttdStatusBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root rather than the parent; the manual
    // addView below does the attaching.
    final View root = inflater.inflate(LayoutResourceIds.layout_simple_attd_status_bottom_sheet, parent, false);
    // A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSimpleAttdStatusBottomSheetBinding bind(View view) {
    int id;
    // Each id is stored before its lookup, so a break carries the id of the first missing view.
    missingId: {
      id = ViewIds.tv_status_absence;
      AppCompatTextView tvStatusAbsence = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (tvStatusAbsence == null) {
        break missingId;
      }

      id = ViewIds.tv_status_attendance;
      AppCompatTextView tvStatusAttendance = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (tvStatusAttendance == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException.
      return new LayoutSimpleAttdStatusBottomSheetBinding((ConstraintLayout) view, tvStatusAbsence,
          tvStatusAttendance);
    }
    // getResourceName turns the int id into its resource name, for example one ending in
    // id/tv_status_absence when that view is the first missing.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
