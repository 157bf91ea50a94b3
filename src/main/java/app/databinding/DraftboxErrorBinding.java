/*
 * Holds typed references to the draftbox error layout's root LinearLayout and its two labels.
 * inflate builds the layout detached, adds it to the parent if asked, then calls bind. bind looks
 * up each label by ID and builds the binding, or throws a NullPointerException naming the first
 * label it can't find.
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

public final class DraftboxErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lblDesc1;

  @NonNull
  public final TextView lblScheduledDesc;

  public DraftboxErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView lblDesc1,
      @NonNull TextView lblScheduledDesc) {
    this.rootView = rootView;
    this.lblDesc1 = lblDesc1;
    this.lblScheduledDesc = lblScheduledDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftboxErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftboxErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, so bind
    // always gets the LinearLayout; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(LayoutResourceIds.activity_draftbox_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftboxErrorBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out past the return with id still holding the failed ID; for
    // example, if lblDesc1 is found but not the second label, the message names
    // lbl_scheduled_desc.
    missingId: {
      id = ViewIds.lblDesc1;
      TextView lblDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (lblDesc1 == null) {
        break missingId;
      }

      id = ViewIds.lbl_scheduled_desc;
      TextView lblScheduledDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblScheduledDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DraftboxErrorBinding((LinearLayout) rootView, lblDesc1, lblScheduledDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
