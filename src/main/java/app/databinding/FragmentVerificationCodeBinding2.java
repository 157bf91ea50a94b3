/*
 * Concrete data binding for the verification-code layout, driven by nine dirty-flag bits. Each of
 * seven StateFlow changes sets its own bit, a new view model sets 0x80, and invalidateAll sets
 * 0x100. executeBindings takes and clears the bits under a lock. It re-reads, and re-registers an
 * observer on, each flow whose group mask is hit, then writes only those views. Each group mask is
 * that flow's bit ORed with 0x80 and 0x100. The local field index passed to
 * updateStateFlowRegistration must match the case number in onFieldChange and the bit set by that
 * case's handler.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdaptersKt;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.presentation.join.VerificationViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import callback.AfterTextChangedCallback;
import callback.AfterTextChangedCallbackOwner;

/**
 * Binds the StateFlows of VerificationViewModel to the verification code screen. As a
 * AfterTextChangedCallbackOwner, it also routes the code field's after-text-changed event back to the view
 * model.
 */
public final class FragmentVerificationCodeBinding2 extends FragmentVerificationCodeBinding implements AfterTextChangedCallbackOwner {
    /**
     * Views without binding expressions are found by id through this map and placed in slots 6, 7
     * and 8, which the private constructor reads back.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Passed as the inverse binding listener in executeBindings. It is built before the
     * constructor body runs, as is textChangedListener, so both exist by the first binding pass.
     */
    public final VerificationCodeInverseListener textWatcher = new VerificationCodeInverseListener(this);

    static {
        viewIdMap.put(ViewIds.scollview, 6);
        viewIdMap.put(ViewIds.layout_content, 7);
        viewIdMap.put(ViewIds.view_line, 8);
    }

