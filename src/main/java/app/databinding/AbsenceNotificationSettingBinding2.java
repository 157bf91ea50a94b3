/*
 * Binds the absence notification setting screen to its view model and keeps the views in step with
 * it. executeBindings reads the view model, registers its checked flow in observer slot 0 and its
 * time flow in slot 1, then writes only the views whose dirty bits are set. Later emissions from
 * those flows come back through onFieldChange, which sets a dirty bit so the base class rebinds.
 * Switch toggles are written back through checkedListener, and background clicks reach the view
 * model through _internalCallbackOnClick. Every read and write of dirtyFlags happens under the
 * instance lock.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingBindingAdapters;
import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Data binding implementation for the absence notification setting screen.
 */
@SuppressWarnings("all")
public final class AbsenceNotificationSettingBinding2 extends AbsenceNotificationSettingBinding implements ClickCallbackOwner {
    /**
     * Maps view ids to their slots in the 21-entry array built by mapBindings. It covers views
     * that have no binding expression, such as the toolbar, titles, barriers and spacers, so the
     * constructor can still pass them to the superclass.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.included_toolbar, 9);
        viewIdMap.put(ViewIds.absence_notification_setting_info_text_view, 10);
        viewIdMap.put(ViewIds.talsaro_child_info_title_text_view, 11);
        viewIdMap.put(ViewIds.talsaro_child_info_background_view, 12);
        viewIdMap.put(ViewIds.talsaro_child_info_top_empty_view, 13);
        viewIdMap.put(ViewIds.talsaro_child_info_top_barrier, 14);
        viewIdMap.put(ViewIds.talsaro_child_info_bottom_barrier, 15);
        viewIdMap.put(ViewIds.talsaro_child_info_bottom_empty_view, 16);
        viewIdMap.put(ViewIds.absence_notification_setting_switch_title_text_view, 17);
        viewIdMap.put(ViewIds.absence_notification_setting_time_background_view, 18);
        viewIdMap.put(ViewIds.absence_notification_setting_time_title_text_view, 19);
        viewIdMap.put(ViewIds.absence_notification_setting_time_requirement_text_view, 20);
    }
    /**
     * This is passed to CompoundButtonBindingAdapter.setListeners as the InverseBindingListener,
     * so it is called whenever the switch's checked state changes.
     */
    public final AbsenceNotificationSwitchListener checkedListener = new AbsenceNotificationSwitchListener(this);

