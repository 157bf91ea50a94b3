/*
 * Holds references to a LinearLayout item with one icon and one label, found by id when bound.
 * inflate creates the item without attaching, adds it to the parent when asked, then calls bind.
 * bind throws and names the first missing child.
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

public final class WeatherGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView lblMenu;

  /**
   * The image comes first and the root second, unlike the field order, so callers must pass
   * arguments in this order.
   */
  public WeatherGridBinding(@NonNull ImageView imgMenu, @NonNull LinearLayout rootView,
      @NonNull TextView lblMenu) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.lblMenu = lblMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weather_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is looked up before the label, so if both are missing the error names the icon's
      // id.
      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.lblMenu;
      TextView lblMenu = ViewBindings.findChildViewById(rootView, id);
      if (lblMenu == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be one.
      return new WeatherGridBinding(imgMenu, (LinearLayout) rootView, lblMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
