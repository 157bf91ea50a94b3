/*
 * Holds typed references to the views of the item_filter_select_class row: a divider, a radio
 * image and two labels. inflate inflates the layout unattached and passes its root to bind, which
 * looks each child up by id and throws a NullPointerException naming the first one missing. The
 * root must be a ConstraintLayout, and it serves as both rootView and layoutItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class FilterSelectClassItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View div;

  @NonNull
  public final ImageView imgRadio;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView lblChildName;

  @NonNull
  public final TextView lblTitle;

  public FilterSelectClassItemBinding(@NonNull ConstraintLayout rootView, @NonNull View div,
      @NonNull ImageView imgRadio, @NonNull ConstraintLayout layoutItem,
      @NonNull TextView lblChildName, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.div = div;
    this.imgRadio = imgRadio;
    this.layoutItem = layoutItem;
    this.lblChildName = lblChildName;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSelectClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSelectClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated unattached; if attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_filter_select_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSelectClassItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.imgRadio;
      ImageView imgRadio = ViewBindings.findChildViewById(rootView, id);
      if (imgRadio == null) {
        break missingId;
      }

      // layoutItem is not looked up by id: it is the root view itself, so layoutItem and rootView
      // end up as the same ConstraintLayout.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.lblChildName;
      TextView lblChildName = ViewBindings.findChildViewById(rootView, id);
      if (lblChildName == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the earlier cast to layoutItem has already thrown
      // ClassCastException.
      return new FilterSelectClassItemBinding((ConstraintLayout) rootView, div, imgRadio, layoutItem,
          lblChildName, lblTitle);
    }
    // id still holds the last id tried, which is the missing one, because each step assigns id
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
