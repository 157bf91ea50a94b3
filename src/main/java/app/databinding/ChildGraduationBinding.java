/*
 * Abstract data-binding class for the child graduation layout, exposing a toolbar include binding,
 * a LinearLayout, a "see more" TextView and a CustomListView. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id.
 * ViewDataBinding resolves the concrete subclass for that id. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.widget.listview.CustomListView;

public abstract class ChildGraduationBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutMakeSure;

  @NonNull
  public final TextView lblSeeMore;

  @NonNull
  public final CustomListView list;

  public ChildGraduationBinding(DataBindingComponent _bindingComponent, View _root,
      ToolbarBinding includedToolbar, LinearLayout layoutMakeSure, TextView lblSeeMore,
      CustomListView list) {
    // The final argument 0 tells ViewDataBinding that this binding observes no local fields.
    super((Object) _bindingComponent, _root, 0);
    this.includedToolbar = includedToolbar;
    this.layoutMakeSure = layoutMakeSure;
    this.lblSeeMore = lblSeeMore;
    this.list = list;
  }

  @NonNull
  public static ChildGraduationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildGraduationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding comes from the library's lookup for this layout id, and attachToRoot decides
    // whether the inflated view joins root.
    return ViewDataBinding.<ChildGraduationBinding>inflateInternal(inflater, LayoutResourceIds.activity_child_graduation, root, attachToRoot, component);
  }

  @NonNull
  public static ChildGraduationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildGraduationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached view.
    return ViewDataBinding.<ChildGraduationBinding>inflateInternal(inflater, LayoutResourceIds.activity_child_graduation, null, false, component);
  }

  public static ChildGraduationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated This method is deprecated and should not be used.
   */
  @Deprecated
  public static ChildGraduationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses this class's own layout id.
    return (ChildGraduationBinding) ViewDataBinding.bind(component, view, LayoutResourceIds.activity_child_graduation);
  }
}
