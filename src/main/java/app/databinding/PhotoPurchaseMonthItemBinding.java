/*
 * Binds the layout LayoutResourceIds.item_photopurchasebuyselectmonth_preview, which is a
 * LinearLayout root holding an inner LinearLayout, layoutMonthItem, and five TextViews. Both
 * inflate overloads go through bind. bind resolves the six children in declaration order and
 * either returns a binding holding all of them or throws with the resource name of the first one
 * missing.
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

public final class PhotoPurchaseMonthItemBinding implements ViewBinding {
  /**
   * This holds the view given to bind, cast to LinearLayout. It is a different view from
   * layoutMonthItem, which is found by id beneath it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout layoutMonthItem;

  @NonNull
  public final TextView lblCountAlbumItem;

  @NonNull
  public final TextView lblCountReportItem;

  @NonNull
  public final TextView lblMonth;

  @NonNull
  public final TextView lblPaid;

  @NonNull
  public final TextView lblYear;

  public PhotoPurchaseMonthItemBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layoutMonthItem, @NonNull TextView lblCountAlbumItem,
      @NonNull TextView lblCountReportItem, @NonNull TextView lblMonth, @NonNull TextView lblPaid,
      @NonNull TextView lblYear) {
    this.root = root;
    this.layoutMonthItem = layoutMonthItem;
    this.lblCountAlbumItem = lblCountAlbumItem;
    this.lblCountReportItem = lblCountReportItem;
    this.lblMonth = lblMonth;
    this.lblPaid = lblPaid;
    this.lblYear = lblYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoPurchaseMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPurchaseMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so bind receives the inflated view rather than the parent; the
    // parent still supplies layout params.
    View root = inflater.inflate(LayoutResourceIds.item_photopurchasebuyselectmonth_preview, parent, false);
    // If attachToParent is true with a null parent, this throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPurchaseMonthItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so after any break id identifies the view that failed. Only
    // descendants of rootView are searched, never rootView itself.
    missingId: {
      id = ViewIds.layoutMonthItem;
      LinearLayout layoutMonthItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthItem == null) {
        break missingId;
      }

      id = ViewIds.lblCountAlbumItem;
      TextView lblCountAlbumItem = ViewBindings.findChildViewById(rootView, id);
      if (lblCountAlbumItem == null) {
        break missingId;
      }

      id = ViewIds.lblCountReportItem;
      TextView lblCountReportItem = ViewBindings.findChildViewById(rootView, id);
      if (lblCountReportItem == null) {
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

      id = ViewIds.lblYear;
      TextView lblYear = ViewBindings.findChildViewById(rootView, id);
      if (lblYear == null) {
        break missingId;
      }

      // This is reached only when all six views are non-null. rootView must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new PhotoPurchaseMonthItemBinding((LinearLayout) rootView, layoutMonthItem,
          lblCountAlbumItem, lblCountReportItem, lblMonth, lblPaid, lblYear);
    }
    // getResourceName turns the int id into its full package:type/name form for the message, and
    // it throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
