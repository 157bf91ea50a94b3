/*
 * Holds the views of the activity_default layout for data binding: a frame container, a nested
 * toolbar binding and the root linear layout. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view tree that
 * already exists. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads that take one explicitly. The class is abstract, so the
 * object returned is a concrete binding supplied by the data binding runtime for this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ActivityDefaultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutRoot;

  public ActivityDefaultBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout container, ToolbarBinding includedToolbar, LinearLayout layoutRoot) {
    // The final 0 is the count of observable local fields, so nothing in this layout is watched
    // for changes.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.includedToolbar = includedToolbar;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload behave the same as the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDefaultBinding>inflateInternal(inflater, LayoutResourceIds.activity_default, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and its XML layout
    // params are not resolved against any container.
    return ViewDataBinding.<ActivityDefaultBinding>inflateInternal(inflater, LayoutResourceIds.activity_default, null, false, component);
  }

  public static ActivityDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for a view tree already inflated from
    // activity_default.
    return (ActivityDefaultBinding)bind(component, view, LayoutResourceIds.activity_default);
  }
}
