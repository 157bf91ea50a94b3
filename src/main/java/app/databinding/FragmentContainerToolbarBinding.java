/*
 * Holds the views of a layout with an included toolbar above a fragment container, under a
 * LinearLayout root. bind finds the toolbar and wraps it with ToolbarBinding.bind, then finds the
 * container. A missing view makes it throw a NullPointerException naming that id. The root serves
 * both as rootView and as layoutCoordinator.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerToolbarBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  /**
   * Wraps the included toolbar's own views rather than holding a single View.
   */
  public final ToolbarBinding includedToolbar;

  public final LinearLayout layoutCoordinator;

  public final FragmentContainerView mainContainer;

  public FragmentContainerToolbarBinding(LinearLayout rootView,
      ToolbarBinding includedToolbar, LinearLayout layoutCoordinator,
      FragmentContainerView mainContainer) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.layoutCoordinator = layoutCoordinator;
    this.mainContainer = mainContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentContainerToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContainerToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so bind gets the new root instead of the
    // parent the inflater returns when attaching.
    View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.fragment_container_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentContainerToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = com.dradalia.talsaro.ViewIds.included_toolbar;
      View includedToolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      // Taken from the root itself, so no lookup can fail here.
      LinearLayout layoutCoordinator = (LinearLayout) rootView;

      id = com.dradalia.talsaro.ViewIds.main_container;
      FragmentContainerView mainContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // The same root object fills both the rootView and layoutCoordinator slots.
      return new FragmentContainerToolbarBinding(layoutCoordinator, binding_includedToolbar,
          layoutCoordinator, mainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
