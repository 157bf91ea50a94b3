/*
 * Connects the delete-account screen's views to a DeleteAccountViewModel in both directions. The
 * constructor maps the inflated layout into a slot array, passes the views to the superclass, and
 * creates numbered callback objects. Their events come back through the _internalCallback methods
 * and are routed by that number to view-model calls. In the other direction, executeBindings
 * pushes five view-model state flows into the views, driven by the dirtyFlags bit mask:
 * invalidateAll, setViewModel and each flow emission (through onFieldChange) set bits and request
 * a rebind, and executeBindings consumes them. Until a view model is set, every callback does
 * nothing and the flow-backed views receive null or false.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdaptersKt;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel;
import com.dradalia.talsaro.widget.CancelAvailableEditText;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import callback.AfterTextChangedCallback;
import callback.AfterTextChangedCallbackOwner;
import callback.CheckedChangeCallback;
import callback.CheckedChangeCallbackOwner;
import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.RunnableCallback;
import callback.RunnableCallbackOwner;

/**
 * Implements the four callback-owner interfaces so that each callback object created with this
 * binding as owner reports back here along with its source id.
 */
public final class DeleteAccountBinding extends DeleteAccountReasonBinding implements CheckedChangeCallbackOwner, AfterTextChangedCallbackOwner, ClickCallbackOwner, RunnableCallbackOwner {

    /**
     * Views that have ids but no binding expressions, mapped to slots 14–20 of the array that
     * mapBindings fills; slots 0–13 hold the root and the tagged views that the constructor casts
     * by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.tv_user_id_title, 14);
        sViewsWithIds.put(ViewIds.tv_password_title, 15);
        sViewsWithIds.put(ViewIds.tv_reason_for_delete_account, 16);
        sViewsWithIds.put(ViewIds.rg_reason_for_delete_account, 17);
        sViewsWithIds.put(ViewIds.tv_checklist_before_delete_account, 18);
        sViewsWithIds.put(ViewIds.checklist_top_background_view, 19);
        sViewsWithIds.put(ViewIds.checklist_bottom_background_view, 20);
    }

    /**
     * Callback objects for view events; each carries the fixed source id given in the constructor,
     * and the _internalCallback methods switch on that id.
     */
    public final ClickCallback btnCancelDeleteAccountListener;
    public final RunnableCallback btnConfirmAllConditionsListener;
    public final CheckedChangeCallback checkPoint1Listener;
    public final CheckedChangeCallback checkPoint2Listener;
    public final CheckedChangeCallback checkPoint3Listener;
    public final AfterTextChangedCallback edtDetailReasonTextListener;
    public final AfterTextChangedCallback edtPasswordTextListener;
    /**
     * Watcher objects created once with this binding and handed to
     * TextViewBindingAdapter.setTextWatcher for the two edit texts, so every listener pass reuses
     * the same instances.
     */
    public final DeleteAccountTextWatcher edtDetailReasonWatcher = new DeleteAccountTextWatcher(this);
    public final DeletePasswordListener edtPasswordWatcher = new DeletePasswordListener(this);
    /**
     * Pending-change bit mask: 0x1 etcReason, 0x2 visibleEtcReason, 0x4 userId, 0x8 password, 0x10
     * enabledConfirmButton, 0x20 a new view model, 0x40 a full invalidate. It starts as -1 (every
     * bit set) until the constructor's invalidateAll replaces it with 0x40. The methods here read
     * and write it only inside synchronized (this).
     */
    public long dirtyFlags = -1L;
    public final CheckedChangeCallback rbtnReason1Listener;
    public final CheckedChangeCallback rbtnReason2Listener;
    public final CheckedChangeCallback rbtnReason3Listener;
    public final CheckedChangeCallback rbtnReason4Listener;
    public final ClickCallback tvFindPasswordListener;

