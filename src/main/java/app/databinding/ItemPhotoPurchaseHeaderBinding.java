/*
 * View binding for a photo purchase header layout whose LinearLayout root holds a select-all
 * ToggleButton, a help ImageView and a select-all label. Inflation inflates the view, optionally
 * attaches it, then calls bind. bind resolves each child by id and either returns a binding of
 * direct references or throws for the first missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemPhotoPurchaseHeaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToggleButton btnSelectAll;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final TextView lblSelectAll;

  public ItemPhotoPurchaseHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton btnSelectAll, @NonNull ImageView imgHelp,
      @NonNull TextView lblSelectAll) {
    this.rootView = rootView;
    this.btnSelectAll = btnSelectAll;
    this.imgHelp = imgHelp;
    this.lblSelectAll = lblSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoPurchaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoPurchaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is item_photopurchasebuyselectmonth_header. Here parent only supplies
    // layout params; it is not attached yet.
    View root = inflater.inflate(LayoutResourceIds.item_photopurchasebuyselectmonth_header, parent, false);
    // Attaching happens only on request, by hand, and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoPurchaseHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order btnSelectAll, imgHelp, lblSelectAll. id is reassigned
    // before each lookup, so the exception below reports the exact id that came back null.
    missingId: {
      id = ViewIds.btnSelectAll;
      // findChildViewById searches the root's descendants, so the view need not be a direct child.
      // A view with this id but another type throws ClassCastException here instead of the
      // missing-view error.
      ToggleButton btnSelectAll = (ToggleButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = ViewIds.imgHelp;
      ImageView imgHelp = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = ViewIds.lblSelectAll;
      TextView lblSelectAll = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lblSelectAll == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemPhotoPurchaseHeaderBinding((LinearLayout) rootView, btnSelectAll, imgHelp,
          lblSelectAll);
    }
    // Converts the numeric id to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
