/*
 * Holds the LinearLayout root of item_setting_section_separator and its single div child, found by
 * ID. inflate inflates the layout, attaches it by hand if asked, and calls bind. bind throws a
 * NullPointerException naming the div resource if that child is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class SettingSectionSeparatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View div;

  public SettingSectionSeparatorBinding(@NonNull LinearLayout rootView, @NonNull View div) {
    this.rootView = rootView;
    this.div = div;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSectionSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSectionSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and then added by hand. With attachToParent
    // true and a null parent, addView throws.
    View root = inflater.inflate(LayoutResourceIds.item_setting_section_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSectionSeparatorBinding bind(@NonNull View rootView) {
    // One required view needs only a plain check and no labelled block.
    int id = ViewIds.div;
    View div = ViewBindings.findChildViewById(rootView, id);
    if (div == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new SettingSectionSeparatorBinding((LinearLayout) rootView, div);
  }
}
