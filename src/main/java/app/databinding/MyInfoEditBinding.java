/*
 * Binds an edit field, its TextInputLayout and a confirm label to a MyInfoChangeViewModel whose
 * hint, content, input type, error and enabled state are state flows. Setting the view model or a
 * flow emitting marks a bit in dirtyFlags and requests a rebind; executeBindings then snapshots
 * and clears the bits, re-reads and re-registers only the flows whose bits are set, and pushes
 * their values into the views. Text edits and confirm clicks travel the other way through two
 * callback objects that forward to the view model's onTextChanged and onClickConfirm.
 */
package app.databinding;

import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.dradalia.talsaro.myinfo.MyInfoChangeViewModel;
import com.dradalia.talsaro.widget.CancelAvailableEditText;

import app.binding.BindingAdaptersKt;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import callback.AfterTextChangedCallback;
import callback.AfterTextChangedCallbackOwner;

public final class MyInfoEditBinding extends MyInfoDefaultFragmentBinding implements ClickCallbackOwner, AfterTextChangedCallbackOwner {

    // listeners
    public final ClickCallback confirmClickListener;
    /**
     * Built once with source id 1 and handed to the text watcher only when the listener bit 0x40
     * is set.
     */
    public final AfterTextChangedCallback textChangedListener;
    /**
     * Passed alongside the after-text callback when the watcher is installed on edtText.
     */
    public final InverseTextListener textWatcher = new InverseTextListener(this);

    // region Fields
    // bits 0-4: view model flows, bit 5: view model, bit 6: listeners
    public long dirtyFlags = -1;
    // endregion

    // region Constructors

