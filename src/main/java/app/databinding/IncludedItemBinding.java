/*
 * View binding for item_photopurchasebuyselectmonth_price: a FrameLayout root holding an image, a
 * LinearLayout and two TextViews for a payment price and a selected month count. inflate inflates
 * without attaching, adds the root to the parent only when attachToParent is true, and then calls
 * bind. bind checks the four children in field order, image first, and either builds the binding
 * or reports the first id it failed to find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class IncludedItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView imgSlide;

  @NonNull
  public final LinearLayout layoutLeast2Month;

  @NonNull
  public final TextView lblPaymentPrice;

  @NonNull
  public final TextView lblSelectedMonthCount;

  public IncludedItemBinding(@NonNull FrameLayout root, @NonNull ImageView imgSlide,
      @NonNull LinearLayout layoutLeast2Month, @NonNull TextView lblPaymentPrice,
      @NonNull TextView lblSelectedMonthCount) {
    this.root = root;
    this.imgSlide = imgSlide;
    this.layoutLeast2Month = layoutLeast2Month;
    this.lblPaymentPrice = lblPaymentPrice;
    this.lblSelectedMonthCount = lblSelectedMonthCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; the actual attach is the
    // addView call below.
    View root = inflater.inflate(LayoutResourceIds.item_photopurchasebuyselectmonth_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so the message after the block always refers to
    // the view that was null.
    missingId: {
      id = ViewIds.imgSlide;
      ImageView imgSlide = ViewBindings.findChildViewById(rootView, id);
      if (imgSlide == null) {
        break missingId;
      }

      id = ViewIds.layoutLeast2Month;
      LinearLayout layoutLeast2Month = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeast2Month == null) {
        break missingId;
      }

      id = ViewIds.lblPaymentPrice;
      TextView lblPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblPaymentPrice == null) {
        break missingId;
      }

      id = ViewIds.lblSelectedMonthCount;
      TextView lblSelectedMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectedMonthCount == null) {
        break missingId;
      }

      // No lookup is made for the root: the passed view itself becomes root and must be a
      // FrameLayout.
      return new IncludedItemBinding((FrameLayout) rootView, imgSlide, layoutLeast2Month,
          lblPaymentPrice, lblSelectedMonthCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
