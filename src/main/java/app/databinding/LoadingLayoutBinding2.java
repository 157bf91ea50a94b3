/*
 * Wraps a layout whose root is a single ProgressBar, with no child views to look up. inflate
 * produces the root detached and adds it to the parent only when asked, and bind just casts the
 * given view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public final class LoadingLayoutBinding2 implements ViewBinding {
  @NonNull
  public final ProgressBar root;

  public LoadingLayoutBinding2(@NonNull ProgressBar root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return root;
  }

  @NonNull
  public static LoadingLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the ProgressBar itself rather than the parent, which the cast in
    // bind needs.
    View root = inflater.inflate(LayoutResourceIds.layout_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding2 bind(@NonNull View rootView) {
    // Fails fast with a named exception, since casting null would otherwise succeed and store a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingLayoutBinding2((ProgressBar) rootView);
  }
}
