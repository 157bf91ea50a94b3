/*
 * Binds a login screen's views to a LoginViewModel whose values arrive as StateFlows: the user id,
 * password, save-password flag, a shared enabled flag and a right-icon flag. Changes are tracked
 * as bits in mDirtyFlags. A flow update sets one bit per value (0x1 to 0x10), a new view model
 * sets 0x20, and a full invalidation sets 0x40. executeBindings then re-reads and re-registers
 * only the values whose masks match, and pushes them into the views. Clicks on six views come back
 * through _internalCallbackOnClick as numbered sources and are forwarded to the current view
 * model, if one is set.
 */
package app.databinding;

import android.view.View;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class FragmentLoginBinding extends app.databinding.LoginFragmentBinding implements ClickCallbackOwner {

    /**
     * Maps view ids to slots 10 to 23 of the 24-slot bindings array, so mapBindings can find those
     * views by id; slots 0 to 9 are filled by other means.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutRoboTest, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.btnNursery, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.btnTeacher, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.btnInstructor, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.btnParent, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutMain, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutUserName, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutPassword, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.txt_btn_send_log, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutTrial, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblDebug, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblServer, 21);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblAdsServer, 22);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_branch, 23);
    }
    // inverse binding listeners
    public final app.databinding.SavePwdInverseListener chkSavePwdandroidCheckedAttrChanged = new app.databinding.SavePwdInverseListener(this);
    /**
     * Passed to edtId's text watcher on full invalidation, so text the user types can flow back
     * through this listener; edtPwd's listener below plays the same role for the password field.
     */
    public final app.databinding.LoginIdInverseListener edtIdandroidTextAttrChanged = new app.databinding.LoginIdInverseListener(this);
    public final app.databinding.LoginPasswordInverseListener edtPwdandroidTextAttrChanged = new app.databinding.LoginPasswordInverseListener(this);
    // dirty flags
    public long mDirtyFlags = -1L;
    // OnClickListener
    public final ClickCallback mSavePwdCallback;
    // OnClickListener
    public final ClickCallback mJoinCallback;
    // OnClickListener
    public final ClickCallback mLoginCallback;
    // OnClickListener
    public final ClickCallback mForgotIdCallback;
    // OnClickListener
    public final ClickCallback mTutorialCallback;
    // OnClickListener
    public final ClickCallback mForgotPasswordCallback;

    /**
     * Public entry point. It maps the layout into an array of 24 view slots and hands that array
     * to the private constructor, which casts each slot to its view type.
     */
    public FragmentLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    /**
     * The argument order to the superclass fixes which slot feeds which view field, so the indexes
     * here must match those in sViewsWithIds.
     */
    private FragmentLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[12]
            , (android.widget.ToggleButton) bindings[4]
            , (com.dradalia.talsaro.widget.CancelAvailableEditText) bindings[1]
            , (com.dradalia.talsaro.widget.CancelAvailableEditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags left on the views that mapBindings located, so they no longer carry
        // binding markers.
        this.btnLogin.setTag(null);
        this.chkSavePwd.setTag(null);
        this.edtId.setTag(null);
        this.edtPwd.setTag(null);
        this.layoutDemo.setTag(null);
        this.layoutJoin.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutSavePwd.setTag(null);
        this.lblForgotId.setTag(null);
        this.lblForgotPassword.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mSavePwdCallback = new ClickCallback(this, 1);
        // Each number is the sourceId that _internalCallbackOnClick switches on: 1 save-password
        // area, 2 login, 3 forgot id, 4 forgot password, 5 join, 6 tutorial. These numbers must
        // stay in step with those cases.
        mJoinCallback = new ClickCallback(this, 5);
        mLoginCallback = new ClickCallback(this, 2);
        mForgotIdCallback = new ClickCallback(this, 3);
        mTutorialCallback = new ClickCallback(this, 6);
        mForgotPasswordCallback = new ClickCallback(this, 4);
        // Replaces the all-ones initial flags with the single full-invalidation bit and schedules
        // the first binding pass.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than OR-ing it in. This loses nothing, because every mask tested in
     * executeBindings includes 0x40, so one full pass re-reads all values and also attaches the
     * click and inverse listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, meaning a binding pass has not yet consumed
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 21 is accepted. Any other id leaves the binding untouched and returns
     * false, so the caller can tell the variable was not handled here.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which is in every per-value mask, so all five flows are read from the new
     * model and re-registered. The listeners are not re-attached because 0x40 is not set. A null
     * model is allowed: every value then falls back to null or false.
     */
    @Override
    public void setViewModel(com.dradalia.talsaro.presentation.login.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateStateFlowRegistration in executeBindings. Slots 0 to
     * 4 map to dirty bits 0x1 through 0x10, and an unknown slot reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelId((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelViewEnabled((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowRightIcon((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelSavePwd((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 4 :
                return onChangeViewModelPwd((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    private boolean onChangeViewModelId(kotlinx.coroutines.flow.MutableStateFlow ViewModelId, int fieldId) {
        // Any fieldId other than 0 leaves the flags alone and returns false; the four handlers
        // below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewEnabled(kotlinx.coroutines.flow.MutableStateFlow ViewModelViewEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowRightIcon(kotlinx.coroutines.flow.MutableStateFlow ViewModelIsShowRightIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSavePwd(kotlinx.coroutines.flow.MutableStateFlow ViewModelSavePwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(kotlinx.coroutines.flow.MutableStateFlow ViewModelPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Rebinds only what the dirty bits call for. Each value is read from the current model, its
     * flow is re-registered, and the result is applied to its views.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step. A flow change that lands during the
        // pass then sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdGet = null;
        boolean isSavePwd = false;
        java.lang.Boolean viewModelViewEnabledGet = null;
        boolean viewModelIsShowRightIconGet = false;
        java.lang.String viewModelPwdGet = null;
        com.dradalia.talsaro.presentation.login.LoginViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow viewModelId = null;
        boolean viewModelViewEnabledAndroidDatabindingViewDataBindingSafeUnboxViewModelViewEnabled = false;
        kotlinx.coroutines.flow.MutableStateFlow viewModelIsShowRightIcon = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelSavePwd = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelPwd = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelViewEnabled = null;

        // 0x7f covers all seven tracked bits; if none is set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the id bit 0x1 plus 0x20 and 0x40. For example, flags 0x20 from setViewModel
            // give 0x20 & 0x61 = 0x20, so the id is re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.id
                    viewModelId = viewModel.getId();
                }
                // Runs even when viewModelId is null. A missing model therefore registers nothing
                // in slot 0, which stops any earlier flow in that slot from reporting changes.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelId);


                if (viewModelId != null) {
                    // read viewModel.id.getValue()
                    viewModelIdGet = (java.lang.String) viewModelId.getValue();
                }
            }
            // 0x62 is the enabled bit 0x2 with 0x20 and 0x40. A null flow or null value unboxes to
            // false, which leaves the inputs disabled.
            if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.viewEnabled
                            viewModelViewEnabled = viewModel.getViewEnabled();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelViewEnabled);


                        if (viewModelViewEnabled != null) {
                            // read viewModel.viewEnabled.getValue()
                            viewModelViewEnabledGet = (java.lang.Boolean) viewModelViewEnabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewEnabled.getValue())
                        viewModelViewEnabledAndroidDatabindingViewDataBindingSafeUnboxViewModelViewEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewEnabledGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelViewEnabledAndroidDatabindingViewDataBindingSafeUnboxViewModelViewEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x64 is the icon bit 0x4 with 0x20 and 0x40. The flag stays false when the model or
            // flow is missing.
            if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isShowRightIcon
                            viewModelIsShowRightIcon = viewModel.isShowRightIcon();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsShowRightIcon);


                        if (viewModelIsShowRightIcon != null) {
                            // read viewModel.isShowRightIcon.getValue()
                            viewModelIsShowRightIconGet = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) viewModelIsShowRightIcon.getValue());
                        }
            }
            // 0x68 is the save-password bit 0x8 with 0x20 and 0x40. It drives the checked state of
            // chkSavePwd below.
            if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.savePwd
                            viewModelSavePwd = viewModel.getSavePwd();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSavePwd);


                        if (viewModelSavePwd != null) {
                            // read viewModel.savePwd.getValue()
                            isSavePwd = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) viewModelSavePwd.getValue());
                        }
            }
            // 0x70 is the password bit 0x10 with 0x20 and 0x40. The text stays null when there is
            // no model.
            if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pwd
                            viewModelPwd = viewModel.getPwd();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelPwd);


                        if (viewModelPwd != null) {
                            // read viewModel.pwd.getValue()
                            viewModelPwdGet = (java.lang.String) viewModelPwd.getValue();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on full invalidation, because the callbacks are fixed
            // for this binding's life and do not depend on which model is set.
            this.btnLogin.setOnClickListener(mLoginCallback);
            // The checked-change listener argument is null, so only the inverse listener is
            // installed on the toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chkSavePwd, null, chkSavePwdandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtId, null, null, null, edtIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPwd, null, null, null, edtPwdandroidTextAttrChanged);
            this.layoutDemo.setOnClickListener(mTutorialCallback);
            this.layoutJoin.setOnClickListener(mJoinCallback);
            this.layoutSavePwd.setOnClickListener(mSavePwdCallback);
            this.lblForgotId.setOnClickListener(mForgotIdCallback);
            this.lblForgotPassword.setOnClickListener(mForgotPasswordCallback);
        }
        // Uses the same mask that read isSavePwd, so the toggle is set only in passes where that
        // value was freshly read.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkSavePwd, isSavePwd);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A single flag enables or disables the id field, the password field and the
            // save-password area together.
            this.edtId.setEnabled(viewModelViewEnabledAndroidDatabindingViewDataBindingSafeUnboxViewModelViewEnabled);
            this.edtPwd.setEnabled(viewModelViewEnabledAndroidDatabindingViewDataBindingSafeUnboxViewModelViewEnabled);
            this.layoutSavePwd.setEnabled(viewModelViewEnabledAndroidDatabindingViewDataBindingSafeUnboxViewModelViewEnabled);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The text adapter skips the update when the text already matches. This keeps an echo
            // from the inverse listener from resetting the field while the user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtId, viewModelIdGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Receives false when the model or flow is missing.
            app.binding.BindingAdaptersKt.isShowRightIcon(this.edtId, viewModelIsShowRightIconGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null password from a missing model clears the field through the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPwd, viewModelPwdGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickCallback in the constructor. An unknown id is
        // ignored.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.dradalia.talsaro.presentation.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // When no view model is set, the click does nothing. The same applies to every
                // case below.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goJoin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dradalia.talsaro.presentation.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.findForgotId();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dradalia.talsaro.presentation.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickSavePwd();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dradalia.talsaro.presentation.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.findForgotPassword();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dradalia.talsaro.presentation.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickLogin();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.dradalia.talsaro.presentation.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goTutorial();
                }
                break;
            }
        }
    }
}
