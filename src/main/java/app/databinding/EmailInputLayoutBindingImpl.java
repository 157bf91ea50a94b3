/*
 * Binds the email part of a join form to a JoinViewModel: the email text, the visibility of the
 * email and domain layouts, and the domain label. Three state flows from the view model are
 * registered as observed fields 0, 1 and 2. A flow emission reaches onFieldChange, which sets a
 * dirty bit. executeBindings then takes and clears the dirty bits and pushes only the affected
 * values into the views. A full rebind also installs the text watcher and the domain click
 * callback. Clicks on the domain label come back through _internalCallbackOnClick to the view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdaptersKt;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.join.JoinViewModel;
import com.dradalia.talsaro.widget.CustomTextInputLayout;
import com.dradalia.talsaro.widget.ValidationEditText;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class EmailInputLayoutBindingImpl extends EmailInputLayoutBinding implements ClickCallbackOwner {
  /**
   * Maps view resource ids to slots in the array that mapBindings fills. Slots 5–10 are views
   * found by id. Slots 0–4 are the layout's bound views, whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Passed as the inverse-binding listener when the text watcher is installed on edtEmailAddress
   * during a full rebind, so text edits notify it.
   */
  public final EmailTextInverseListener emailAddressTextAttrChanged = new EmailTextInverseListener(this);

  /** Pending rebind bits: 0x1 user email, 0x2 visible email, 0x4 email domain, 0x8 view model, 0x10 full rebind. */
  public long mDirtyFlags = -1L;

  /**
   * Click callback with source id 1. It is attached to tvEmailDomain only during a full rebind.
   */
  public final ClickCallback mCallback1;

  static {
    sViewsWithIds.put(R.id.layout_container, 5);
    sViewsWithIds.put(R.id.layout_name, 6);
    sViewsWithIds.put(R.id.edt_name, 7);
    sViewsWithIds.put(R.id.layout_phone_number, 8);
    sViewsWithIds.put(R.id.edt_phone_number, 9);
    sViewsWithIds.put(R.id.tv_next, 10);
  }

  public EmailInputLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // mapBindings is asked for 11 slots, matching indexes 0–10 cast in the private constructor. No
    // included layouts are passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private EmailInputLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (ValidationEditText) bindings[2], (ValidationEditText) bindings[7],
        (ValidationEditText) bindings[9], (ConstraintLayout) bindings[5], (CustomTextInputLayout) bindings[1],
        (LinearLayout) bindings[3], (CustomTextInputLayout) bindings[6], (CustomTextInputLayout) bindings[8],
        (ScrollView) bindings[0], (AppCompatTextView) bindings[4], (TextView) bindings[10]);
    edtEmailAddress.setTag(null);
    layoutEmailAddress.setTag(null);
    layoutEmailDomain.setTag(null);
    scrollView.setTag(null);
    tvEmailDomain.setTag(null);
    setRootTag(root);
    mCallback1 = new ClickCallback(this, 1);
    // invalidateAll replaces the initial -1 with only the full-rebind bit 0x10 and schedules the
    // first pass.
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg) {
    JoinViewModel viewModel = this.mViewModel;
    if (viewModel != null) {
      viewModel.onClickEmailDomain();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Flags are read and zeroed in one locked step. A bit set by onFieldChange after this point
    // stays set for the next pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    JoinViewModel viewModel = this.mViewModel;
    boolean visibleEmailValue = false;
    String userEmailValue;
    String emailDomainValue;
    // Each mask combines a value's own bit with 0x8 (view model) and 0x10 (full rebind): 0x19 is
    // user email, 0x1a is visible email and 0x1c is domain. For example, if only visible email
    // emits, the flags are 0x2, so only the visibility block reruns and both text views are left
    // untouched.
    if ((0x1fL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x19L) != 0L) {
        MutableStateFlow userEmail;
        if (viewModel != null) {
          userEmail = viewModel.getUserEmail();
        } else {
          userEmail = null;
        }
        // Registers the flow as observed field 0, so its emissions come back through onFieldChange
        // with localFieldId 0. Re-running this after a view model change moves the observation to
        // the new view model's flow.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, userEmail);
        if (userEmail != null) {
          userEmailValue = (String) userEmail.getValue();
        } else {
          userEmailValue = null;
        }
      } else {
        userEmailValue = null;
      }
      if ((dirtyFlags & 0x1aL) != 0L) {
        MutableStateFlow visibleEmail;
        if (viewModel != null) {
          visibleEmail = viewModel.getVisibleEmail();
        } else {
          visibleEmail = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, visibleEmail);
        // safeUnbox turns a missing flow or a null value into false, so both layouts then receive
        // false.
        visibleEmailValue = ViewDataBinding.safeUnbox(visibleEmail != null
            ? (Boolean) visibleEmail.getValue() : null);
      }
      if ((dirtyFlags & 0x1cL) != 0L) {
        MutableStateFlow emailDomain;
        if (viewModel != null) {
          emailDomain = viewModel.getEmailDomain();
        } else {
          emailDomain = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, emailDomain);
        if (emailDomain != null) {
          emailDomainValue = (String) emailDomain.getValue();
        } else {
          emailDomainValue = null;
        }
      } else {
        emailDomainValue = null;
      }
    } else {
      emailDomainValue = null;
      userEmailValue = null;
    }
    if ((0x19L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(edtEmailAddress, userEmailValue);
    }
    if ((0x10L & dirtyFlags) != 0L) {
      // Installed only on full rebind, not on a view model swap. The click callback reads
      // mViewModel when it fires, so a new view model needs no new listener.
      TextViewBindingAdapter.setTextWatcher(edtEmailAddress, null, null, null, emailAddressTextAttrChanged);
      tvEmailDomain.setOnClickListener(mCallback1);
    }
    if ((0x1aL & dirtyFlags) != 0L) {
      BindingAdaptersKt.setVisibleIf(layoutEmailAddress, visibleEmailValue);
      BindingAdaptersKt.setVisibleIf(layoutEmailDomain, visibleEmailValue);
    }
    if ((dirtyFlags & 0x1cL) != 0L) {
      TextViewBindingAdapter.setText(tvEmailDomain, emailDomainValue);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including the full-rebind bit left by the constructor.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          return false;
        }
        MutableStateFlow emailDomain = (MutableStateFlow) object;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 4L;
            changed = true;
          }
        }
        return changed;
      }
      MutableStateFlow visibleEmail = (MutableStateFlow) object;
      if (fieldId == 0) {
        synchronized (this) {
          mDirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }
    MutableStateFlow userEmail = (MutableStateFlow) object;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean handled;
    // Only variable id 21 is accepted. Any other id returns false so the caller knows it was not
    // handled.
    if (21 == variableId) {
      setViewModel((JoinViewModel) variable);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public void setViewModel(final JoinViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x8 is in every value mask, so the next pass re-reads and re-registers all three flows
      // of the new view model.
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
}
