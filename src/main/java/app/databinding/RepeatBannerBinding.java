/*
 * Binds a banner layout whose root is itself the FrameLayout named layoutBanner. inflate loads the
 * layout, and bind only checks and casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public final class RepeatBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout layoutBanner;

  public RepeatBannerBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout layoutBanner) {
    this.rootLayout = rootLayout;
    this.layoutBanner = layoutBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RepeatBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. A true attachToParent requires a non-null
    // parent, which then receives the view through addView.
    View root = inflater.inflate(LayoutResourceIds.item_banner_list_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same root view. A root that is not a FrameLayout fails this cast with
    // ClassCastException.
    FrameLayout layoutBanner = (FrameLayout) rootView;

    return new RepeatBannerBinding((FrameLayout) rootView, layoutBanner);
  }
}
