/*
 * Binds the attendance settings screen layout to an AttdSettingViewModel. The constructor maps 27
 * view slots, builds one click or refresh callback per source id, and schedules a full rebind.
 * Changes arrive as dirty bits: setViewModel sets 0x2, and an emission from the view model's
 * swipeLoading flow sets 0x1 through onFieldChange. executeBindings consumes those bits in one
 * pass, pushing the refresh spinner state and the visibility of two layouts to the views. Taps and
 * pull-to-refresh come back through _internalCallbackOnClick and _internalCallbackOnRefresh, which
 * dispatch on the callback's source id to whatever view model is set at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.MutableStateFlow;
import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.RefreshCallback;
import callback.RefreshCallbackOwner;

public final class AttdSettingBindingImpl extends ActivityAttdSettingBinding implements ClickCallbackOwner, RefreshCallbackOwner {

    /**
     * Maps view ids to fixed slots 11 to 26 of the 27-entry array that mapBindings fills, so the
     * private constructor can pick each view out by index.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.included_toolbar, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutMenus, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.centerAuthenticationKeyTextView, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lbl_auth_key, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.centerAuthenticationKeyImageView, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.kidConnectionManagementTextView, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lbl_connection, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.kidConnectionManagementImageView, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layout_e_attendance_device_info, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lbl_partner, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lbl_reader_count, 21);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lbl_tag_count, 22);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.notify_absence_to_parent_text_view, 23);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.notify_absence_to_parent_image_view, 24);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.attendance_notification_setting_text_view, 25);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.attendance_notification_setting_image_view, 26);
    }
    // bit 0: swipeLoading changed, bit 1: viewModel changed, bit 2: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Each click callback carries a source id fixed in the constructor, and that id, not the
     * field's numeric suffix, selects the view-model method in _internalCallbackOnClick; for
     * example mCallback9 has id 4 and calls onClickSelectPartner.
     */
    @Nullable
    public final ClickCallback mCallback9;
    @Nullable
    public final ClickCallback mCallback10;
    @Nullable
    public final ClickCallback mCallback5;
    @Nullable
    public final ClickCallback mCallback6;
    @Nullable
    public final ClickCallback mCallback11;
    /**
     * This is the only refresh callback, and its id 1 plays no part in dispatch, since
     * _internalCallbackOnRefresh calls swipeRefresh whatever the id.
     */
    @Nullable
    public final RefreshCallback mCallback3;
    @Nullable
    public final ClickCallback mCallback7;
    @Nullable
    public final ClickCallback mCallback8;

    public AttdSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the total number of view slots, one past the highest index 26 used below;
        // mapBindings returns them as an Object array for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    // Receives the views mapped from the layout by index.
    private AttdSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass expects; slot 11 holds an included
        // layout, so it is wrapped with ToolbarBinding.bind, or passed as null when that slot is
        // empty.
        super(bindingComponent, root
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , bindings[11] != null ? ToolbarBinding.bind((View) bindings[11]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        // These tags existed only so mapBindings could find the views; they are cleared once
        // mapping is done.
        this.SwipeRefresh.setTag(null);
        this.layoutAttdCompanySetting.setTag(null);
        this.layoutAttendanceNotificationSetting.setTag(null);
        this.layoutCenterAuthenticationKey.setTag(null);
        this.layoutKidConnectionManagement.setTag(null);
        this.layoutManDeviceSerial.setTag(null);
        this.layoutManIdTag.setTag(null);
        this.layoutNotifyAbsenceToParent.setTag(null);
        this.layoutNotifySettings.setTag(null);
        this.layoutNurserySupportSystemInfo.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new ClickCallback(this, 4);
        mCallback10 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 8);
        mCallback6 = new ClickCallback(this, 6);
        mCallback11 = new ClickCallback(this, 3);
        mCallback3 = new RefreshCallback(this, 1);
        mCallback7 = new ClickCallback(this, 7);
        mCallback8 = new ClickCallback(this, 5);
        // Sets the full-rebind bit so the first executeBindings attaches the listeners and reads
        // every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every branch of executeBindings tests a mask
                // that includes 0x4, so this bit alone already refreshes everything the other bits
                // would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits set by a flow change that has not yet been
        // bound.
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
        // 21 is the binding id of the view model variable, the same id notified in setViewModel;
        // any other id leaves the state unchanged and returns false.
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.autoattd.AttdSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.autoattd.AttdSettingViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind scheduled below reads
        // the new model; bit 0x2 makes executeBindings re-read isKoreaNurseryCenter and
        // re-register the swipeLoading flow.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the swipeLoading flow that executeBindings registers in slot 0; no
        // other slot is ever registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwipeLoading((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwipeLoading(kotlinx.coroutines.flow.MutableStateFlow ViewModelSwipeLoading, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks a change of the flow's value; setting bit 0x1 and returning true
            // asks for a rebind that only refreshes the spinner.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isKoreaNurseryCenter = false;
        kotlinx.coroutines.flow.MutableStateFlow viewModelSwipeLoading = null;

        com.dradalia.talsaro.autoattd.AttdSettingViewModel viewModel = mViewModel;
        boolean viewModelSwipeLoadingGetValueJavaLangBooleanFalse = false;
        java.lang.Boolean viewModelSwipeLoadingGetValue = null;
        // Worked case: a swipeLoading emission alone gives dirtyFlags 0x1, and this block runs.
        // The 0x6 test inside fails, though, so isKoreaNurseryCenter keeps its default false. That
        // value is never applied, because the visibility branch below also needs 0x6.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isKoreaNurseryCenter()
                        isKoreaNurseryCenter = viewModel.isKoreaNurseryCenter();
                    }
            }

                    // The flow is re-read and re-registered on every pass that touches it, so
                    // replacing the view model moves the observation from the old flow to the new
                    // one; with no view model, null is passed to the registration.
                    if (viewModel != null) {
                        // read viewModel.getSwipeLoading()
                        viewModelSwipeLoading = viewModel.getSwipeLoading();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSwipeLoading);


                    if (viewModelSwipeLoading != null) {
                        // read viewModel.swipeLoading.value
                        viewModelSwipeLoadingGetValue = (java.lang.Boolean) viewModelSwipeLoading.getValue();
                    }


                    // read safeUnbox(viewModel.swipeLoading.value)
                    viewModelSwipeLoadingGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeLoadingGetValue);
        }
        // Listeners are attached only on a full rebind, since the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.SwipeRefresh.setOnRefreshListener(mCallback3);
            this.layoutAttdCompanySetting.setOnClickListener(mCallback9);
            this.layoutAttendanceNotificationSetting.setOnClickListener(mCallback5);
            this.layoutCenterAuthenticationKey.setOnClickListener(mCallback10);
            this.layoutKidConnectionManagement.setOnClickListener(mCallback11);
            this.layoutManDeviceSerial.setOnClickListener(mCallback8);
            this.layoutManIdTag.setOnClickListener(mCallback6);
            this.layoutNotifyAbsenceToParent.setOnClickListener(mCallback7);
        }
        // Uses the same 0x7 mask as the read block above, so the spinner is set exactly when its
        // value was computed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.SwipeRefresh.setRefreshing(viewModelSwipeLoadingGetValueJavaLangBooleanFalse);
        }
        // Both layouts take the same isKoreaNurseryCenter flag through setVisibleIf; with no view
        // model that flag is false.
        if ((dirtyFlags & 0x6L) != 0) {

            app.binding.BindingAdaptersKt.setVisibleIf(this.layoutNotifySettings, isKoreaNurseryCenter);
            app.binding.BindingAdaptersKt.setVisibleIf(this.layoutNurserySupportSystemInfo, isKoreaNurseryCenter);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dradalia.talsaro.autoattd.AttdSettingViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model attached, taps are dropped without any effect.
        if (viewModelJavaLangObjectNull) {

            switch(sourceId) {
                // Case labels are the source ids given in the constructor; for example id 5 comes
                // from the callback on layoutManDeviceSerial and calls onClickManReader.
                case 4: {
                    viewModel.onClickSelectPartner();
                    break;
                }
                case 2: {
                    viewModel.onClickCenterAuthenticationKey();
                    break;
                }
                case 8: {
                    viewModel.onClickAttendanceNotificationSetting();
                    break;
                }
                case 6: {
                    viewModel.onClickManTag();
                    break;
                }
                case 3: {
                    viewModel.onClickKidConnectionManagement();
                    break;
                }
                case 7: {
                    viewModel.onClickNotifyAbsenceToParent();
                    break;
                }
                case 5: {
                    viewModel.onClickManReader();
                    break;
                }
            }
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        com.dradalia.talsaro.autoattd.AttdSettingViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the pull does nothing here, and the spinner state changes only when
        // swipeLoading emits.
        if (viewModelJavaLangObjectNull) {

            viewModel.swipeRefresh();
        }
    }
}
