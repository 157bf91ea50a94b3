/*
 * Binds the alarm settings fragment layout to an AlarmSettingViewModel2 by wiring ten click
 * callbacks to its rows and buttons. The constructor resolves nineteen views, clears their binding
 * tags, creates the callbacks with ids 1 to 10 and marks a full rebind. The first executeBindings
 * then attaches each callback to its view. A click lands in _internalCallbackOnClick, which reads
 * mViewModel at that moment, so swapping the view model through setViewModel needs no rebinding of
 * listeners. No view content is written from the view model here; the binding only handles clicks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AlarmSettingViewModel2;

public final class FragmentAppAlarmSettingBinding2 extends FragmentAppAlarmSettingBinding implements ClickCallbackOwner {

    /**
     * Maps view ids that carry no layout binding tag to slots 11 to 18 of the nineteen-slot
     * bindings array; slots 0 to 10 come from tagged views in the layout. The static block at the
     * end of the class fills the map, and it runs before any constructor.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Each callback's id matches one case in _internalCallbackOnClick, and keeping them as final
     * fields means the same instances are attached on every full rebind.
     */
    public final ClickCallback endTimeClickListener;
    public final ClickCallback initNotificationClickListener;
    public final ClickCallback nightOffClickListener;
    public final ClickCallback noticeCommentOffClickListener;
    public final ClickCallback pushClickListener;
    public final ClickCallback pushTestClickListener;
    public final ClickCallback reminderClickListener;
    public final ClickCallback soundClickListener;
    public final ClickCallback startTimeClickListener;
    public final ClickCallback vibrateClickListener;

    // bit 0: view model changed, bit 1: full rebind pending
    public long dirtyFlags;

    public FragmentAppAlarmSettingBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, idToIndex));
    }

    private FragmentAppAlarmSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[10], (Button) bindings[9], (ImageView) bindings[18], (ImageView) bindings[17], (ImageView) bindings[11], (ImageView) bindings[14], (ImageView) bindings[16], (LinearLayout) bindings[12], (LinearLayout) bindings[4], (LinearLayout) bindings[8], (LinearLayout) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[13], (TextView) bindings[15]);
        // All bits stay set until invalidateAll at the end of the constructor narrows the flags to
        // the full-rebind bit 0x2.
        this.dirtyFlags = -1L;

        // Clears the binding tags that mapBindings used to locate these views.
        this.btnEndTime.setTag(null);
        this.btnStartTime.setTag(null);
        this.layoutInitNotificationSetting.setTag(null);
        this.layoutNightOff.setTag(null);
        this.layoutNoticeCommentOff.setTag(null);
        this.layoutPush.setTag(null);
        this.layoutPushTest.setTag(null);
        this.layoutReminder.setTag(null);
        this.layoutSound.setTag(null);
        this.layoutVibrate.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        this.setRootTag(root);

        // The callbacks are created after the views are resolved and before invalidateAll, because
        // the rebind it schedules reads these fields.
        this.startTimeClickListener = new ClickCallback(this, 9);
        this.noticeCommentOffClickListener = new ClickCallback(this, 7);
        this.initNotificationClickListener = new ClickCallback(this, 4);
        this.pushTestClickListener = new ClickCallback(this, 2);
        this.endTimeClickListener = new ClickCallback(this, 10);
        this.nightOffClickListener = new ClickCallback(this, 8);
        this.vibrateClickListener = new ClickCallback(this, 6);
        this.soundClickListener = new ClickCallback(this, 5);
        this.reminderClickListener = new ClickCallback(this, 3);
        this.pushClickListener = new ClickCallback(this, 1);

        this.invalidateAll();
    }

    /**
     * Each case checks mViewModel for null at click time and does nothing without one. The toggle
     * cases (1 push, 7 notice comments, 8 night off) read the current boolean and write back its
     * negation; for example, pushOn true leads to updatePushOn(false).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
        case 1: {
            boolean viewModelJavaLangObjectNull;
            AlarmSettingViewModel2 viewModel = this.mViewModel;
            boolean viewModelPushOn;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPushOn = viewModel.getPushOn();
                viewModel.updatePushOn(!viewModelPushOn);
            }
            break;
        }
        // Ids 2 to 6, 9 and 10 call a view model action directly, with no argument.
        case 2: {
            AlarmSettingViewModel2 viewModel = this.mViewModel;
            boolean viewModelJavaLangObjectNull;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.goPushTest();
            }
            break;
        }
        case 3: {
            boolean viewModelJavaLangObjectNull;
            AlarmSettingViewModel2 viewModel = this.mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.goReminderSetting();
            }
            break;
        }
        case 4: {
            boolean viewModelJavaLangObjectNull;
            AlarmSettingViewModel2 viewModel = this.mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.initNotificationSetting();
            }
            break;
        }
        case 5: {
            boolean viewModelJavaLangObjectNull;
            AlarmSettingViewModel2 viewModel = this.mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.goSoundSetting();
            }
            break;
        }
        case 6: {
            boolean viewModelJavaLangObjectNull;
            AlarmSettingViewModel2 viewModel = this.mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.goVibrateSetting();
            }
            break;
        }
        case 7: {
            boolean viewModelJavaLangObjectNull;
            boolean viewModelNoticeCommentOff;
            AlarmSettingViewModel2 viewModel = this.mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNoticeCommentOff = viewModel.getNoticeCommentOff();
                viewModel.updateNoticeCommentOff(!viewModelNoticeCommentOff);
            }
            break;
        }
        case 8: {
            boolean viewModelNightOff;
            AlarmSettingViewModel2 viewModel = this.mViewModel;
            boolean viewModelJavaLangObjectNull;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNightOff = viewModel.getNightOff();
                viewModel.updateNightOff(!viewModelNightOff);
            }
            break;
        }
        case 9: {
            AlarmSettingViewModel2 viewModel = this.mViewModel;
            boolean viewModelJavaLangObjectNull;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.startTimePicker();
            }
            break;
        }
        case 10: {
            AlarmSettingViewModel2 viewModel = this.mViewModel;
            boolean viewModelJavaLangObjectNull;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.endTimePicker();
            }
            break;
        }
        }
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so changes made while binding are kept for
        // the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only the full-rebind bit attaches listeners. Bit 0 from setViewModel needs no view work,
        // because the callbacks look up mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnEndTime.setOnClickListener(this.endTimeClickListener);
            this.btnStartTime.setOnClickListener(this.startTimeClickListener);
            this.layoutInitNotificationSetting.setOnClickListener(this.initNotificationClickListener);
            this.layoutNightOff.setOnClickListener(this.nightOffClickListener);
            this.layoutNoticeCommentOff.setOnClickListener(this.noticeCommentOffClickListener);
            this.layoutPush.setOnClickListener(this.pushClickListener);
            this.layoutPushTest.setOnClickListener(this.pushTestClickListener);
            this.layoutReminder.setOnClickListener(this.reminderClickListener);
            this.layoutSound.setOnClickListener(this.soundClickListener);
            this.layoutVibrate.setOnClickListener(this.vibrateClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is replaced; executeBindings reads only
            // bit 0x2 anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 21, so callers can tell the variable was not taken.
        boolean variableSet = true;
        // 21: view model variable id
        if (21 == variableId) {
            setViewModel((AlarmSettingViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model first, then sets bit 0, notifies observers of property 21 and
     * schedules a rebind. Passing null turns every click into a no-op.
     */
    @Override
    public void setViewModel(AlarmSettingViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * No observable fields are registered here, so there is no local field change to handle.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // These slot numbers must stay in step with the casts in the private constructor; for
        // example, slot 11 is read as an ImageView and slot 12 as a LinearLayout.
        idToIndex.put(ViewIds.imgPush, 11);
        idToIndex.put(ViewIds.layoutAlarmReceive, 12);
        idToIndex.put(ViewIds.lblSoundOrDefault, 13);
        idToIndex.put(ViewIds.imgSound, 14);
        idToIndex.put(ViewIds.lblVibrateOrComment, 15);
        idToIndex.put(ViewIds.imgVibrate, 16);
        idToIndex.put(ViewIds.imgNoticeCommentOff, 17);
        idToIndex.put(ViewIds.imgNightOff, 18);
    }

}
