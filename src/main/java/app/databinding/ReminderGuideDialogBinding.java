/*
 * View binding for the reminder guide dialog body: a LinearLayout root with one required text
 * view. inflate creates the layout unattached, adds it to the parent when asked, and passes it to
 * bind. bind finds the label by id and either builds the binding or throws a NullPointerException
 * naming the missing id.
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

public final class ReminderGuideDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lblSetReminder;

  public ReminderGuideDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblSetReminder) {
    this.rootView = rootView;
    this.lblSetReminder = lblSetReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit addView.
    View root = inflater.inflate(LayoutResourceIds.view_body_reminder_guide_dialog, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent; passing null with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderGuideDialogBinding bind(@NonNull View rootView) {
    // A view that is not found leaves the block and reports its id below.
    int id;
    missingId: {
      // Setting id before the lookup keeps it available to the error message after the break.
      id = ViewIds.lbl_set_reminder;
      TextView lblSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (lblSetReminder == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout.
      return new ReminderGuideDialogBinding((LinearLayout) rootView, lblSetReminder);
    }
    // getResourceName gives the resource name for the missing id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
