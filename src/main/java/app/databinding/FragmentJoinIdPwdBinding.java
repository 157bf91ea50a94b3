/*
 * Declares the data-binding class for the join step that collects user id and password. It holds
 * typed fields for the three validation inputs, their input layouts, the guide texts, the scroll
 * view and the next button, plus a bindable view model. setViewModel is abstract, so a subclass
 * provides it, while getViewModel reads mViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with fragment_join_id_pwd, and every bind overload ends in
 * ViewDataBinding's bind with the same layout. When no component is given, DataBindingUtil's
 * default component is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.join.JoinIdPwdViewModel;
import com.dradalia.talsaro.widget.CustomTextInputLayout;
import com.dradalia.talsaro.widget.ValidationEditText;

public abstract class FragmentJoinIdPwdBinding extends ViewDataBinding {
  @NonNull
  public final ValidationEditText edtPassword;

  @NonNull
  public final ValidationEditText edtPasswordConfirm;

  @NonNull
  public final ValidationEditText edtUserId;

  @NonNull
  public final LinearLayoutCompat layoutGuide;

  @NonNull
  public final CustomTextInputLayout layoutPassword;

  @NonNull
  public final CustomTextInputLayout layoutPasswordConfirm;

  @NonNull
  public final CustomTextInputLayout layoutUserName;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvGuidePwdConfirmValidation;

  @NonNull
  public final TextView tvGuidePwdValidation;

  @NonNull
  public final TextView tvGuideUserIdValidation;

  @NonNull
  public final TextView tvNext;

  /**
   * Null until a value is set, so getViewModel returns null before then.
   */
  @Bindable
  public JoinIdPwdViewModel mViewModel;

  public FragmentJoinIdPwdBinding(DataBindingComponent _bindingComponent, View _root,
      ValidationEditText edtPassword, ValidationEditText edtPasswordConfirm,
      ValidationEditText edtUserId, LinearLayoutCompat layoutGuide,
      CustomTextInputLayout layoutPassword, CustomTextInputLayout layoutPasswordConfirm,
      CustomTextInputLayout layoutUserName, ScrollView scrollView,
      TextView tvGuidePwdConfirmValidation, TextView tvGuidePwdValidation,
      TextView tvGuideUserIdValidation, TextView tvNext) {
    // The final 0 tells ViewDataBinding that this binding tracks no observable fields of its own.
    super((Object) _bindingComponent, _root, 0);
    this.edtPassword = edtPassword;
    this.edtPasswordConfirm = edtPasswordConfirm;
    this.edtUserId = edtUserId;
    this.layoutGuide = layoutGuide;
    this.layoutPassword = layoutPassword;
    this.layoutPasswordConfirm = layoutPasswordConfirm;
    this.layoutUserName = layoutUserName;
    this.scrollView = scrollView;
    this.tvGuidePwdConfirmValidation = tvGuidePwdConfirmValidation;
    this.tvGuidePwdValidation = tvGuidePwdValidation;
    this.tvGuideUserIdValidation = tvGuideUserIdValidation;
    this.tvNext = tvNext;
  }

  public abstract void setViewModel(@Nullable JoinIdPwdViewModel viewModel);

  @Nullable
  public JoinIdPwdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, with no parent and no attachment.
   */
  @NonNull
  public static FragmentJoinIdPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJoinIdPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinIdPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_join_id_pwd and returns the binding created for it; root and attachToRoot
    // act as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentJoinIdPwdBinding>inflateInternal(inflater, R.layout.fragment_join_id_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJoinIdPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinIdPwdBinding>inflateInternal(inflater, R.layout.fragment_join_id_pwd, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_join_id_pwd; the layout id passed further down
   * selects which binding is created for the view.
   */
  @NonNull
  public static FragmentJoinIdPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinIdPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type before it is returned.
    return (FragmentJoinIdPwdBinding)bind(component, view, R.layout.fragment_join_id_pwd);
  }
}