    public DeleteAccountBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the root and fills a 21-slot array: the tagged views go at their tag
        // index, and the sViewsWithIds views go at slots 14–20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private DeleteAccountBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each argument picks its slot by index and must line up with the superclass parameter
        // order. For example, the two background views come from slots 20 and 19, ahead of the
        // checklist title in slot 18. Changing the layout ids or sViewsWithIds shifts which view
        // lands in which field.
        super(bindingComponent, root
                , (AppCompatButton) bindings[12]
                , (AppCompatButton) bindings[13]
                , (AppCompatCheckBox) bindings[9]
                , (AppCompatCheckBox) bindings[10]
                , (AppCompatCheckBox) bindings[11]
                , (View) bindings[20]
                , (View) bindings[19]
                , (AppCompatEditText) bindings[8]
                , (CancelAvailableEditText) bindings[2]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RadioGroup) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[14]);
        // Clears the tags on the views that mapBindings located by tag; the views found through
        // sViewsWithIds are not touched here.
        btnCancelDeleteAccount.setTag(null);
        btnConfirmAllConditions.setTag(null);
        checkPoint1.setTag(null);
        checkPoint2.setTag(null);
        checkPoint3.setTag(null);
        edtDetailReason.setTag(null);
        edtPassword.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rbtnReason1.setTag(null);
        rbtnReason2.setTag(null);
        rbtnReason3.setTag(null);
        rbtnReason4.setTag(null);
        tvFindPassword.setTag(null);
        tvUserId.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // listeners
        this.checkPoint2Listener = new CheckedChangeCallback(this, 9);
        this.rbtnReason3Listener = new CheckedChangeCallback(this, 5);
        this.edtPasswordTextListener = new AfterTextChangedCallback(this, 1);
        this.rbtnReason4Listener = new CheckedChangeCallback(this, 6);
        this.tvFindPasswordListener = new ClickCallback(this, 2);
        this.checkPoint3Listener = new CheckedChangeCallback(this, 10);
        this.edtDetailReasonTextListener = new AfterTextChangedCallback(this, 7);
        this.rbtnReason1Listener = new CheckedChangeCallback(this, 3);
        this.btnCancelDeleteAccountListener = new ClickCallback(this, 11);
        this.checkPoint1Listener = new CheckedChangeCallback(this, 8);
        this.rbtnReason2Listener = new CheckedChangeCallback(this, 4);
        this.btnConfirmAllConditionsListener = new RunnableCallback(this, 12);
        // Leaves only 0x40 set; that bit is part of every mask in executeBindings, so the first
        // pass reads all five flows and attaches all listeners.
        invalidateAll();
    }

    /**
     * Handles the two after-text-changed callbacks. Id 1 (password) only signals that the text
     * changed and does not pass the Editable; id 7 (detail reason) passes the Editable on. Any
     * other id is ignored.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(final int sourceId, final Editable callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                final DeleteAccountViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    viewModel1.onPasswordTextChanged();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                final DeleteAccountViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    viewModel1.onDetailReasonTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Handles the seven checked-change callbacks. The reason cases (ids 3–6) call the view model
     * only when the button becomes checked, so a button losing its check produces no call; each
     * passes a zero-based index. The checkpoint cases (ids 8–10) forward both checked and
     * unchecked states with indexes 0–2.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(final int sourceId, final CompoundButton callbackArg_0, final boolean callbackArg_1) {
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                final DeleteAccountViewModel viewModel1 = viewModel;
                if (callbackArg_1 && viewModel1 != null) {
                    // The label is resolved from the button's own resources when the event fires.
                    // Example: checking rbtnReason1 calls onReasonCheckedChanged(0, text of
                    // reason1_for_delete_account).
                    viewModel1.onReasonCheckedChanged(0, rbtnReason1.getResources().getString(StringResourceIds.reason1_for_delete_account));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                final DeleteAccountViewModel viewModel1 = viewModel;
                if (callbackArg_1 && viewModel1 != null) {
                    viewModel1.onReasonCheckedChanged(1, rbtnReason2.getResources().getString(StringResourceIds.reason2_for_delete_account));
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                final DeleteAccountViewModel viewModel1 = viewModel;
                if (callbackArg_1 && viewModel1 != null) {
                    viewModel1.onReasonCheckedChanged(2, rbtnReason3.getResources().getString(StringResourceIds.reason3_for_delete_account));
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                final DeleteAccountViewModel viewModel1 = viewModel;
                if (callbackArg_1 && viewModel1 != null) {
                    // Reason 4 is the only reason sent with null text instead of a resource
                    // string.
                    viewModel1.onReasonCheckedChanged(3, null);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                final DeleteAccountViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    viewModel1.onCheckPointCheckedChanged(0, callbackArg_1);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                final DeleteAccountViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    viewModel1.onCheckPointCheckedChanged(1, callbackArg_1);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                final DeleteAccountViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    viewModel1.onCheckPointCheckedChanged(2, callbackArg_1);
                }
                break;
            }
        }
    }

    /**
     * Click events: id 2 is the find-password text and id 11 the cancel button. The confirm button
     * never arrives here, because it is wired through a RunnableCallback instead.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                final DeleteAccountViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    viewModel1.onFindPasswordClick();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                final DeleteAccountViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    viewModel1.onCancelClick();
                }
                break;
            }
        }
    }

    /**
     * Only one RunnableCallback is created (id 12, the confirm button), so sourceId is not
     * checked.
     */
    @Override
    public final void _internalCallbackRun(final int sourceId) {
        // localize variables for thread safety
        final DeleteAccountViewModel viewModel1 = viewModel;
        if (viewModel1 != null) {
            viewModel1.onConfirmAllConditionClick();
        }
    }

    /**
     * Takes a snapshot of dirtyFlags and clears it under the lock, so changes that arrive during
     * the pass set fresh bits for the next pass instead of being lost. Each flow block reads and
     * applies its value only when its own bit, 0x20 (new view model) or 0x40 (full invalidate) is
     * set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Read and clear dirtyFlags locally, then perform bindings using locals.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // view model
        final DeleteAccountViewModel viewModelLocal = viewModel;
        String vmEtcReasonValueJavaLangStringGetValue;
        String vmUserIdGetValue;
        CharSequence vmPasswordGetValue;
        boolean vmEnabledConfirmButtonGetValueJavaLangBoolean1;
        boolean vmVisibleEtcReasonGetValueJavaLangBoolean1;
        // 0x7f covers every bit. When none is set, the five values keep their null or false
        // defaults and no setter below runs, because each setter uses the same mask as its read.
        if ((dirtyFlagsLocal & 0x7fL) != 0L) {
            // 0x61 = etcReason 0x1 | new view model 0x20 | invalidate 0x40; the same pattern gives
            // 0x62, 0x64, 0x68 and 0x70 for the other four flows.
            if ((dirtyFlagsLocal & 0x61L) != 0L) {
                MutableStateFlow vmEtcReason;
                if (viewModelLocal != null) {
                    // read viewModel.getEtcReason()
                    vmEtcReason = viewModelLocal.getEtcReason();
                } else {
                    vmEtcReason = null;
                }
                // Registers this binding on the current flow under local field id 0, replacing
                // whatever was registered at that id before; emissions then reach onFieldChange
                // with id 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmEtcReason);
                if (vmEtcReason != null) {
                    vmEtcReasonValueJavaLangStringGetValue = (String) vmEtcReason.getValue();
                } else {
                    vmEtcReasonValueJavaLangStringGetValue = null;
                }
            } else {
                vmEtcReasonValueJavaLangStringGetValue = null;
            }
            if ((dirtyFlagsLocal & 0x62L) != 0L) {
                MutableStateFlow vmVisibleEtcReason;
                if (viewModelLocal != null) {
                    // read viewModel.getVisibleEtcReason()
                    vmVisibleEtcReason = viewModelLocal.getVisibleEtcReason();
                } else {
                    vmVisibleEtcReason = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmVisibleEtcReason);
                // safeUnbox maps a null flow or a null value to false.
                vmVisibleEtcReasonGetValueJavaLangBoolean1 = ViewDataBinding.safeUnbox(vmVisibleEtcReason != null
                        ? (Boolean) vmVisibleEtcReason.getValue() : null);
            } else {
                vmVisibleEtcReasonGetValueJavaLangBoolean1 = false;
            }
            // Example: when userId emits, onFieldChange(2) sets 0x4. The next pass sees
            // dirtyFlagsLocal 0x4, so only this block (mask 0x64) and the tvUserId setter run, and
            // the other four flows stay unread.
            if ((dirtyFlagsLocal & 0x64L) != 0L) {
                MutableStateFlow vmUserId;
                if (viewModelLocal != null) {
                    // read viewModel.getUserId()
                    vmUserId = viewModelLocal.getUserId();
                } else {
                    vmUserId = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmUserId);
                if (vmUserId != null) {
                    vmUserIdGetValue = (String) vmUserId.getValue();
                } else {
                    vmUserIdGetValue = null;
                }
            } else {
                vmUserIdGetValue = null;
            }
            if ((dirtyFlagsLocal & 0x68L) != 0L) {
                MutableStateFlow vmPassword;
                if (viewModelLocal != null) {
                    // read viewModel.getPassword()
                    vmPassword = viewModelLocal.getPassword();
                } else {
                    vmPassword = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmPassword);
                if (vmPassword != null) {
                    vmPasswordGetValue = (CharSequence) vmPassword.getValue();
                } else {
                    vmPasswordGetValue = null;
                }
            } else {
                vmPasswordGetValue = null;
            }
            if ((dirtyFlagsLocal & 0x70L) != 0L) {
                MutableStateFlow vmEnabledConfirmButton;
                if (viewModelLocal != null) {
                    // read viewModel.getEnabledConfirmButton()
                    vmEnabledConfirmButton = viewModelLocal.getEnabledConfirmButton();
                } else {
                    vmEnabledConfirmButton = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmEnabledConfirmButton);
                vmEnabledConfirmButtonGetValueJavaLangBoolean1 = ViewDataBinding.safeUnbox(vmEnabledConfirmButton != null
                        ? (Boolean) vmEnabledConfirmButton.getValue() : null);
            } else {
                vmEnabledConfirmButtonGetValueJavaLangBoolean1 = false;
            }
        } else {
            vmEtcReasonValueJavaLangStringGetValue = null;
            vmPasswordGetValue = null;
            vmUserIdGetValue = null;
            vmVisibleEtcReasonGetValueJavaLangBoolean1 = false;
            vmEnabledConfirmButtonGetValueJavaLangBoolean1 = false;
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers. A new
        // view model does not need them reattached, because every callback reads the viewModel
        // field when its event fires.
        if ((dirtyFlagsLocal & 0x40L) != 0L) {
            this.btnCancelDeleteAccount.setOnClickListener(btnCancelDeleteAccountListener);
            // The confirm button goes through the project's throttled click adapter with 3000L
            // instead of a plain OnClickListener, and its handler is the RunnableCallback with id
            // 12.
            BindingAdaptersKt.bindOnClickThrottle(this.btnConfirmAllConditions, btnConfirmAllConditionsListener, 3000L);
            CompoundButtonBindingAdapter.setListeners(this.checkPoint1, checkPoint1Listener, null);
            CompoundButtonBindingAdapter.setListeners(this.checkPoint2, checkPoint2Listener, null);
            CompoundButtonBindingAdapter.setListeners(this.checkPoint3, checkPoint3Listener, null);
            // Only the after-changed callback is supplied for each edit text, with the
            // before-changed and on-changed slots null; the last argument is that field's
            // per-binding watcher.
            TextViewBindingAdapter.setTextWatcher(this.edtDetailReason, null, null, edtDetailReasonTextListener, edtDetailReasonWatcher);
            TextViewBindingAdapter.setTextWatcher(this.edtPassword, null, null, edtPasswordTextListener, edtPasswordWatcher);
            CompoundButtonBindingAdapter.setListeners(this.rbtnReason1, rbtnReason1Listener, null);
            CompoundButtonBindingAdapter.setListeners(this.rbtnReason2, rbtnReason2Listener, null);
            CompoundButtonBindingAdapter.setListeners(this.rbtnReason3, rbtnReason3Listener, null);
            CompoundButtonBindingAdapter.setListeners(this.rbtnReason4, rbtnReason4Listener, null);
            this.tvFindPassword.setOnClickListener(tvFindPasswordListener);
        }
        // Applied under the same 0x70 mask as its read, so the default false from a skipped read
        // is never pushed to the button.
        if ((dirtyFlagsLocal & 0x70L) != 0L) {
            this.btnConfirmAllConditions.setEnabled(vmEnabledConfirmButtonGetValueJavaLangBoolean1);
        }
        if ((dirtyFlagsLocal & 0x61L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
            // contents, so echoing the value back while the user types does not reset the field.
            TextViewBindingAdapter.setText(this.edtDetailReason, vmEtcReasonValueJavaLangStringGetValue);
        }
        if ((dirtyFlagsLocal & 0x62L) != 0L) {
            BindingAdaptersKt.setVisibleIf(this.edtDetailReason, vmVisibleEtcReasonGetValueJavaLangBoolean1);
        }
        if ((dirtyFlagsLocal & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.edtPassword, vmPasswordGetValue);
        }
        if ((dirtyFlagsLocal & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.tvUserId, vmUserIdGetValue);
        }
    }

    /**
     * Any set bit counts as pending, including the 0x40 that invalidateAll leaves before the first
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites rather than ORs. Nothing is lost, because 0x40 is in every mask, so the next pass
     * rereads all five flows and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Called for emissions of the flows registered in executeBindings; localFieldId is the
     * registration index 0–4 used there. It returns true only when a dirty bit was set, which lets
     * the framework schedule a rebind; unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmEtcReason((MutableStateFlow) object, fieldId);
            case 1:
                return onChangeVmVisibleEtcReason((MutableStateFlow) object, fieldId);
            case 2:
                return onChangeVmUserId((MutableStateFlow) object, fieldId);
            case 3:
                return onChangeVmPassword((MutableStateFlow) object, fieldId);
            case 4:
                return onChangeVmEnabledConfirmButton((MutableStateFlow) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the flow's value itself changed. Bit 0x1 makes the next pass rerun only the
     * etcReason read and its setText; the four methods below follow the same pattern with their
     * own bits.
     */
    private boolean onChangeVmEtcReason(final MutableStateFlow vmEtcReason, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmVisibleEtcReason(final MutableStateFlow vmVisibleEtcReason, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmUserId(final MutableStateFlow vmUserId, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPassword(final MutableStateFlow vmPassword, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEnabledConfirmButton(final MutableStateFlow vmEnabledConfirmButton, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 21 is accepted, the same id that setViewModel announces. Any other id
     * returns false and changes nothing, and an object with id 21 that is not a
     * DeleteAccountViewModel fails the cast.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((DeleteAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x20 so the next pass rereads all five flows from the new model and moves each
     * registration to that model's flows. notifyPropertyChanged(21) then informs this binding's
     * property observers before a rebind is requested.
     */
    @Override
    public void setViewModel(final DeleteAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

}
