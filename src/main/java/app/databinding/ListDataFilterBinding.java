/*
 * Holds typed references to the list filter bar views: a close icon, five LinearLayout containers
 * and three labels. Binding behaviour comes from a concrete subclass through ViewDataBinding.
 * Every factory method hands off to the data binding runtime with the list filter layout id. The
 * inflate variants choose the parent, attachment and component, and the bind variants wrap a view
 * that is already inflated. The non-deprecated overloads fill in DataBindingUtil's default
 * component and then delegate to the deprecated ones that take it explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListDataFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCloseFilter;

  @NonNull
  public final LinearLayout layoutAppliedFilters;

  @NonNull
  public final LinearLayout layoutChildFilter;

  @NonNull
  public final LinearLayout layoutClassFilter;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final TextView lblChildFilter;

  @NonNull
  public final TextView lblClassFilter;

  @NonNull
  public final TextView lblOption;

  public ListDataFilterBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imgCloseFilter, LinearLayout layoutAppliedFilters, LinearLayout layoutChildFilter,
      LinearLayout layoutClassFilter, LinearLayout layoutFilter, LinearLayout layoutOption,
      TextView lblChildFilter, TextView lblClassFilter, TextView lblOption) {
    // Passes zero as the local field count, so this binding watches no observable objects.
    super((Object) _bindingComponent, _root, 0);
    this.imgCloseFilter = imgCloseFilter;
    this.layoutAppliedFilters = layoutAppliedFilters;
    this.layoutChildFilter = layoutChildFilter;
    this.layoutClassFilter = layoutClassFilter;
    this.layoutFilter = layoutFilter;
    this.layoutOption = layoutOption;
    this.lblChildFilter = lblChildFilter;
    this.lblClassFilter = lblClassFilter;
    this.lblOption = lblOption;
  }

  @NonNull
  public static ListDataFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDataFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal, which resolves the concrete binding for this
    // layout id.
    return ViewDataBinding.<ListDataFilterBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.layout_list_data_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ListDataFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDataFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the result is unattached and gets no parent layout
    // params.
    return ViewDataBinding.<ListDataFilterBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.layout_list_data_filter, null, false, component);
  }

  @NonNull
  public static ListDataFilterBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDataFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the list filter layout; ViewDataBinding.bind
    // returns the binding type registered for that id.
    return (ListDataFilterBinding)bind(component, view, com.dradalia.talsaro.LayoutResourceIds.layout_list_data_filter);
  }
}
