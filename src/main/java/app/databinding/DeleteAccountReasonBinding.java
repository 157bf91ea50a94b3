/*
 * Gives typed access to the views of the account-deletion reason screen and to the
 * DeleteAccountViewModel bound to it. Each static inflate and bind overload funnels into
 * ViewDataBinding with the same layout resource, using DataBindingUtil's default component when
 * none is given. The object those calls return is a concrete subclass that implements
 * setViewModel, while getViewModel just returns the viewModel field. All view fields are final, so
 * the set of views cannot change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel;
import com.dradalia.talsaro.widget.CancelAvailableEditText;

public abstract class DeleteAccountReasonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelDeleteAccount;

  @NonNull
  public final AppCompatButton btnConfirmAllConditions;

  @NonNull
  public final AppCompatCheckBox checkPoint1;

  @NonNull
  public final AppCompatCheckBox checkPoint2;

  @NonNull
  public final AppCompatCheckBox checkPoint3;

  @NonNull
  public final View checklistBottomBackgroundView;

  @NonNull
  public final View checklistTopBackgroundView;

  @NonNull
  public final AppCompatEditText edtDetailReason;

  @NonNull
  public final CancelAvailableEditText edtPassword;

  @NonNull
  public final RadioButton rbtnReason1;

  @NonNull
  public final RadioButton rbtnReason2;

  @NonNull
  public final RadioButton rbtnReason3;

  @NonNull
  public final RadioButton rbtnReason4;

  @NonNull
  public final RadioGroup rgReasonForDeleteAccount;

  @NonNull
  public final AppCompatTextView tvChecklistBeforeDeleteAccount;

  @NonNull
  public final AppCompatTextView tvFindPassword;

  @NonNull
  public final AppCompatTextView tvPasswordTitle;

  @NonNull
  public final AppCompatTextView tvReasonForDeleteAccount;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvUserIdTitle;

  /**
   * Null until something assigns it; getViewModel returns it as is, so callers must handle null.
   */
  public DeleteAccountViewModel viewModel;

  public DeleteAccountReasonBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton btnCancelDeleteAccount, AppCompatButton btnConfirmAllConditions,
      AppCompatCheckBox checkPoint1, AppCompatCheckBox checkPoint2, AppCompatCheckBox checkPoint3,
      View checklistBottomBackgroundView, View checklistTopBackgroundView,
      AppCompatEditText edtDetailReason, CancelAvailableEditText edtPassword, RadioButton rbtnReason1,
      RadioButton rbtnReason2, RadioButton rbtnReason3, RadioButton rbtnReason4,
      RadioGroup rgReasonForDeleteAccount, AppCompatTextView tvChecklistBeforeDeleteAccount,
      AppCompatTextView tvFindPassword, AppCompatTextView tvPasswordTitle,
      AppCompatTextView tvReasonForDeleteAccount, AppCompatTextView tvUserId,
      AppCompatTextView tvUserIdTitle) {
    // The last argument is the number of observable local fields ViewDataBinding tracks for this
    // layout's expressions; five slots are reserved here.
    super((Object) _bindingComponent, _root, 5);
    this.btnCancelDeleteAccount = btnCancelDeleteAccount;
    this.btnConfirmAllConditions = btnConfirmAllConditions;
    this.checkPoint1 = checkPoint1;
    this.checkPoint2 = checkPoint2;
    this.checkPoint3 = checkPoint3;
    this.checklistBottomBackgroundView = checklistBottomBackgroundView;
    this.checklistTopBackgroundView = checklistTopBackgroundView;
    this.edtDetailReason = edtDetailReason;
    this.edtPassword = edtPassword;
    this.rbtnReason1 = rbtnReason1;
    this.rbtnReason2 = rbtnReason2;
    this.rbtnReason3 = rbtnReason3;
    this.rbtnReason4 = rbtnReason4;
    this.rgReasonForDeleteAccount = rgReasonForDeleteAccount;
    this.tvChecklistBeforeDeleteAccount = tvChecklistBeforeDeleteAccount;
    this.tvFindPassword = tvFindPassword;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvReasonForDeleteAccount = tvReasonForDeleteAccount;
    this.tvUserId = tvUserId;
    this.tvUserIdTitle = tvUserIdTitle;
  }

  /**
   * Abstract: the instance returned by inflate or bind is a concrete subclass that supplies this.
   */
  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  @Nullable
  public DeleteAccountViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so both public inflate overloads share
    // the deprecated paths below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_reason_for_delete_account, adding it to root when attachToRoot is true,
    // and returns the binding for the inflated layout, not for root.
    return ViewDataBinding.<DeleteAccountReasonBinding>inflateInternal(inflater, R.layout.fragment_reason_for_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflate; the caller has to add getRoot to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent, so the root gets no parent-derived layout params and stays
    // unattached.
    return ViewDataBinding.<DeleteAccountReasonBinding>inflateInternal(inflater, R.layout.fragment_reason_for_delete_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_reason_for_delete_account; the layout id, not the
   * view, decides which binding is built.
   */
  public static DeleteAccountReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteAccountReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind resolves the concrete binding class registered
    // for this layout id.
    return (DeleteAccountReasonBinding)bind(component, view, R.layout.fragment_reason_for_delete_account);
  }
}
