/*
 * Holds typed references to a popup layout's close image and two button containers, so callers use
 * fields instead of repeated view lookups. The inflate overloads build the view tree and hand it
 * to bind. bind finds each required child by id and either returns a fully filled binding or
 * throws, naming the first child it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ActivityAttdSettingRegTagPopupBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutButtonRegAll;

  @NonNull
  public final LinearLayout layoutButtonRegOneByOne;

  public ActivityAttdSettingRegTagPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout layoutButtonRegAll,
      @NonNull LinearLayout layoutButtonRegOneByOne) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutButtonRegAll = layoutButtonRegAll;
    this.layoutButtonRegOneByOne = layoutButtonRegOneByOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttdSettingRegTagPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttdSettingRegTagPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root; the parent still supplies layout parameters. When attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(LayoutResourceIds.activity_attd_setting_reg_tag_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttdSettingRegTagPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break out of this block the id names
    // the view that was missing.
    missingId: {
      id = ViewIds.img_close;
      ImageView imgClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIds.layout_button_reg_all;
      LinearLayout layoutButtonRegAll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonRegAll == null) {
        break missingId;
      }

      id = ViewIds.layout_button_reg_one_by_one;
      LinearLayout layoutButtonRegOneByOne = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonRegOneByOne == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind requires the inflated layout's top-level view to
      // be that type.
      return new ActivityAttdSettingRegTagPopupBinding((LinearLayout) rootView, imgClose,
          layoutButtonRegAll, layoutButtonRegOneByOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
