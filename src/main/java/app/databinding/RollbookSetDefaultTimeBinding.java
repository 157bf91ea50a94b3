/*
 * Holds references to the views of the activity_rollbook_set_default_time layout, whose root is a
 * LinearLayout. inflate creates that layout, optionally adds it to a parent, and passes it to
 * bind, which checks ten child IDs in a fixed order. One of them is an include whose root view
 * goes to ToolbarBinding.bind, and the resulting binding is stored instead of the view. A missing
 * ID stops binding with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.textview.IndentTextView;

public final class RollbookSetDefaultTimeBinding implements ViewBinding {
  public final Button btnAttendance;

  public final Button btnReturn;

  /**
   * A binding for the included toolbar layout rather than a view; its inner views are reached
   * through it.
   */
  public final ToolbarBinding includedToolbar;

  public final LinearLayout layoutAttendance;

  public final LinearLayout layoutDefaultTimeDetailForQrAttendance;

  public final LinearLayout layoutReturn;

  /**
   * The rootView passed to bind, cast to LinearLayout.
   */
  public final LinearLayout root;

  public final TextView tvRollbookSetDefaultTimeDetail;

  public final IndentTextView tvRollbookSetDefaultTimeInfo1;

  public final IndentTextView tvRollbookSetDefaultTimeInfo2;

  public final IndentTextView tvRollbookSetDefaultTimeInfo3;

  /**
   * Only assigns fields. The order of same-typed parameters, such as the LinearLayout and
   * IndentTextView ones, must match the call in bind, because swapping two of them would still
   * compile.
   */
  public RollbookSetDefaultTimeBinding(LinearLayout root, Button btnAttendance,
      Button btnReturn, ToolbarBinding includedToolbar,
      LinearLayout layoutAttendance,
      LinearLayout layoutDefaultTimeDetailForQrAttendance,
      LinearLayout layoutReturn, TextView tvRollbookSetDefaultTimeDetail,
      IndentTextView tvRollbookSetDefaultTimeInfo1,
      IndentTextView tvRollbookSetDefaultTimeInfo2,
      IndentTextView tvRollbookSetDefaultTimeInfo3) {
    this.root = root;
    this.btnAttendance = btnAttendance;
    this.btnReturn = btnReturn;
    this.includedToolbar = includedToolbar;
    this.layoutAttendance = layoutAttendance;
    this.layoutDefaultTimeDetailForQrAttendance = layoutDefaultTimeDetailForQrAttendance;
    this.layoutReturn = layoutReturn;
    this.tvRollbookSetDefaultTimeDetail = tvRollbookSetDefaultTimeDetail;
    this.tvRollbookSetDefaultTimeInfo1 = tvRollbookSetDefaultTimeInfo1;
    this.tvRollbookSetDefaultTimeInfo2 = tvRollbookSetDefaultTimeInfo2;
    this.tvRollbookSetDefaultTimeInfo3 = tvRollbookSetDefaultTimeInfo3;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static RollbookSetDefaultTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The explicit addView after a
   * non-attaching inflate keeps the returned view as the layout root.
   */
  public static RollbookSetDefaultTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.activity_rollbook_set_default_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_rollbook_set_default_time_info2 is absent, the two buttons, the toolbar and the
   * other views before it are found. id is then set to ViewIds.tv_rollbook_set_default_time_info2,
   * the null result breaks out, and the exception names that ID; info3 is never looked up.
   */
  public static RollbookSetDefaultTimeBinding bind(View rootView) {
    // id always holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = ViewIds.btnAttendance;
      Button btnAttendance = ViewBindings.findChildViewById(rootView, id);
      if (btnAttendance == null) {
        break missingId;
      }

      id = ViewIds.btnReturn;
      Button btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = ViewIds.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs as soon as its include is found, before the later lookups.
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = ViewIds.layoutAttendance;
      LinearLayout layoutAttendance = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttendance == null) {
        break missingId;
      }

      id = ViewIds.layout_default_time_detail_for_qr_attendance;
      LinearLayout layoutDefaultTimeDetailForQrAttendance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultTimeDetailForQrAttendance == null) {
        break missingId;
      }

      id = ViewIds.layoutReturn;
      LinearLayout layoutReturn = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturn == null) {
        break missingId;
      }

      id = ViewIds.tv_rollbook_set_default_time_detail;
      TextView tvRollbookSetDefaultTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRollbookSetDefaultTimeDetail == null) {
        break missingId;
      }

      id = ViewIds.tv_rollbook_set_default_time_info1;
      IndentTextView tvRollbookSetDefaultTimeInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRollbookSetDefaultTimeInfo1 == null) {
        break missingId;
      }

      id = ViewIds.tv_rollbook_set_default_time_info2;
      IndentTextView tvRollbookSetDefaultTimeInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRollbookSetDefaultTimeInfo2 == null) {
        break missingId;
      }

      id = ViewIds.tv_rollbook_set_default_time_info3;
      IndentTextView tvRollbookSetDefaultTimeInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRollbookSetDefaultTimeInfo3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new RollbookSetDefaultTimeBinding((LinearLayout) rootView, btnAttendance, btnReturn,
          binding_includedToolbar, layoutAttendance, layoutDefaultTimeDetailForQrAttendance,
          layoutReturn, tvRollbookSetDefaultTimeDetail, tvRollbookSetDefaultTimeInfo1,
          tvRollbookSetDefaultTimeInfo2, tvRollbookSetDefaultTimeInfo3);
    }
    // Reached only through a break; getResourceName turns the failing ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
