/*
 * Wraps a layout whose CoordinatorLayout root holds an included toolbar and a fragment container.
 * bind looks up the two children in order, wrapping the toolbar view with ToolbarBinding.bind, and
 * stops at the first one missing, throwing with that id's resource name. inflate builds the tree
 * unattached, optionally adds it to the parent, and then calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ToolbarWithAppbarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Nested binding built from the child view with id included_toolbar.
   */
  @NonNull
  public final ToolbarBinding includedToolbar;

  /**
   * The same view as rootView; bind assigns both from the root.
   */
  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final FragmentContainerView mainContainer;

  public ToolbarWithAppbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBinding includedToolbar, @NonNull CoordinatorLayout layoutCoordinator,
      @NonNull FragmentContainerView mainContainer) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.layoutCoordinator = layoutCoordinator;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(LayoutResourceIds.fragment_container_toolbar_with_appbar, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithAppbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // Reached only once the toolbar view has been found, so the view passed to
      // ToolbarBinding.bind is never null.
      ToolbarBinding binding_includedToolbar =
          ToolbarBinding.bind(includedToolbar);

      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      // id is reassigned before each lookup so that the throw below names the view that was not
      // found. For example, a missing main_container is reported by that name, not as
      // included_toolbar.
      id = ViewIds.main_container;
      FragmentContainerView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      return new ToolbarWithAppbarBinding((CoordinatorLayout) rootView, binding_includedToolbar,
          layoutCoordinator, mainContainer);
    }
    // getResourceName returns the full "package:type/name" form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
