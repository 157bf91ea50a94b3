/*
 * Binding for the admin baby activity layout that exposes a class filter button, its container and
 * two included layouts, with static factories that all funnel into the data binding library. The
 * short inflate and bind overloads fill in the library's default component and delegate to the
 * deprecated overloads taking the component as Object. Those overloads inflate or bind the
 * activity_admin_baby layout id and return the result typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class AdminBabyActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectClass;

  @NonNull
  public final FragmentLayoutBinding includedActivityFragmentLayout;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutClassFilter;

  public AdminBabyActivityBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnSelectClass, FragmentLayoutBinding includedActivityFragmentLayout,
      ToolbarBinding includedToolbar, LinearLayout layoutClassFilter) {
    // The last argument is the number of observable fields the library tracks for this binding;
    // here it is one, so a change in that field can mark the binding for re-evaluation.
    super((Object) _bindingComponent, _root, 1);
    this.btnSelectClass = btnSelectClass;
    this.includedActivityFragmentLayout = includedActivityFragmentLayout;
    this.includedToolbar = includedToolbar;
    this.layoutClassFilter = layoutClassFilter;
  }

  @NonNull
  public static AdminBabyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the library's default component filled in, so callers
    // without a component get consistent behaviour.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdminBabyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AdminBabyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters for the inflated view, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<AdminBabyActivityBinding>inflateInternal(inflater, LayoutResourceIds.activity_admin_baby, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AdminBabyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the view is inflated standalone, so layout parameters declared
    // on its root element have no container to apply them.
    return ViewDataBinding.<AdminBabyActivityBinding>inflateInternal(inflater, LayoutResourceIds.activity_admin_baby, null, false, component);
  }

  public static AdminBabyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdminBabyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding for the given layout id; the cast narrows it to
    // this type.
    return (AdminBabyActivityBinding)bind(component, view, LayoutResourceIds.activity_admin_baby);
  }
}
