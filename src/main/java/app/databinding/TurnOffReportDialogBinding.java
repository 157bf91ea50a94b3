/*
 * Finds and stores the two description labels of the turn-off report dialog layout, with the root
 * cast to LinearLayout. inflate builds the view and calls bind, which looks up both labels by ID
 * and throws a NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class TurnOffReportDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lblTurnOffReportDesc;

  @NonNull
  public final TextView lblTurnOffReportDescSub;

  public TurnOffReportDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblTurnOffReportDesc, @NonNull TextView lblTurnOffReportDescSub) {
    this.rootView = rootView;
    this.lblTurnOffReportDesc = lblTurnOffReportDesc;
    this.lblTurnOffReportDescSub = lblTurnOffReportDescSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TurnOffReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurnOffReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached here, so the returned root is
    // the inflated view rather than the parent. Attaching happens only when asked and requires a
    // non-null parent.
    View root = inflater.inflate(LayoutResourceIds.dialog_turn_off_report_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurnOffReportDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error after a break names the missing label. For
    // example, if only the sub label is absent, id is lbl_turn_off_report_desc_sub when the block
    // exits.
    missingId: {
      id = ViewIds.lbl_turn_off_report_desc;
      TextView lblTurnOffReportDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblTurnOffReportDesc == null) {
        break missingId;
      }

      id = ViewIds.lbl_turn_off_report_desc_sub;
      TextView lblTurnOffReportDescSub = ViewBindings.findChildViewById(rootView, id);
      if (lblTurnOffReportDescSub == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new TurnOffReportDialogBinding((LinearLayout) rootView, lblTurnOffReportDesc,
          lblTurnOffReportDescSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break; a successful bind always returns inside the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
