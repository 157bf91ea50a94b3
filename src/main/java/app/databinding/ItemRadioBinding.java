/*
 * Holds the views of the item_common_list_radio row under a LinearLayout root: a radio image, an
 * inner item container, and name and detail labels. inflate creates the row and passes it to bind,
 * which resolves every child by id and throws if any one is absent. A returned binding therefore
 * always has all four views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class ItemRadioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgRadio;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView lblDetail;

  @NonNull
  public final TextView lblName;

  public ItemRadioBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRadio,
      @NonNull LinearLayout layoutItem, @NonNull TextView lblDetail, @NonNull TextView lblName) {
    this.rootView = rootView;
    this.imgRadio = imgRadio;
    this.layoutItem = layoutItem;
    this.lblDetail = lblDetail;
    this.lblName = lblName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters here. The view is added to it afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_common_list_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss, and id keeps the failing
    // resource id so the thrown message names it. For example, a layout lacking lblDetail fails
    // after imgRadio and layoutItem were found.
    missingId: {
      id = R.id.imgRadio;
      ImageView imgRadio = ViewBindings.findChildViewById(rootView, id);
      if (imgRadio == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.lblDetail;
      TextView lblDetail = ViewBindings.findChildViewById(rootView, id);
      if (lblDetail == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      return new ItemRadioBinding((LinearLayout) rootView, imgRadio, layoutItem, lblDetail,
          lblName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
