/*
 * View binding for view_circular_progress, whose root view is itself the
 * CircularProgressIndicator. bind therefore sets rootView and progress to the same object, and the
 * inflate overloads build their result through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dradalia.talsaro.R;

public final class ProgressIndicatorBinding implements ViewBinding {
  @NonNull
  public final CircularProgressIndicator rootView;

  @NonNull
  public final CircularProgressIndicator progress;

  public ProgressIndicatorBinding(@NonNull CircularProgressIndicator rootView,
      @NonNull CircularProgressIndicator progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CircularProgressIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with a null parent and no attachment, so the indicator is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does that below. If attachToParent is true
    // while parent is null, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.view_circular_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressIndicatorBinding bind(@NonNull View rootView) {
    // This explicit check runs because the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, without an id lookup. A root of any other type fails here with
    // ClassCastException.
    CircularProgressIndicator progress = (CircularProgressIndicator) rootView;

    return new ProgressIndicatorBinding((CircularProgressIndicator) rootView, progress);
  }
}
