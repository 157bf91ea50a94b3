/*
 * Holds the views of an access-permission popup: an OK button, a scroll view, a blur view and two
 * included permission-content bindings, one for Bluetooth and one for telephone. It also carries a
 * bound list of permission models. Instances come from inflate, which builds
 * layout_access_permission_popup, or from bind on a view already inflated from it; short overloads
 * add the default component and forward to deprecated ones. Setting the list goes through an
 * abstract setter, and the getter reads the shared field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.login.AccessPermissionModel;

import java.util.List;

public abstract class PermissionPopupBinding extends ViewDataBinding {

      @NonNull
  public final Button buttonOk;

      /**
       * A nested binding for an included layout, so its own views are reached through this field
       * instead of through the popup's root.
       */
      @NonNull
  public final AccessPermissionContentBinding includedLayoutBluetoothPermission;

      @NonNull
  public final AccessPermissionContentBinding includedLayoutTelephonePermission;

      @NonNull
  public final ScrollView scrollView;

      @NonNull
  public final View viewBlur;

  /**
   * Starts null; getPermissionContentList returns whatever list is currently held here.
   */
  public List<AccessPermissionModel> permissionContentList;

  public PermissionPopupBinding(DataBindingComponent _bindingComponent, View _root, Button buttonOk,
      AccessPermissionContentBinding includedLayoutBluetoothPermission,
      AccessPermissionContentBinding includedLayoutTelephonePermission,
      ScrollView scrollView, View viewBlur) {
    // The 2 tells the base class to reserve two observer slots for field changes, unlike the 0 in
    // bindings without tracked fields.
    super((Object) _bindingComponent, _root, 2);
    this.buttonOk = buttonOk;
    this.includedLayoutBluetoothPermission = includedLayoutBluetoothPermission;
    this.includedLayoutTelephonePermission = includedLayoutTelephonePermission;
    this.scrollView = scrollView;
    this.viewBlur = viewBlur;
  }

  /**
   * Abstract; a null list is accepted.
   */
  public abstract void setPermissionContentList(@Nullable List<AccessPermissionModel> permissionContentList);

  @Nullable
  public List<AccessPermissionModel> getPermissionContentList() {
    return permissionContentList;
  }

      @NonNull
  public static PermissionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
      @NonNull
  public static PermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the popup's root layout params are not taken from any
    // container.
    return ViewDataBinding.<PermissionPopupBinding>inflateInternal(inflater, LayoutResourceIds.layout_access_permission_popup, null, false, component);
  }

      @NonNull
  public static PermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
      @NonNull
  public static PermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, its layout params apply to the popup root; attachToRoot decides whether the
    // inflater also adds it.
    return ViewDataBinding.<PermissionPopupBinding>inflateInternal(inflater, LayoutResourceIds.layout_access_permission_popup, root, attachToRoot, component);
  }

      @NonNull
  public static PermissionPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
      @NonNull
  public static PermissionPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed to layout_access_permission_popup, and the base-class result is cast to
    // this binding.
    return (PermissionPopupBinding)bind(component, view, LayoutResourceIds.layout_access_permission_popup);
  }
}
