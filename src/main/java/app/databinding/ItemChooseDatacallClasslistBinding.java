/*
 * Typed holder for one class-list row with a check icon and a class name text, and no bindable
 * variables. Its static inflate and bind overloads all resolve the item_choose_datacall_classlist
 * layout through ViewDataBinding, filling in the default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ItemChooseDatacallClasslistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvClassName;

  public ItemChooseDatacallClasslistBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivCheck, TextView tvClassName) {
    // The 0 means this binding watches no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.ivCheck = ivCheck;
    this.tvClassName = tvClassName;
  }

  @NonNull
  public static ItemChooseDatacallClasslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseDatacallClasslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; the other arguments pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseDatacallClasslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and returns the binding made for the root; the cast needs the
    // layout to map to this class.
    return ViewDataBinding.<ItemChooseDatacallClasslistBinding>inflateInternal(inflater, LayoutResourceIds.item_choose_datacall_classlist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChooseDatacallClasslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout params from a parent.
    return ViewDataBinding.<ItemChooseDatacallClasslistBinding>inflateInternal(inflater, LayoutResourceIds.item_choose_datacall_classlist, null, false, component);
  }

  @NonNull
  public static ItemChooseDatacallClasslistBinding bind(@NonNull View view) {
    // Binds an existing row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseDatacallClasslistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view whose layout maps to another binding class makes this cast throw ClassCastException.
    return (ItemChooseDatacallClasslistBinding)bind(component, view, LayoutResourceIds.item_choose_datacall_classlist);
  }
}
