/*
 * Binds the item_infinite_rotation_banner layout: inflate creates the view tree and hands it to
 * bind, which looks up the one required child image and wraps it with the root LinearLayout. The
 * layoutItem field is the root itself, so rootView and layoutItem are the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemInfiniteRotationBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout layoutItem;

  public ItemInfiniteRotationBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgView, @NonNull LinearLayout layoutItem) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfiniteRotationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfiniteRotationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the return value, since LayoutInflater
    // returns the parent when it attaches, while passing parent still lets layout params be
    // resolved. An attachToParent of true therefore needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.item_infinite_rotation_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfiniteRotationBannerBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // The root is cast rather than searched, because the child lookup covers only descendants; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutItem = (LinearLayout) rootView;

      return new ItemInfiniteRotationBannerBinding((LinearLayout) rootView, imgView, layoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
