/*
 * View binding for the extra service header layout, whose only view is its LinearLayout root, so
 * bind needs no child lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public final class ExtraServiceHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public ExtraServiceHeaderBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExtraServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without adding it. It
    // is attached separately only when asked, which then needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.activity_extra_service_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraServiceHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check keeps bind from returning a binding whose root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ExtraServiceHeaderBinding((LinearLayout) rootView);
  }
}
