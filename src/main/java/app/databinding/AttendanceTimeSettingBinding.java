/*
 * Wraps an inflated attendance time setting item: a check image, an inner linear layout and a
 * minute-or-day label, all under a LinearLayout root. inflate builds the view from the item layout
 * and hands it to bind. bind finds each child by id and either builds the binding or throws,
 * naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AttendanceTimeSettingBinding implements ViewBinding {
  public final LinearLayout root;

  public final AppCompatImageView imgCheck;

  /**
   * A child found by id, so it is a different view from root, which is the view passed to bind
   * itself.
   */
  public final LinearLayout layoutRoot;

  public final TextView lblMinOrDay;

  public AttendanceTimeSettingBinding(LinearLayout root, AppCompatImageView imgCheck,
      LinearLayout layoutRoot, TextView lblMinOrDay) {
    this.root = root;
    this.imgCheck = imgCheck;
    this.layoutRoot = layoutRoot;
    this.lblMinOrDay = lblMinOrDay;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static AttendanceTimeSettingBinding bind(View rootView) {
    // Each missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are absent the exception names imgCheck
      // before layoutRoot or lblMinOrDay.
      id = com.dradalia.talsaro.ViewIds.imgCheck;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.layoutRoot;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = com.dradalia.talsaro.ViewIds.lblMinOrDay;
      TextView lblMinOrDay = ViewBindings.findChildViewById(rootView, id);
      if (lblMinOrDay == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new AttendanceTimeSettingBinding((LinearLayout) rootView, imgCheck, layoutRoot,
          lblMinOrDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AttendanceTimeSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AttendanceTimeSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent supply layout parameters
    // without adding the view; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.item_attendance_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
