/*
 * Binds a dialog body whose LinearLayout root holds one required TextView, lblUserName. inflate
 * creates the root unattached, adds it to the parent when asked, and passes it to bind. bind looks
 * up the label and either builds the binding or throws NullPointerException naming the missing id.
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

public final class LorsaLioGuideDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lblUserName;

  public LorsaLioGuideDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblUserName) {
    this.rootView = rootView;
    this.lblUserName = lblUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorsaLioGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorsaLioGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(LayoutResourceIds.view_body_lorsalio_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorsaLioGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.lblUserName;
      TextView lblUserName = ViewBindings.findChildViewById(rootView, id);
      if (lblUserName == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes after the label is found, so a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new LorsaLioGuideDialogBinding((LinearLayout) rootView, lblUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
