/*
 * Holds typed references to a toolbar layout: a LinearLayout root containing a Toolbar and a
 * divider view. bind finds the two children by id, uses the root itself as layoutToolbar, and
 * throws with the name of the first id that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarBinding(@NonNull LinearLayout root, @NonNull View divider,
      @NonNull LinearLayout layoutToolbar, @NonNull Toolbar toolbar) {
    this.root = root;
    this.divider = divider;
    this.layoutToolbar = layoutToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach argument is false, so the parent only supplies layout params; attaching is done
    // below when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root view serves as layoutToolbar with no lookup, and a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout layoutToolbar = (LinearLayout) rootView;

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarBinding((LinearLayout) rootView, divider, layoutToolbar, toolbar);
    }
    // If divider is missing, id is still ViewIds.divider and the toolbar lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
