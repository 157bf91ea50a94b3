/*
 * Abstract data-binding class for the password reset screen layout. It exposes three
 * ValidationEditText inputs, three CustomTextInputLayout views, a guide container, three text
 * views and one bindable variable, a MyInfoResetPasswordViewModel. The static factories all end in
 * deprecated overloads that pass the fragment_myinfo_reset_password layout id and a binding
 * component to ViewDataBinding, then cast the result to this type. The view model arrives through
 * the abstract setViewModel; getViewModel only reads the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModel;
import com.dradalia.talsaro.widget.CustomTextInputLayout;
import com.dradalia.talsaro.widget.ValidationEditText;

public abstract class MyInfoResetPasswordBinding extends ViewDataBinding {

  @NonNull
  public final ValidationEditText edtCurrentPassword;

  @NonNull
  public final ValidationEditText edtNewPassword;

  @NonNull
  public final ValidationEditText edtNewPassword2;

  @NonNull
  public final CustomTextInputLayout layoutCurrentPassword;

  @NonNull
  public final LinearLayoutCompat layoutGuide;

  @NonNull
  public final CustomTextInputLayout layoutNewPassword;

  @NonNull
  public final CustomTextInputLayout layoutNewPassword2;

  @NonNull
  public final TextView lblConfirm;

  @NonNull
  public final TextView lblForgot;

  @NonNull
  public final TextView tvResetPasswordDescription;

  /**
   * Holds the view model as stored by the subclass's setViewModel. It defaults to null, so
   * getViewModel returns null before one is set.
   */
  public MyInfoResetPasswordViewModel mViewModel;

  public MyInfoResetPasswordBinding(DataBindingComponent _bindingComponent, View _root,
      ValidationEditText edtCurrentPassword, ValidationEditText edtNewPassword,
      ValidationEditText edtNewPassword2, CustomTextInputLayout layoutCurrentPassword,
      LinearLayoutCompat layoutGuide, CustomTextInputLayout layoutNewPassword,
      CustomTextInputLayout layoutNewPassword2, TextView lblConfirm, TextView lblForgot,
      TextView tvResetPasswordDescription) {
    // The base class tracks one observable local field for this binding, so changes to a single
    // registered observable can mark it dirty.
    super((Object) _bindingComponent, _root, 1);
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtNewPassword2 = edtNewPassword2;
    this.layoutCurrentPassword = layoutCurrentPassword;
    this.layoutGuide = layoutGuide;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutNewPassword2 = layoutNewPassword2;
    this.lblConfirm = lblConfirm;
    this.lblForgot = lblForgot;
    this.tvResetPasswordDescription = tvResetPasswordDescription;
  }

  @NonNull
  public static MyInfoResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null. root supplies layout params
    // and is the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyInfoResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyInfoResetPasswordBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_myinfo_reset_password layout for its
    // children to map onto the fields above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyInfoResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if this layout id maps to a generated class extending this one.
    return (MyInfoResetPasswordBinding)ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.fragment_myinfo_reset_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyInfoResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MyInfoResetPasswordBinding)ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.fragment_myinfo_reset_password, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MyInfoResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to pick the mapper, then casts; binding a view from another layout fails
    // here.
    return (MyInfoResetPasswordBinding)bind(component, view, LayoutResourceIds.fragment_myinfo_reset_password);
  }

  public abstract void setViewModel(@Nullable MyInfoResetPasswordViewModel viewModel);

  @Nullable
  public MyInfoResetPasswordViewModel getViewModel() {
    return mViewModel;
  }
}
