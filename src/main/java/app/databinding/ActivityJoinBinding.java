/*
 * Abstract data-binding class for the join activity layout: it holds the included toolbar binding,
 * the coordinator layout and the fragment container as final fields that the constructor sets
 * once. Static inflate and bind factories resolve the layout by one fixed resource id. The short
 * overloads supply the app's default binding component and delegate to the deprecated overloads,
 * which call into ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ActivityJoinBinding extends ViewDataBinding {
  public final ToolbarBinding includedToolbar;

  public final CoordinatorLayout layoutCoordinator;

  public final FragmentContainerView mainContainer;

  public ActivityJoinBinding(DataBindingComponent _bindingComponent, View _root,
      ToolbarBinding includedToolbar, CoordinatorLayout layoutCoordinator,
      FragmentContainerView mainContainer) {
    // The 0 tells ViewDataBinding that this binding observes no local fields, so no change
    // listeners are registered for it.
    super((Object) _bindingComponent, _root, 0);
    this.includedToolbar = includedToolbar;
    this.layoutCoordinator = layoutCoordinator;
    this.mainContainer = mainContainer;
  }

  public static ActivityJoinBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the binding generated for activity_join is a subclass of this type.
    return (ActivityJoinBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.activity_join, root, attachToRoot, component);
  }

  public static ActivityJoinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityJoinBinding) ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.activity_join, null, false, component);
  }

  public static ActivityJoinBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinBinding bind(View view,
      Object component) {
    // This is the inherited ViewDataBinding helper. It binds a view that is already inflated
    // instead of creating new views, and it uses the same layout id as the inflate overloads.
    return (ActivityJoinBinding)bind(component, view, LayoutResourceIds.activity_join);
  }
}
