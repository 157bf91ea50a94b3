/*
 * Binds an attendance notification setting screen to AttendanceNotificationSettingViewModel: the
 * switch's checked state and its description text follow the model's attendanceNotificationChecked
 * StateFlow, and a click on the switch background view calls the model. Changes are recorded as
 * bits in mDirtyFlags: 0x1 for a new flow value, 0x2 for a new model and 0x4 for a full
 * invalidate. setViewModel, onFieldChange and invalidateAll set bits and request a rebind, and
 * executeBindings consumes them. The constructor maps the views, creates the click callback and
 * then invalidates everything, so the first pass also attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class AttendanceNotificationBinding extends AttendanceNotificationSettingBinding implements ClickCallbackOwner {

    /**
     * Slots 4 to 10 of the 11-slot array from mapBindings are found by these ids. Slots 0 to 3
     * have no entry here; the constructor reads them from the same array and clears their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.included_toolbar, 4);
        sViewsWithIds.put(ViewIds.scroll_view, 5);
        sViewsWithIds.put(ViewIds.attendance_notification_denial_warning_text_view, 6);
        sViewsWithIds.put(ViewIds.attendance_notification_setting_switch_title_text_view, 7);
        sViewsWithIds.put(ViewIds.absent_notification_info_background_view, 8);
        sViewsWithIds.put(ViewIds.absent_notification_info_title_text_view, 9);
        sViewsWithIds.put(ViewIds.absent_notification_info_description_text_view, 10);
    }
    // writes the switch state back to the view model (two-way binding)
    public final AttendanceNotificationSwitchListener mboundView1androidCheckedAttrChanged = new AttendanceNotificationSwitchListener(this);
    // pending rebind flags, -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;
    public final ClickCallback mCallback1;

    public AttendanceNotificationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private AttendanceNotificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included toolbar slot may be empty, and then the superclass gets null instead of a
        // ToolbarBinding.
        super(bindingComponent, root
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (null != bindings[4] ? ToolbarBinding.bind((android.view.View) bindings[4]) : null)
            , (android.widget.ScrollView) bindings[5]
            );
        this.attendanceNotificationSettingSwitch.setTag(null);
        this.attendanceNotificationSettingSwitchBackgroundView.setTag(null);
        this.attendanceNotificationSettingSwitchDescriptionTextView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the first binding pass has a callback to attach to
        // the background view.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Calls setAttendanceNotificationChecked on the model when one is set; with no model the click
     * is ignored. sourceId is not read, so every callback owned by this binding acts alike, and
     * the only one created here has id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AttendanceNotificationSettingViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setAttendanceNotificationChecked();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them. 0x4 lies inside the 0x7 mask, so the
            // next pass recomputes the switch and the text, and it is the only bit that attaches
            // the listeners.
            mDirtyFlags = 0x4L;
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
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((AttendanceNotificationSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AttendanceNotificationSettingViewModel ViewModel) {
        // Only the dirty bit is guarded by the lock. notifyPropertyChanged(21) tells observers of
        // this binding that viewModel changed, before the rebind is requested.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the flow registered in executeBindings. Returning true asks for a rebind, and
        // false leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttendanceNotificationChecked((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttendanceNotificationChecked(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelAttendanceNotificationChecked, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is inside the 0x7 mask, so the switch and the description refresh, but
                    // the listeners are not reattached.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttendanceNotificationSettingViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAttendanceNotificationCheckedGetValue = false;
        java.lang.String viewModelAttendanceNotificationCheckedGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelAttendanceNotificationCheckedGetValueViewAndroidStringAttendanceNotificationSettingSwitchOnDescriptionViewAndroidStringAttendanceNotificationSettingSwitchOffDescription = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelAttendanceNotificationChecked = null;

        // Example: setViewModel alone leaves 0x2. Since 0x2 & 0x7 = 2, the value is read and both
        // views update, while 0x2 & 0x4 = 0 skips the listener step.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.attendanceNotificationChecked
                    viewModelAttendanceNotificationChecked = viewModel.getAttendanceNotificationChecked();
                }
                // Registers the current model's flow in slot 0, replacing whatever was registered
                // there, so onFieldChange hears the flow of the model that is now set.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAttendanceNotificationChecked);

                // safeUnbox maps a null Boolean to false, so having no model or a null value shows
                // the switch off with the off description.
                androidxDatabindingViewDataBindingSafeUnboxViewModelAttendanceNotificationCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttendanceNotificationChecked != null ? viewModelAttendanceNotificationChecked.getValue() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAttendanceNotificationCheckedGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                viewModelAttendanceNotificationCheckedGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelAttendanceNotificationCheckedGetValueViewAndroidStringAttendanceNotificationSettingSwitchOnDescriptionViewAndroidStringAttendanceNotificationSettingSwitchOffDescription = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAttendanceNotificationCheckedGetValue) ? (attendanceNotificationSettingSwitchDescriptionTextView.getResources().getString(StringResourceIds.attendance_notification_setting_switch_on_description)) : (attendanceNotificationSettingSwitchDescriptionTextView.getResources().getString(StringResourceIds.attendance_notification_setting_switch_off_description)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.attendanceNotificationSettingSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelAttendanceNotificationCheckedGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attendanceNotificationSettingSwitchDescriptionTextView, viewModelAttendanceNotificationCheckedGetValueAndroidDatabindingViewDataBindingSafeUnboxViewModelAttendanceNotificationCheckedGetValueViewAndroidStringAttendanceNotificationSettingSwitchOnDescriptionViewAndroidStringAttendanceNotificationSettingSwitchOffDescription);
        }
        // Set only by invalidateAll, so the listeners are attached once after construction rather
        // than on every value change. The plain OnCheckedChangeListener is passed as null.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.attendanceNotificationSettingSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            this.attendanceNotificationSettingSwitchBackgroundView.setOnClickListener(mCallback1);
        }
    }

}
