/*
 * Holds the views of the fragment_verification_code layout along with a VerificationViewModel
 * variable. The view model is stored in mViewModel by the abstract setViewModel, which subclasses
 * implement, and getViewModel returns it, or null until it is set. The static inflate and bind
 * overloads all reach inflateInternal or bind with this layout id. When no component is supplied,
 * they use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.join.VerificationViewModel;

public abstract class FragmentVerificationCodeBinding extends ViewDataBinding {
  public final EditText edtVerificationCode;

  public final LinearLayout layoutContent;

  /**
   * The field name is spelled scollview and is referred to by that name.
   */
  public final ScrollView scollview;

  public final TextView tvError;

  public final TextView tvResendCode;

  public final TextView tvVerificationChannel;

  public final TextView tvWaitTime;

  public final View viewLine;

  /**
   * This field is public and assigned by the subclass's setViewModel. Reading it directly gives
   * the same value as getViewModel.
   */
  public VerificationViewModel mViewModel;

  public FragmentVerificationCodeBinding(final DataBindingComponent _bindingComponent,
      final View _root, final EditText edtVerificationCode,
      final LinearLayout layoutContent, final ScrollView scollview,
      final TextView tvError, final TextView tvResendCode,
      final TextView tvVerificationChannel, final TextView tvWaitTime,
      final View viewLine) {
    // The 7 reserves that many local field slots for observables that subclasses watch to trigger
    // rebinds.
    super((Object) _bindingComponent, _root, 7);
    this.edtVerificationCode = edtVerificationCode;
    this.layoutContent = layoutContent;
    this.scollview = scollview;
    this.tvError = tvError;
    this.tvResendCode = tvResendCode;
    this.tvVerificationChannel = tvVerificationChannel;
    this.tvWaitTime = tvWaitTime;
    this.viewLine = viewLine;
  }

  public VerificationViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  public static FragmentVerificationCodeBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVerificationCodeBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerificationCodeBinding inflate(final LayoutInflater inflater,
      final Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<FragmentVerificationCodeBinding>inflateInternal(inflater, LayoutResourceIds.fragment_verification_code, null, false, component);
  }

  public static FragmentVerificationCodeBinding bind(final View view) {
    // The view must be the root of fragment_verification_code, because the lookup is keyed on that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerificationCodeBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component) {
    // The root supplies layout params. The view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentVerificationCodeBinding>inflateInternal(inflater, LayoutResourceIds.fragment_verification_code, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentVerificationCodeBinding bind(final View view,
      final Object component) {
    // The shared bind result is cast to this type for this layout id.
    return (FragmentVerificationCodeBinding)bind(component, view, LayoutResourceIds.fragment_verification_code);
  }

  /**
   * Subclasses store the model in mViewModel here and schedule the bindings that depend on it.
   */
  public abstract void setViewModel(VerificationViewModel VerificationViewModel);
}
