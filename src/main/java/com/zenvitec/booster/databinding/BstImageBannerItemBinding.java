/*
 * Wraps a layout whose root is itself an ImageView and has no children to look up. Both inflate
 * overloads end in bind, which only checks the view for null and casts it.
 */
package com.zenvitec.booster.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.booster.R;

public final class BstImageBannerItemBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public BstImageBannerItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BstImageBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a container's layout params apply; it is added to parent only on
    // request.
    View root = inflater.inflate(R.layout.bst_image_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstImageBannerItemBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so the only check is an explicit null test that throws with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the whole binding, and it must be an ImageView for this cast to succeed.
    return new BstImageBannerItemBinding((ImageView) rootView);
  }
}
