/*
 * Abstract data binding for the delete-account guide fragment. It exposes two buttons, six images
 * and eight text views from the layout, plus a DeleteAccountViewModel variable that subclasses set
 * through setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_delete_account_guide layout id. The
 * non-deprecated overloads pass DataBindingUtil's default component. The object returned is the
 * binding the data binding library holds for that layout, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel;

public abstract class FragmentDeleteAccountGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivDescription1;

  @NonNull
  public final AppCompatImageView ivDescription2;

  @NonNull
  public final AppCompatImageView ivDescription3;

  @NonNull
  public final AppCompatImageView ivDescription4;

  @NonNull
  public final AppCompatImageView ivDescription5;

  @NonNull
  public final AppCompatImageView ivLogoWithdrawal;

  @NonNull
  public final AppCompatTextView tvDescription1;

  @NonNull
  public final AppCompatTextView tvDescription2;

  @NonNull
  public final AppCompatTextView tvDescription3;

  @NonNull
  public final AppCompatTextView tvDescription4;

  @NonNull
  public final AppCompatTextView tvDescription5;

  @NonNull
  public final AppCompatTextView tvMainTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle1;

  @NonNull
  public final AppCompatTextView tvSubTitle2;

  /**
   * Set by subclasses in setViewModel and returned by getViewModel; it stays null until a model is
   * set.
   */
  public DeleteAccountViewModel mViewModel;

  public FragmentDeleteAccountGuideBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton btnCancel, AppCompatButton btnConfirm, AppCompatImageView ivDescription1,
      AppCompatImageView ivDescription2, AppCompatImageView ivDescription3,
      AppCompatImageView ivDescription4, AppCompatImageView ivDescription5,
      AppCompatImageView ivLogoWithdrawal, AppCompatTextView tvDescription1,
      AppCompatTextView tvDescription2, AppCompatTextView tvDescription3,
      AppCompatTextView tvDescription4, AppCompatTextView tvDescription5,
      AppCompatTextView tvMainTitle, AppCompatTextView tvSubTitle1,
      AppCompatTextView tvSubTitle2) {
    // 3 is the number of local observable-field slots that the base class reserves for this
    // binding.
    super((Object) _bindingComponent, _root, 3);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivDescription1 = ivDescription1;
    this.ivDescription2 = ivDescription2;
    this.ivDescription3 = ivDescription3;
    this.ivDescription4 = ivDescription4;
    this.ivDescription5 = ivDescription5;
    this.ivLogoWithdrawal = ivLogoWithdrawal;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvDescription4 = tvDescription4;
    this.tvDescription5 = tvDescription5;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
  }

  /**
   * Subclasses store the model in mViewModel here; getViewModel only returns that stored value.
   */
  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  @Nullable
  public DeleteAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeleteAccountGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as attachToRoot says and returns its binding.
    // The type argument gives the result its type.
    return ViewDataBinding.<FragmentDeleteAccountGuideBinding>inflateInternal(inflater, LayoutResourceIds.fragment_delete_account_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated on its own and not attached.
    return ViewDataBinding.<FragmentDeleteAccountGuideBinding>inflateInternal(inflater, LayoutResourceIds.fragment_delete_account_guide, null, false, component);
  }

  public static FragmentDeleteAccountGuideBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding for the existing view. The result is cast to this type.
    return (FragmentDeleteAccountGuideBinding)bind(component, view, LayoutResourceIds.fragment_delete_account_guide);
  }
}
