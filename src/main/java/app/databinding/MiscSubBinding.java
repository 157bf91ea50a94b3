/*
 * Gives typed access to the two views of the activity_misc_sub layout: an optional included
 * toolbar and a FragmentContainerView that hosts fragments. The inflate overloads pass the layout
 * id to ViewDataBinding.inflateInternal, and bind hands the view to ViewDataBinding.bind. When the
 * caller omits a DataBindingComponent, the default one is filled in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class MiscSubBinding extends ViewDataBinding {
  /**
   * May be null when the inflated layout variant has no toolbar include, so callers must check it.
   */
  @Nullable
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final FragmentContainerView miscSubListContainer;

  public MiscSubBinding(DataBindingComponent _bindingComponent, View _root,
      ToolbarBinding includedToolbar, FragmentContainerView miscSubListContainer) {
    // No observable local fields are registered.
    super(_bindingComponent, _root, 0);
    this.includedToolbar = includedToolbar;
    this.miscSubListContainer = miscSubListContainer;
  }

  @NonNull
  public static MiscSubBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MiscSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root and the
    // returned binding wraps that added child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MiscSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MiscSubBinding>inflateInternal(inflater, LayoutResourceIds.activity_misc_sub, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MiscSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MiscSubBinding>inflateInternal(inflater, LayoutResourceIds.activity_misc_sub, null, false, component);
  }

  public static MiscSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MiscSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class mapped to this layout id; the cast only narrows the
    // result.
    return (MiscSubBinding)bind(component, view, LayoutResourceIds.activity_misc_sub);
  }
}