    /**
     * Bit 0x1 is set when the checked flow emits, 0x2 when the time flow emits, 0x4 when the view
     * model is replaced, and 0x8 by invalidateAll. The all-ones start value makes
     * hasPendingBindings return true even before the constructor's invalidateAll narrows it to
     * 0x8.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public final ClickCallback clickListener;

    /**
     * Finds every tagged or id-mapped view under root in one pass and hands the 21-slot result to
     * the private constructor.
     */
    public AbsenceNotificationSettingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdMap));
    }

    private AbsenceNotificationSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices follow the layout: slots 1 to 8 are tagged views that have bindings,
        // and slots 9 to 20 come from viewIdMap. The toolbar slot is wrapped in ToolbarBinding
        // only when that view is present.
        super(bindingComponent, root, (TextView) bindings[10], (SwitchCompat) bindings[7], (View) bindings[5],
                (TextView) bindings[6], (TextView) bindings[17], (View) bindings[18], (TextView) bindings[20],
                (TextView) bindings[8], (TextView) bindings[19],
                bindings[9] != null ? ToolbarBinding.bind((View) bindings[9]) : null,
                (View) bindings[12], (TextView) bindings[4], (Barrier) bindings[15], (View) bindings[16],
                (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[11],
                (Barrier) bindings[14], (View) bindings[13]);
        // Clears the tags the layout used to mark bound views, now that mapBindings has found
        // them.
        this.absenceNotificationSettingSwitch.setTag(null);
        this.absenceNotificationSettingSwitchBackgroundView.setTag(null);
        this.absenceNotificationSettingSwitchDescriptionTextView.setTag(null);
        this.absenceNotificationSettingTimeTextView.setTag(null);
        this.talsaroChildInfoBirthDayTextView.setTag(null);
        this.talsaroChildInfoNameTextView.setTag(null);
        this.talsaroChildInfoParentNameTextView.setTag(null);
        this.talsaroChildInfoPictureImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links root back to this binding so that later lookups on the view can find it.
        setRootTag(root);

        // listeners
        clickListener = new ClickCallback(this, 1);
        // Sets only bit 0x8, so the first executeBindings fills every view and also attaches the
        // switch and click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of dirtyFlags uses.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, any pending bits, because 0x8 is already inside every
                // mask tested in executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 21 is the one id this binding accepts, and setViewModel announces it through
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not
        // handled.
        if (21 == variableId) {
            setViewModel((AbsenceNotificationSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AbsenceNotificationSettingViewModel viewModel) {
        // Assigned before the dirty bit is set, so a rebind triggered by requestRebind sees the
        // new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced. It falls inside masks 0xd, 0xc and 0xe, so
            // every data-driven view is refreshed, but it is outside 0x8, so the listeners are not
            // attached again.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the checked flow and local field 1 is the time flow, matching the slots
        // passed to updateStateFlowRegistration in executeBindings. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAbsenceNotificationChecked((MutableStateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAbsenceNotificationSettingTime((StateFlow<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAbsenceNotificationChecked(MutableStateFlow<Boolean> ViewModelAbsenceNotificationChecked, int fieldId) {
        // Only field id 0, a change of the whole value, marks anything. Any other field id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the checked handler, but it sets bit 0x2, which only mask 0xe contains, so just
     * the time text updates.
     */
    private boolean onChangeViewModelAbsenceNotificationSettingTime(StateFlow<String> ViewModelAbsenceNotificationSettingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A flow that emits while
        // the views are being written then sets fresh bits for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AbsenceNotificationSettingViewModel viewModel = this.mViewModel;
        boolean viewModelAbsenceNotificationCheckedValue = false;
        java.lang.String switchDescriptionText;
        java.lang.String viewModelTalsaroChildDateBirth;
        java.lang.String parentNameText;
        java.lang.String viewModelAbsenceNotificationSettingTimeValue;
        java.lang.String viewModelTalsaroChildImage;
        java.lang.String viewModelTalsaroChildName;

        // Mask 0xf covers all four dirty bits. When none is set, every value stays null and no
        // view is written.
        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xd is 0x1, 0x4 and 0x8: a checked emission, a new view model, or a full
                // invalidate. For example, a checked emission alone gives 0x1 & 0xd = 0x1, so the
                // switch is updated, while 0x1 & 0xc = 0 leaves the child info untouched.
                long checkedDirtyFlags = dirtyFlags & 0xdL;
                if (checkedDirtyFlags != 0) {
                        MutableStateFlow<Boolean> viewModelAbsenceNotificationChecked;
                        if (viewModel != null) {
                                viewModelAbsenceNotificationChecked = viewModel.getAbsenceNotificationChecked();
                        } else {
                                viewModelAbsenceNotificationChecked = null;
                        }
                        // Points observer slot 0 at the current view model's flow, so its later
                        // emissions arrive at onFieldChange with local field id 0.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAbsenceNotificationChecked);
                        // A missing view model or a null value unboxes to false, so the switch
                        // shows unchecked.
                        viewModelAbsenceNotificationCheckedValue = ViewDataBinding.safeUnbox((viewModelAbsenceNotificationChecked) != null ? viewModelAbsenceNotificationChecked.getValue() : null);
                        if (checkedDirtyFlags != 0) {
                                dirtyFlags |= viewModelAbsenceNotificationCheckedValue ? 0x20L : 0x10L;
                        }
                        // Picks the on or off description string from the same boolean that sets
                        // the switch, so the two cannot disagree.
                        switchDescriptionText = absenceNotificationSettingSwitchDescriptionTextView.getResources().getString(viewModelAbsenceNotificationCheckedValue ? StringResourceIds.absence_notification_setting_switch_on_description : StringResourceIds.absence_notification_setting_switch_off_description);
                } else {
                        switchDescriptionText = null;
                }
                // Mask 0xc is 0x4 and 0x8. The child fields are plain getters with no observer, so
                // they are re-read only when the view model is replaced or everything is
                // invalidated.
                if ((dirtyFlags & 0xcL) != 0) {
                        java.lang.String viewModelTalsaroParentName;
                        if (viewModel != null) {
                                viewModelTalsaroChildDateBirth = viewModel.getTalsaroChildDateBirth();
                                viewModelTalsaroChildImage = viewModel.getTalsaroChildImage();
                                viewModelTalsaroParentName = viewModel.getTalsaroParentName();
                                viewModelTalsaroChildName = viewModel.getTalsaroChildName();
                        } else {
                                viewModelTalsaroChildDateBirth = null;
                                viewModelTalsaroChildImage = null;
                                viewModelTalsaroParentName = null;
                                viewModelTalsaroChildName = null;
                        }
                        // Formats the parent-name string resource with the parent name as its
                        // argument, even when that name is null.
                        parentNameText = talsaroChildInfoParentNameTextView.getResources().getString(StringResourceIds.absence_notification_setting_child_info_parent, viewModelTalsaroParentName);
                } else {
                        parentNameText = null;
                        viewModelTalsaroChildDateBirth = null;
                        viewModelTalsaroChildImage = null;
                        viewModelTalsaroChildName = null;
                }

                // Mask 0xe is 0x2, 0x4 and 0x8. For example, a time emission sets 0x2, so this
                // block runs while 0x2 & 0xd = 0 skips the switch.
                if ((dirtyFlags & 0xeL) != 0) {
                        StateFlow<String> viewModelAbsenceNotificationSettingTime;
                        if (viewModel != null) {
                                viewModelAbsenceNotificationSettingTime = viewModel.getAbsenceNotificationSettingTime();
                        } else {
                                viewModelAbsenceNotificationSettingTime = null;
                        }
                        // Points observer slot 1 at the time flow, so its emissions arrive at
                        // onFieldChange with local field id 1.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAbsenceNotificationSettingTime);
                        if (viewModelAbsenceNotificationSettingTime != null) {
                                viewModelAbsenceNotificationSettingTimeValue = viewModelAbsenceNotificationSettingTime.getValue();
                        } else {
                                viewModelAbsenceNotificationSettingTimeValue = null;
                        }
                } else {
                        viewModelAbsenceNotificationSettingTimeValue = null;
                }
        } else {
                viewModelAbsenceNotificationSettingTimeValue = null;
                switchDescriptionText = null;
                parentNameText = null;
                viewModelTalsaroChildImage = null;
                viewModelTalsaroChildName = null;
                viewModelTalsaroChildDateBirth = null;
        }
        // The same 0xd mask as above, so the switch and its description are always written
        // together.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.absenceNotificationSettingSwitch, (viewModelAbsenceNotificationCheckedValue));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.absenceNotificationSettingSwitchDescriptionTextView, switchDescriptionText);
        }
        // Only invalidateAll sets 0x8. This attaches the listeners once per full invalidate, not
        // on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            // The first listener is null, so no plain OnCheckedChangeListener is installed, and
            // checkedListener receives checked changes as the inverse-binding callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.absenceNotificationSettingSwitch, null, checkedListener);
            // clickListener was built with source id 1. Its clicks come back to
            // _internalCallbackOnClick.
            this.absenceNotificationSettingSwitchBackgroundView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.absenceNotificationSettingTimeTextView, viewModelAbsenceNotificationSettingTimeValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Birth date and picture go through the app's own binding adapters rather than plain
            // setText, so their formatting and loading live in
            // AbsenceNotificationSettingBindingAdapters.
            com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingBindingAdapters.onChildDataBirthSet(this.talsaroChildInfoBirthDayTextView, viewModelTalsaroChildDateBirth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talsaroChildInfoNameTextView, viewModelTalsaroChildName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talsaroChildInfoParentNameTextView, parentNameText);
            com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingBindingAdapters.onChildImageSet(this.talsaroChildInfoPictureImageView, viewModelTalsaroChildImage);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The source id is ignored, because the background view is the only click source. With no
        // view model, the click does nothing.
        AbsenceNotificationSettingViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The switch's new state is not passed here, so the view model decides the new value
            // itself. If it emits on its checked flow, the switch updates through the 0x1 path.
            viewModel.setAbsenceNotificationChecked();
        }
    }
}
