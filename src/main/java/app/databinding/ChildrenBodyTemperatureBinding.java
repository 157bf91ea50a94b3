/*
 * Abstract data binding base for view_children_body_temperature that holds the record list, the
 * class and round filter indicator, the nested scroll view and the custom swipe refresh layout,
 * plus a public view model field. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. The short forms supply DataBindingUtil's default component.
 * getViewModel returns mViewModel directly, so it shows whatever setViewModel or any direct write
 * left there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.body.temperature.custom.FilterIndicatorView;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

/**
 * Base of the body temperature record binding; subclasses must implement setViewModel.
 */
public abstract class ChildrenBodyTemperatureBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once in the constructor, so they keep pointing at the
   * views of one inflation.
   */
  @NonNull
public final RecyclerView childrenBodyTemperatureRecyclerView;

@NonNull
public final FilterIndicatorView classAndRoundCountFilterView;

@NonNull
public final NestedScrollView nestedScrollView;

@NonNull
public final CustomSwipeRefreshLayout refreshLayout;

  /**
   * Set by setViewModel; null until a view model is given.
   */
  public BodyTemperatureRecordViewModel mViewModel;

  /**
   * The argument order here is root, scroll view, then component, which differs from the
   * component-first order of the super call; callers must follow this signature, not the field
   * order.
   */
  public ChildrenBodyTemperatureBinding(View _root, NestedScrollView nestedScrollView,
      DataBindingComponent _bindingComponent, RecyclerView childrenBodyTemperatureRecyclerView,
      FilterIndicatorView classAndRoundCountFilterView,
      CustomSwipeRefreshLayout refreshLayout) {
    // 0 is the number of observable fields this binding tracks.
    super((Object) _bindingComponent, _root, 0);
    this.childrenBodyTemperatureRecyclerView = childrenBodyTemperatureRecyclerView;
    this.classAndRoundCountFilterView = classAndRoundCountFilterView;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * getViewModel only reads mViewModel, so an implementation has to write that field for the
   * getter to see the value.
   */
  public abstract void setViewModel(@Nullable
      BodyTemperatureRecordViewModel viewModel);

  @Nullable
  public BodyTemperatureRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChildrenBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default data binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through the two-argument deprecated overload, which passes a null parent and never
   * attaches.
   */
  @NonNull
  public static ChildrenBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  @NonNull
  public static ChildrenBodyTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChildrenBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generated subclass is chosen by layout id, so it must match
    // view_children_body_temperature.
    return ViewDataBinding.<ChildrenBodyTemperatureBinding>inflateInternal(inflater, LayoutResourceIds.view_children_body_temperature, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChildrenBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view has no parent and the layout
    // params of its root element are not resolved against a container.
    return ViewDataBinding.<ChildrenBodyTemperatureBinding>inflateInternal(inflater, LayoutResourceIds.view_children_body_temperature, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChildrenBodyTemperatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root inflated from view_children_body_temperature, or the cast can fail.
    return (ChildrenBodyTemperatureBinding)bind(component, view, LayoutResourceIds.view_children_body_temperature);
  }
}
