/*
 * Exposes the filter indicator, scroll container, swipe-refresh layout and record list of the
 * body-temperature view layout as final fields, together with the BodyTemperatureRecordViewModel
 * it binds. The static inflate and bind overloads all pass the view_non_children_body_temperature
 * layout id to the data binding library. They use the default component unless one is given, and
 * applying the view model is left to the concrete subclass through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.body.temperature.custom.FilterIndicatorView;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class NonChildrenBodyTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final FilterIndicatorView classAndRoundCountFilterView;

  @Bindable
  public BodyTemperatureRecordViewModel mViewModel;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView nonChildrenBodyTemperatureRecyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  /**
   * The parameters come in an order unlike the field list, with root and scroll view before the
   * component, so a subclass must pass them in exactly this order.
   */
  public NonChildrenBodyTemperatureBinding(View _root, NestedScrollView nestedScrollView,
      DataBindingComponent _bindingComponent,
      RecyclerView nonChildrenBodyTemperatureRecyclerView,
      FilterIndicatorView classAndRoundCountFilterView,
      CustomSwipeRefreshLayout refreshLayout) {
    // No observable local fields are tracked, hence the zero.
    super((Object) _bindingComponent, _root, 0);
    this.classAndRoundCountFilterView = classAndRoundCountFilterView;
    this.nestedScrollView = nestedScrollView;
    this.nonChildrenBodyTemperatureRecyclerView = nonChildrenBodyTemperatureRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable BodyTemperatureRecordViewModel viewModel);

  @Nullable
  public BodyTemperatureRecordViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static NonChildrenBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NonChildrenBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view.
    return inflateInternal(inflater, LayoutResourceIds.view_non_children_body_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static NonChildrenBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the overload that inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NonChildrenBodyTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, LayoutResourceIds.view_non_children_body_temperature, null, false, component);
  }

  public static NonChildrenBodyTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NonChildrenBodyTemperatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's general binding for this view to the concrete type.
    return (NonChildrenBodyTemperatureBinding)bind(component, view, LayoutResourceIds.view_non_children_body_temperature);
  }
}
