/*
 * Gives typed access to a row layout whose LinearLayout root holds a select toggle, an inner item
 * layout and four TextView labels. Both inflate overloads end in bind, which looks up the six
 * children in declaration order and either builds the binding or throws naming the first missing
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class PhotoPurchaseMonthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * A ToggleButton, so it flips its checked state on each click without extra code.
   */
  @NonNull
  public final ToggleButton btnSelect;

  @NonNull
  public final LinearLayout layoutMonthItem;

  @NonNull
  public final TextView lblCountPhoto;

  @NonNull
  public final TextView lblCountVideo;

  @NonNull
  public final TextView lblMonth;

  @NonNull
  public final TextView lblPaid;

  public PhotoPurchaseMonthBinding(@NonNull LinearLayout root, @NonNull ToggleButton btnSelect,
      @NonNull LinearLayout layoutMonthItem, @NonNull TextView lblCountPhoto,
      @NonNull TextView lblCountVideo, @NonNull TextView lblMonth, @NonNull TextView lblPaid) {
    this.root = root;
    this.btnSelect = btnSelect;
    this.layoutMonthItem = layoutMonthItem;
    this.lblCountPhoto = lblCountPhoto;
    this.lblCountVideo = lblCountVideo;
    this.lblMonth = lblMonth;
    this.lblPaid = lblPaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoPurchaseMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPurchaseMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when asked, the view is added after, so the row, not the
    // parent, is returned and passed to bind.
    View root = inflater.inflate(LayoutResourceIds.item_photopurchasebuyselectmonth_month, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPurchaseMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups follow field order from btnSelect to lblPaid; the first null ends the block with
      // its id left in id.
      id = ViewIds.btnSelect;
      ToggleButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = ViewIds.layoutMonthItem;
      LinearLayout layoutMonthItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthItem == null) {
        break missingId;
      }

      id = ViewIds.lblCountPhoto;
      TextView lblCountPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lblCountPhoto == null) {
        break missingId;
      }

      id = ViewIds.lblCountVideo;
      TextView lblCountVideo = ViewBindings.findChildViewById(rootView, id);
      if (lblCountVideo == null) {
        break missingId;
      }

      id = ViewIds.lblMonth;
      TextView lblMonth = ViewBindings.findChildViewById(rootView, id);
      if (lblMonth == null) {
        break missingId;
      }

      id = ViewIds.lblPaid;
      TextView lblPaid = ViewBindings.findChildViewById(rootView, id);
      if (lblPaid == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast requires the layout's root to be
      // a LinearLayout.
      return new PhotoPurchaseMonthBinding((LinearLayout) rootView, btnSelect, layoutMonthItem,
          lblCountPhoto, lblCountVideo, lblMonth, lblPaid);
    }
    // Resolves the failed id to its resource name so the message shows a readable id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
