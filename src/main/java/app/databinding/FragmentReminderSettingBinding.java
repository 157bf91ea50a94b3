/*
 * Wraps a LinearLayout root and looks up two row containers, two labels and a switch by id, giving
 * a typed reference to each. inflate always inflates without attaching, adds the view to the
 * parent itself when asked, and then calls bind. bind either returns a complete binding or throws
 * as soon as any one view is absent. No data binding or observation is involved, and the fields
 * are fixed once the binding is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class FragmentReminderSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout layoutSetDate;

  @NonNull
  public final LinearLayout layoutSetTime;

  @NonNull
  public final TextView lblSetDate;

  @NonNull
  public final TextView lblSetTime;

  @NonNull
  public final Switch switchEndDate;

  public FragmentReminderSettingBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layoutSetDate, @NonNull LinearLayout layoutSetTime,
      @NonNull TextView lblSetDate, @NonNull TextView lblSetTime, @NonNull Switch switchEndDate) {
    this.root = root;
    this.layoutSetDate = layoutSetDate;
    this.layoutSetTime = layoutSetTime;
    this.lblSetDate = lblSetDate;
    this.lblSetTime = lblSetTime;
    this.switchEndDate = switchEndDate;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentReminderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind receives the new view itself as its root; an
    // inline attach would return the parent instead. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(LayoutResourceIds.fragment_reminder_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id holding the first view
    // that was not found.
    missingId: {
      id = ViewIds.layout_set_date;
      LinearLayout layoutSetDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetDate == null) {
        break missingId;
      }

      id = ViewIds.layout_set_time;
      LinearLayout layoutSetTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetTime == null) {
        break missingId;
      }

      id = ViewIds.lbl_set_date;
      TextView lblSetDate = ViewBindings.findChildViewById(rootView, id);
      if (lblSetDate == null) {
        break missingId;
      }

      id = ViewIds.lbl_set_time;
      TextView lblSetTime = ViewBindings.findChildViewById(rootView, id);
      if (lblSetTime == null) {
        break missingId;
      }

      id = ViewIds.switch_end_date;
      Switch switchEndDate = ViewBindings.findChildViewById(rootView, id);
      if (switchEndDate == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentReminderSettingBinding((LinearLayout) rootView, layoutSetDate,
          layoutSetTime, lblSetDate, lblSetTime, switchEndDate);
    }
    // Reached only through a break; the failing id is turned into its resource name for the
    // message, so a missing switch reports the switch_end_date entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
