/*
 * Holds the account name label and the RecyclerView of the fragment_misc_sub_list layout. The
 * static inflate and bind overloads all reach inflateInternal or bind with that layout id. When no
 * component is supplied, they use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class FragmentMiscSubListBinding extends ViewDataBinding {
  public final TextView lblAccountName;

  public final RecyclerView listView;

  /**
   * In this constructor the component is the third parameter, after the root and the label, so
   * subclasses must pass the arguments in this order.
   */
  public FragmentMiscSubListBinding(final View _root, final TextView lblAccountName,
      final DataBindingComponent _bindingComponent, final RecyclerView listView) {
    // The 0 means the binding observes no local fields.
    super((Object) _bindingComponent, _root, 0);
    this.lblAccountName = lblAccountName;
    this.listView = listView;
  }

  public static FragmentMiscSubListBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMiscSubListBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMiscSubListBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<FragmentMiscSubListBinding>inflateInternal(inflater, LayoutResourceIds.fragment_misc_sub_list, null, false, component);
  }

  public static FragmentMiscSubListBinding bind(final View view) {
    // The view must be the root of fragment_misc_sub_list, because the lookup is keyed on that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMiscSubListBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component) {
    // The root supplies layout params. The view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentMiscSubListBinding>inflateInternal(inflater, LayoutResourceIds.fragment_misc_sub_list, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMiscSubListBinding bind(final View view,
      final Object component) {
    // The shared bind result is cast to this type for the fragment_misc_sub_list layout.
    return (FragmentMiscSubListBinding)bind(component, view, LayoutResourceIds.fragment_misc_sub_list);
  }
}