    public MyInfoEditBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array from the tagged views of the root: slot 0 the root
        // LinearLayout, 1 the TextInputLayout, 2 the edit field and 3 the confirm label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private MyInfoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CancelAvailableEditText) bindings[2], (TextInputLayout) bindings[1],
                (TextView) bindings[3]);

        // Clearing the tags that mapBindings used to locate the views frees them for other uses;
        // setRootTag then links this binding to the root.
        this.edtText.setTag(null);
        this.layoutInfo.setTag(null);
        this.lblConfirm.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        this.confirmClickListener = new ClickCallback(this, 2);
        // Both callbacks exist before invalidateAll, so the first executeBindings finds them
        // non-null when it installs them.
        this.textChangedListener = new AfterTextChangedCallback(this, 1);
        // invalidate all
        invalidateAll();
    }

    // endregion

    // region Methods (Binding Library)
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone triggers a full rebind because every mask in executeBindings includes it:
            // 0x61, 0x62, 0x64, 0x68 and 0x70 all test true, so every flow is read and both
            // listeners are installed.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one added while a binding pass is running, counts as pending.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21 is the view model's binding variable id
        if (21 == variableId) {
            setViewModel((MyInfoChangeViewModel) variable);
        } else {
            // Any other id leaves the binding unchanged and reports false, telling the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MyInfoChangeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is part of every flow mask, so a new view model makes the next pass fetch all
            // five flows from it and move the registrations off the old ones.
            dirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 21 changed before the rebind is queued.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration, so slots 0 to 4 map to
        // hint, content, input type, error and confirm enabled; unknown slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelHint(
                        (MutableStateFlow) object, fieldId);
            }
            case 1: {
                return onChangeViewModelChangeContent(
                        (MutableStateFlow) object, fieldId);
            }
            case 2: {
                return onChangeViewModelContentInputType(
                        (MutableStateFlow) object, fieldId);
            }
            case 3: {
                return onChangeViewModelContentError(
                        (MutableStateFlow) object, fieldId);
            }
            case 4: {
                return onChangeViewModelConfirmEnabled(
                        (MutableStateFlow) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelHint(MutableStateFlow viewModelHint, int fieldId) {
        // Only fieldId 0, a change of the whole flow value, marks bit 0x1; returning true tells
        // the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChangeContent(MutableStateFlow viewModelChangeContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContentInputType(MutableStateFlow viewModelContentInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContentError(MutableStateFlow viewModelContentError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmEnabled(MutableStateFlow viewModelConfirmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a flow that emits during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String viewModelHintGet = null;
        int viewModelContentInputTypeGetValueInt = 0;
        String viewModelContentErrorGet = null;
        Boolean viewModelConfirmEnabledGetValue = null;
        MutableStateFlow viewModelContentInputType = null;
        MutableStateFlow viewModelContentError = null;
        boolean viewModelConfirmEnabledGetValueBoolean = false;
        MutableStateFlow viewModelConfirmEnabled = null;
        MutableStateFlow viewModelChangeContent = null;
        String viewModelChangeContentGetValue = null;
        Integer viewModelContentInputTypeGetValue = null;
        MyInfoChangeViewModel viewModel = this.mViewModel;
        MutableStateFlow viewModelHint = null;

        // 0x7f covers all seven bits; with none set, no flow is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHint()
                        viewModelHint = viewModel.getHint();
                    }

                    // Registers this binding on the current flow in slot 0, replacing any earlier
                    // one; a null flow, as when no view model is set, removes the registration.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelHint);

                        if (viewModelHint != null) {
                            // read viewModel.hint.value
                            viewModelHintGet = (String) viewModelHint.getValue();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getChangeContent()
                        viewModelChangeContent = viewModel.getChangeContent();
                    }

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelChangeContent);

                        if (viewModelChangeContent != null) {
                            // read viewModel.getChangeContent().getValue()
                            viewModelChangeContentGetValue = (String) viewModelChangeContent.getValue();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentInputType()
                        viewModelContentInputType = viewModel.getContentInputType();
                    }

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelContentInputType);

                        if (viewModelContentInputType != null) {
                            // read viewModel.contentInputType.value
                            viewModelContentInputTypeGetValue = (Integer) viewModelContentInputType.getValue();
                        }

                        // safeUnbox turns a null Integer into 0, so a missing view model or value
                        // binds input type 0.
                        viewModelContentInputTypeGetValueInt = ViewDataBinding.safeUnbox(viewModelContentInputTypeGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentError()
                        viewModelContentError = viewModel.getContentError();
                    }

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelContentError);

                        if (viewModelContentError != null) {
                            // read viewModel.contentError.value
                            viewModelContentErrorGet = (String) viewModelContentError.getValue();
                        }
            }
            // Example: dirtyFlags 0x10 from a confirm-enabled emission matches only this block and
            // the setEnabled step below; input type, text, hint and error are left untouched.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getConfirmEnabled()
                        viewModelConfirmEnabled = viewModel.getConfirmEnabled();
                    }

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelConfirmEnabled);

                        if (viewModelConfirmEnabled != null) {
                            // read viewModel.confirmEnabled.value
                            viewModelConfirmEnabledGetValue = (Boolean) viewModelConfirmEnabled.getValue();
                        }

                        // A null Boolean unboxes to false, so the confirm label stays disabled
                        // until the flow supplies true.
                        viewModelConfirmEnabledGetValueBoolean = ViewDataBinding.safeUnbox(viewModelConfirmEnabledGetValue);
            }
        }
        // Outputs use the same masks as the reads, so each view is written only when its value was
        // just read.
        if ((dirtyFlags & 0x64L) != 0) {
            if (getBuildSdkInt() >= 3) {

                this.edtText.setInputType(viewModelContentInputTypeGetValueInt);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.edtText, viewModelChangeContentGetValue);
        }
        // Only a full invalidation sets 0x40, so the watcher and click listener are installed once
        // rather than on every emission.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) textChangedListener, textWatcher);
            this.lblConfirm.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.layoutInfo.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The error text goes through a project binding adapter on the TextInputLayout; a null
            // value is passed as is.
            BindingAdaptersKt.setErrorText(this.layoutInfo, viewModelContentErrorGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.lblConfirm.setEnabled(viewModelConfirmEnabledGetValueBoolean);
        }
    }
    // endregion

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        MyInfoChangeViewModel viewModel = mViewModel;

        // Reading mViewModel once into a local means a concurrent setViewModel cannot swap it
        // between the null check and the call.
        if (viewModel != null) {
            // sourceId is ignored because this binding has a single click callback, id 2; with no
            // view model the click does nothing.
            viewModel.onClickConfirm();
        }
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
        // localize variables for thread safety
        MyInfoChangeViewModel viewModel = mViewModel;

        if (viewModel != null) {
            // Runs after each edit of edtText; with no view model the change is not forwarded.
            viewModel.onTextChanged();
        }
    }
}
