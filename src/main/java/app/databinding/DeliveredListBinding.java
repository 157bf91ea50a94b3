/*
 * Declares the typed view fields of the activity_delivered_list data-binding layout and the static
 * factories that produce it; the binding logic lives in subclasses of this abstract type. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and every bind
 * overload ends in ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public abstract class DeliveredListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAlarmAll;

  @NonNull
  public final LinearLayout layoutWarning;

  @NonNull
  public final TextView lblDeliveredCount;

  @NonNull
  public final ListView listView;

  @NonNull
  public final Toolbar toolbar;

  public DeliveredListBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnAlarmAll, LinearLayout layoutWarning, TextView lblDeliveredCount,
      ListView listView, Toolbar toolbar) {
    // The 0 is the count of observable local fields that ViewDataBinding sets aside listener slots
    // for, so none are tracked here.
    super((Object) _bindingComponent, _root, 0);
    this.btnAlarmAll = btnAlarmAll;
    this.layoutWarning = layoutWarning;
    this.lblDeliveredCount = lblDeliveredCount;
    this.listView = listView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DeliveredListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library, which does any attaching itself, unlike
    // the view-binding classes beside this one that attach by hand.
    return ViewDataBinding.<DeliveredListBinding>inflateInternal(inflater, R.layout.activity_delivered_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeliveredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works the same as the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<DeliveredListBinding>inflateInternal(inflater, R.layout.activity_delivered_list, null, false, component);
  }

  public static DeliveredListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveredListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_delivered_list, because the layout id
    // selects which binding type the library returns.
    return (DeliveredListBinding)bind(component, view, R.layout.activity_delivered_list);
  }
}
