/*
 * Declares typed fields for a tab container layout: four included tab bindings plus the container
 * view. It also holds a bindable slot for the class-detail view model, with setViewModel left to a
 * concrete subclass. The static inflate and bind overloads all resolve to the
 * layout_custom_tab_container layout, using the default binding component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel;

public abstract class CustomTabContainerBinding extends ViewDataBinding {
  /**
   * Each of the four tab fields is a nested binding of the same tab layout type, one for each
   * included copy.
   */
  @NonNull
  public final SimpleAttdTabBinding includedTabAbsence;

  @NonNull
  public final SimpleAttdTabBinding includedTabAll;

  @NonNull
  public final SimpleAttdTabBinding includedTabAttd;

  @NonNull
  public final SimpleAttdTabBinding includedTabNonAttd;

  @NonNull
  public final LinearLayoutCompat tabContainer;

  /**
   * getViewModel returns this field unchanged; it is null until assigned.
   */
  @Bindable
  public SimpleAttdClassDetailViewModel mViewModel;

  public CustomTabContainerBinding(DataBindingComponent bindingComponent, View root,
      SimpleAttdTabBinding includedTabAbsence, SimpleAttdTabBinding includedTabAll,
      SimpleAttdTabBinding includedTabAttd, SimpleAttdTabBinding includedTabNonAttd,
      LinearLayoutCompat tabContainer) {
    // The 4 sizes the base class's table of observed local fields for this layout.
    super((Object) bindingComponent, root, 4);
    this.includedTabAbsence = includedTabAbsence;
    this.includedTabAll = includedTabAll;
    this.includedTabAttd = includedTabAttd;
    this.includedTabNonAttd = includedTabNonAttd;
    this.tabContainer = tabContainer;
  }

  public abstract void setViewModel(@Nullable SimpleAttdClassDetailViewModel viewModel);

  @Nullable
  public SimpleAttdClassDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so the view joins root only when attachToRoot
    // is true.
    return ViewDataBinding.<CustomTabContainerBinding>inflateInternal(inflater, R.layout.layout_custom_tab_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomTabContainerBinding>inflateInternal(inflater, R.layout.layout_custom_tab_container, null, false, component);
  }

  public static CustomTabContainerBinding bind(@NonNull View view) {
    // Fills in the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTabContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomTabContainerBinding)bind(component, view, R.layout.layout_custom_tab_container);
  }
}