    public FragmentVerificationCodeBinding2(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, slots 0 to 8, that mapBindings fills from the root
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private FragmentVerificationCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, is not passed to the superclass; only its tag is cleared
        // below.
        super(bindingComponent, root, (EditText) bindings[2], (LinearLayout) bindings[7], (ScrollView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[5],
                (View) bindings[8]);
        // The tags read while mapping are cleared so the views no longer carry them.
        edtVerificationCode.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        tvError.setTag(null);
        tvResendCode.setTag(null);
        tvVerificationChannel.setTag(null);
        tvWaitTime.setTag(null);
        // Links the root view to this binding so the data binding runtime can look the binding up
        // from the view later.
        setRootTag(root);
        // Sets the dirty bits to 0x100 and schedules the first executeBindings, which reads every
        // flow once.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and zeroed under the lock, so a flow change during this pass sets a
        // new bit for the next pass instead of being wiped out.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // A local stays at its default only when its group mask is not hit; the matching view
        // update below uses the same mask and is skipped, so these defaults never reach a view.
        java.lang.String viewModelErrorTextValue = null;
        java.lang.String viewModelWaitTimeStringValue = null;
        MutableStateFlow viewModelVisibleWaitTime = null;
        MutableStateFlow viewModelVerificationChannel = null;
        boolean viewModelVisibleWaitTimeValueGetBoolean = false;
        Integer viewModelWaitTimeValue = null;
        MutableStateFlow viewModelVerificationCode = null;
        Boolean viewModelVisibleWaitTimeValue = null;
        boolean viewModelVisibleResendCodeBoolean = false;
        String viewModelVerificationChannelValue = null;
        Boolean viewModelVisibleErrorTextValue = null;
        MutableStateFlow viewModelVisibleErrorText = null;
        MutableStateFlow viewModelErrorText = null;
        MutableStateFlow viewModelWaitTime = null;
        MutableStateFlow viewModelVisibleResendCode = null;
        Boolean viewModelVisibleResendCodeValue = null;
        String viewModelVerificationCodeValue = null;
        VerificationViewModel viewModel = mViewModel;
        boolean viewModelVisibleErrorTextValueGetBoolean = false;

        // 0x1ff covers all nine bits; if none is set, no flow is read and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100 | 0x80 | 0x1: invalidateAll or a new view model re-reads this flow,
            // and so does a change of visibleWaitTime itself, while other flow changes do not.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleWaitTime
                        viewModelVisibleWaitTime = viewModel.getVisibleWaitTime();
                    }
                    // Registers this flow under local field 0, replacing any earlier flow in that
                    // slot. A null flow, when there is no view model, clears the slot.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelVisibleWaitTime);


                    if (viewModelVisibleWaitTime != null) {
                        // read viewModel.visibleWaitTime.getValue()
                        viewModelVisibleWaitTimeValue = (Boolean) viewModelVisibleWaitTime.getValue();
                    }

                // safeUnbox yields false for a null Boolean, so a missing view model or a null
                // value reaches setVisibleIf as false.
                viewModelVisibleWaitTimeValueGetBoolean = safeUnbox(viewModelVisibleWaitTimeValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationChannel
                        viewModelVerificationChannel = viewModel.getVerificationChannel();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelVerificationChannel);


                    // With no view model this stays null and the text view is given null text.
                    if (viewModelVerificationChannel != null) {
                        // read viewModel.verificationChannel.getValue()
                        viewModelVerificationChannelValue = (String) viewModelVerificationChannel.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.visibleErrorText
                        viewModelVisibleErrorText = viewModel.getVisibleErrorText();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelVisibleErrorText);


                    if (viewModelVisibleErrorText != null) {
                        // read viewModel.visibleErrorText.getValue()
                        viewModelVisibleErrorTextValue = (Boolean) viewModelVisibleErrorText.getValue();
                    }

                viewModelVisibleErrorTextValueGetBoolean = safeUnbox(viewModelVisibleErrorTextValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.waitTime
                        viewModelWaitTime = viewModel.getWaitTime();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelWaitTime);


                    if (viewModelWaitTime != null) {
                        // read viewModel.waitTime.getValue()
                        viewModelWaitTimeValue = (Integer) viewModelWaitTime.getValue();
                    }


                    // read tvWaitTime.getResources().getString(you_can_request_verification_code, viewModelWaitTimeValue)
                    viewModelWaitTimeStringValue = tvWaitTime.getResources().getString(StringResourceIds.you_can_request_verification_code, viewModelWaitTimeValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.verificationCode
                        viewModelVerificationCode = viewModel.getVerificationCode();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelVerificationCode);


                    if (viewModelVerificationCode != null) {
                        // read viewModel.verificationCode.getValue()
                        viewModelVerificationCodeValue = (String) viewModelVerificationCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.getValue()
                        viewModelErrorTextValue = (String) viewModelErrorText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleResendCode
                        viewModelVisibleResendCode = viewModel.getVisibleResendCode();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelVisibleResendCode);


                    if (viewModelVisibleResendCode != null) {
                        // read viewModel.visibleResendCode.getValue()
                        viewModelVisibleResendCodeValue = (Boolean) viewModelVisibleResendCode.getValue();
                    }

                viewModelVisibleResendCodeBoolean = safeUnbox(viewModelVisibleResendCodeValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals what is shown,
            // so echoing the user's own edit back from the flow does not reset the field.
            TextViewBindingAdapter.setText(this.edtVerificationCode, viewModelVerificationCodeValue);
        }
        // Only the 0x100 bit installs the watcher, so it is attached once per invalidateAll, not
        // again on each view-model change.
        if ((dirtyFlags & 0x100L) != 0) {

            // One combined watcher gets only two parts: textChangedListener for the
            // after-text-changed callback and textWatcher as the inverse listener; the before and
            // on-change hooks are null.
            TextViewBindingAdapter.setTextWatcher(this.edtVerificationCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)textChangedListener, (androidx.databinding.InverseBindingListener)textWatcher);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.tvError, viewModelErrorTextValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.tvError, viewModelVisibleErrorTextValueGetBoolean);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.tvResendCode, viewModelVisibleResendCodeBoolean);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.tvVerificationChannel, viewModelVerificationChannelValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.tvWaitTime, viewModelWaitTimeStringValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            BindingAdaptersKt.setVisibleIf(this.tvWaitTime, viewModelVisibleWaitTimeValueGetBoolean);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        VerificationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The null check uses the local copy, so the view model cannot be swapped out between the
        // check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Edits made while no view model is set are dropped here; sourceId is not read.
            viewModel.verificationCodeTextChanged();
        }
    }
    /**
     * Id 1 is passed back as sourceId to _internalCallbackAfterTextChanged.
     */
    public final AfterTextChangedCallback textChangedListener =
            new AfterTextChangedCallback((AfterTextChangedCallbackOwner) this, 1);
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, counts as a pending binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: it replaces all pending bits with 0x100, which is part of every
            // group mask, so every view is still refreshed.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 21, the id this class also passes to notifyPropertyChanged, is
        // accepted; any other id returns false and sets nothing.
        if (21 == variableId) {
            setViewModel((VerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VerificationViewModel ViewModel) {
        // Written outside the lock; executeBindings copies mViewModel into a local once, so one
        // pass works against a single view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every group mask, so the next pass re-reads all seven flows from the new
            // view model and moves each observer slot to the new flows.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateStateFlowRegistration. Returning true asks
        // ViewDataBinding to schedule a rebind, while an unknown index returns false and changes
        // nothing.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelVisibleWaitTime((MutableStateFlow) object, fieldId);
        case 1 :
            return onChangeViewModelVerificationChannel((MutableStateFlow) object, fieldId);
        case 2 :
            return onChangeViewModelVisibleErrorText((MutableStateFlow) object, fieldId);
        case 3 :
            return onChangeViewModelWaitTime((MutableStateFlow) object, fieldId);
        case 4 :
            return onChangeViewModelVerificationCode((MutableStateFlow) object, fieldId);
        case 5 :
            return onChangeViewModelErrorText((MutableStateFlow) object, fieldId);
        case 6 :
            return onChangeViewModelVisibleResendCode((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleWaitTime(MutableStateFlow ViewModelVisibleWaitTime, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other fieldId is ignored and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationChannel(MutableStateFlow ViewModelVerificationChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleErrorText(MutableStateFlow ViewModelVisibleErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaitTime(MutableStateFlow ViewModelWaitTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(MutableStateFlow ViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(MutableStateFlow ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleResendCode(MutableStateFlow ViewModelVisibleResendCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleWaitTime
        flag 1 (0x2L): viewModel.verificationChannel
        flag 2 (0x4L): viewModel.visibleErrorText
        flag 3 (0x8L): viewModel.waitTime
        flag 4 (0x10L): viewModel.verificationCode
        flag 5 (0x20L): viewModel.errorText
        flag 6 (0x40L): viewModel.visibleResendCode
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
