/*
 * Exposes typed references to the views of the admin join detail layout: text inputs, a toolbar
 * include, address and description rows, and labels. It has no bindable variables or observable
 * fields, so it only locates views and leaves filling and reading them to the caller. Instances
 * come from the static inflate and bind methods, which route through ViewDataBinding with the
 * default DataBindingComponent unless one is passed in. The constructor receives every view
 * already found and only stores it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;

public abstract class ActivityJoinAdminDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAdminName;

  @NonNull
  public final EditText etAdminPhone;

  @NonNull
  public final EditText etCenterName;

  @NonNull
  public final EditText etCountryNumber;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutAddress2;

  @NonNull
  public final LinearLayout layoutAddress3;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutDirChange;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvAddress3;

  @NonNull
  public final TextView tvCenterInfoTitle;

  @NonNull
  public final TextView tvGoDetail;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  public ActivityJoinAdminDetailBinding(DataBindingComponent _bindingComponent, View _root,
      EditText etAdminName, EditText etAdminPhone, EditText etCenterName,
      EditText etCountryNumber, EditText etDetailAddress, ToolbarBinding includedToolbar,
      LinearLayout layoutAddress2, LinearLayout layoutAddress3, LinearLayout layoutDesc,
      LinearLayout layoutDirChange, TextView tvAddress2, TextView tvAddress3,
      TextView tvCenterInfoTitle, TextView tvGoDetail, TextView tvLocationTitle, TextView tvRegister,
      TextView tvTitle) {
    // Zero local fields means nothing here is observed, so no change listeners are set up and no
    // field change triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.etAdminName = etAdminName;
    this.etAdminPhone = etAdminPhone;
    this.etCenterName = etCenterName;
    this.etCountryNumber = etCountryNumber;
    this.etDetailAddress = etDetailAddress;
    // Typed as ToolbarBinding, so the included layout's own views are reached through that object
    // rather than through this class.
    this.includedToolbar = includedToolbar;
    this.layoutAddress2 = layoutAddress2;
    this.layoutAddress3 = layoutAddress3;
    this.layoutDesc = layoutDesc;
    this.layoutDirChange = layoutDirChange;
    this.tvAddress2 = tvAddress2;
    this.tvAddress3 = tvAddress3;
    this.tvCenterInfoTitle = tvCenterInfoTitle;
    this.tvGoDetail = tvGoDetail;
    this.tvLocationTitle = tvLocationTitle;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityJoinAdminDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in DataBindingUtil's default component and delegates to the
    // four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJoinAdminDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJoinAdminDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one set as an activity's content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinAdminDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory uses the same layout resource constant, so a change of layout ID must be made
    // in all three deprecated methods.
    return ViewDataBinding.<ActivityJoinAdminDetailBinding>inflateInternal(inflater, LayoutResourceIds.activity_join_admin_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityJoinAdminDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinAdminDetailBinding>inflateInternal(inflater, LayoutResourceIds.activity_join_admin_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityJoinAdminDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout resource maps to this binding class; a view from a different
    // layout throws ClassCastException here.
    return (ActivityJoinAdminDetailBinding)bind(component, view, LayoutResourceIds.activity_join_admin_detail);
  }
}
