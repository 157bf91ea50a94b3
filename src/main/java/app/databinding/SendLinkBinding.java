/*
 * Binds the send-link screen to its PhotoPurchaseSendLinkViewModel. The model's emailText,
 * sentEmail, emailLabel and sendable state flows are observed as local fields 0 to 3. Each change
 * sets one dirty bit and schedules a rebind. executeBindings takes and clears the bit mask under
 * the lock and re-reads only the flows whose bit or the view-model bit is set. It then updates the
 * email field, the visibility of the two step layouts, the email label and the send button's
 * enabled state. Clicks and text edits return through numbered callbacks to view model methods and
 * are dropped while no model is set.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.AfterTextChangedCallback;

import com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import callback.AfterTextChangedCallbackOwner;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

@SuppressWarnings("all")
public final class SendLinkBinding extends PhotoPurchaseSendLinkBinding implements ClickCallbackOwner, AfterTextChangedCallbackOwner {

    /**
     * Slots 7 and 8 are found by view id. Slots 0 to 6 are filled by mapBindings from the views'
     * binding tags, which the constructor then clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.dradalia.talsaro.R.id.included_toolbar, 7);
        viewIdMap.put(com.dradalia.talsaro.R.id.lblSendDetail, 8);
    }
    @Nullable
    public final ClickCallback mCallback3;
    @Nullable
    public final AfterTextChangedCallback mCallback1;
    /**
     * Passed as the last argument of setTextWatcher, so it is notified on each text change in the
     * email field alongside mCallback1.
     */
    @NonNull
    public final EmailTextWatcher mboundView2 = new EmailTextWatcher(this);
    @Nullable
    public final ClickCallback mCallback2;

    public SendLinkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, cover the root, the tagged views and the two id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private SendLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar slot is wrapped in its own ToolbarBinding, or null when that view is absent.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[2]
            , bindings[7] != null ? ToolbarBinding.bind((View) bindings[7]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views are mapped, so the binding tags don't stay on the views.
        this.edtEmail.setTag(null);
        this.layoutStep1.setTag(null);
        this.layoutStep2.setTag(null);
        this.lblConfirm.setTag(null);
        this.lblEmail.setTag(null);
        this.lblSendLink.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        // The ids 1, 2 and 3 given here come back as sourceId in the callback methods below and
        // must match their switch cases: 2 is send link and 3 is confirm.
        mCallback1 = new AfterTextChangedCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Runs after the callbacks exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit 0x20 is set, yet every group still runs because each mask
                // includes it. For example, 0x20 & 0x31 = 0x20 is non-zero, so the email text
                // block executes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the view model's variable id. Any other id leaves the state unchanged and returns
        // false.
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of the masks 0x31, 0x32, 0x34 and 0x38, so a new model causes all
            // four flows to be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index that executeBindings passed to
        // updateStateFlowRegistration for that flow. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailText((MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelSentEmail((MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelEmailLabel((MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelSendable((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(MutableStateFlow ViewModelEmailText, int fieldId) {
        // Only fieldId 0 counts as a change here. Any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSentEmail(MutableStateFlow ViewModelSentEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailLabel(MutableStateFlow ViewModelEmailLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendable(MutableStateFlow ViewModelSendable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and schedule another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailTextGet = null;
        java.lang.String viewModelEmailLabelGet = null;
        com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModel viewModel = mViewModel;
        MutableStateFlow viewModelEmailText = null;
        int viewModelSentViewGoneViewVISIBLE = 0;
        int viewModelSentViewVISIBLEViewGONE = 0;
        MutableStateFlow viewModelSentEmail = null;
        boolean booleanUnboxViewModelSendable = false;
        MutableStateFlow viewModelSendable = null;
        boolean booleanUnboxViewModelSentEmail = false;
        MutableStateFlow viewModelEmailLabel = null;

        // 0x3f covers flags 0 to 5, so when none of them is set, no flow is read at all.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // With no model, the flow stays null. Registering null in slot 0 drops any earlier
                // observation, and the text becomes null.
                if (viewModel != null) {
                    viewModelEmailText = viewModel.getEmailText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEmailText);
                if (viewModelEmailText != null) {
                    viewModelEmailTextGet = (java.lang.String) viewModelEmailText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelSentEmail = viewModel.getSentEmail();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSentEmail);
                // safeUnbox turns a missing model, flow or value into false, which shows step 1.
                booleanUnboxViewModelSentEmail = ViewDataBinding.safeUnbox(viewModelSentEmail != null
                        ? (java.lang.Boolean) viewModelSentEmail.getValue() : null);

                // marks the dependent flags of the chosen sentEmail branch
                if ((dirtyFlags & 0x32L) != 0) {
                    if (booleanUnboxViewModelSentEmail) {
                        dirtyFlags |= 0x280L;
                    }
                    else {
                        dirtyFlags |= 0x140L;
                    }
                }

                // sentEmail true gives step 1 GONE and step 2 VISIBLE. false gives the reverse, so
                // exactly one step layout is visible.
                viewModelSentViewVISIBLEViewGONE = booleanUnboxViewModelSentEmail ? android.view.View.GONE : android.view.View.VISIBLE;
                viewModelSentViewGoneViewVISIBLE = booleanUnboxViewModelSentEmail ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelEmailLabel = viewModel.getEmailLabel();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelEmailLabel);
                if ((viewModelEmailLabel) != null) {
                    viewModelEmailLabelGet = (java.lang.String) viewModelEmailLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelSendable = viewModel.getSendable();
                }
                // Slot 3 matches case 3 in onFieldChange, which sets bit 0x8 when sendable
                // changes.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSendable);
                booleanUnboxViewModelSendable = ViewDataBinding.safeUnbox(viewModelSendable != null
                        ? (java.lang.Boolean) viewModelSendable.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
                // TextViewBindingAdapter.setText leaves the field untouched when the text already
                // matches, so echoing the user's own typing back does not reset the cursor.
                TextViewBindingAdapter.setText(this.edtEmail, viewModelEmailTextGet);
        }
        // Listeners are attached only on a full invalidate, not on every flow change.
        if ((dirtyFlags & 0x20L) != 0) {
            // The before and on-change hooks are null, so only the after-change callback and
            // mboundView2 receive events.
            TextViewBindingAdapter.setTextWatcher(this.edtEmail, null, null, mCallback1, mboundView2);
            this.lblConfirm.setOnClickListener(mCallback3);
            this.lblSendLink.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.layoutStep1.setVisibility(viewModelSentViewVISIBLEViewGONE);
            this.layoutStep2.setVisibility(viewModelSentViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                TextViewBindingAdapter.setText(this.lblEmail, viewModelEmailLabelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // The send link is disabled when sendable is false or unavailable.
                this.lblSendLink.setEnabled(booleanUnboxViewModelSendable);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the ClickCallback was created. Ids with no case are
        // ignored.
        switch(sourceId) {
            case 2: {
                com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // A click that arrives before a model is set is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickSendLink();
                }
                break;
            }
            case 3: {
                com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickConfirm();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable editable) {
        // sourceId is not checked because mCallback1 is the only after-text callback.
        com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The edited text is not passed along, so the model must read its current email value
            // on its own.
            viewModel.emailTextChanged();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailText
        flag 1 (0x2L): viewModel.sentEmail
        flag 2 (0x4L): viewModel.emailLabel
        flag 3 (0x8L): viewModel.sendable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
