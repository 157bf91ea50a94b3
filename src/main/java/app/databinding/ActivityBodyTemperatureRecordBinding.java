/*
 * Binds the body temperature record screen to a BodyTemperatureRecordViewModel using a dirty-flag
 * scheme. The constructor maps the layout's views, creates one callback object per event with a
 * numeric source id, and calls invalidateAll to queue the first pass. executeBindings reads and
 * clears mDirtyFlags under the object lock. Bit 2 attaches every callback to its view, and bits 1
 * or 2 push the view model's date state into the date views. At event time each callback calls
 * back into this class, which picks the view model method by source id and does nothing while
 * viewModel is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.body.temperature.custom.BluetoothStatusView;
import com.dradalia.talsaro.body.temperature.custom.DatePickerView;
import com.dradalia.talsaro.body.temperature.custom.DateView;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;
import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.DateChangedCallback;
import callback.DateChangedCallbackOwner;
import callback.SizeChangedCallback;
import callback.SizeChangedCallbackOwner;

public final class ActivityBodyTemperatureRecordBinding extends BodyTemperatureRecordBinding4 implements ClickCallbackOwner, DateChangedCallbackOwner, SizeChangedCallbackOwner {
    /**
     * Maps view ids that have no binding expressions to their slots in the array from mapBindings:
     * 4 is the included toolbar, 5 the tab layout and 6 the pager, matching the casts in the
     * private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit value 1 means the view model was replaced, and bit value 2 means a full invalidation. It
     * is read and written only inside synchronized(this).
     */
    public long mDirtyFlags;
    @NonNull
    public final ClickCallback mTodayClickCallback;
    @NonNull
    public final ClickCallback mThermometerClickCallback;
    @NonNull
    public final ClickCallback mDateClickCallback;
    @NonNull
    public final DateChangedCallback mConfirmCallback;
    @NonNull
    public final ClickCallback mStatusClickCallback;
    @NonNull
    public final SizeChangedCallback mViewHeightCallback;
    @NonNull
    public final ClickCallback mRetryClickCallback;

    static {
        sViewsWithIds.put(ViewIds.included_toolbar, 4);
        sViewsWithIds.put(ViewIds.body_temperature_record_view_page_tab_layout, 5);
        sViewsWithIds.put(ViewIds.body_temperature_record_view_pager, 6);
    }

    public ActivityBodyTemperatureRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: slot 0 is the root ConstraintLayout, 1 to 3 are the bound views and
        // 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityBodyTemperatureRecordBinding(DataBindingComponent bindingComponent, View root, Object[] array) {
        // Slot 1 is the DateView, 2 the BluetoothStatusView and 3 the DatePickerView. The toolbar
        // in slot 4 is bound only if it was found; otherwise null is passed.
        super(bindingComponent, root, (BluetoothStatusView)array[2], (TabLayout)array[5], (ViewPager2)array[6], (DatePickerView)array[3], (DateView)array[1], array[4] != null ? ToolbarBinding.bind((View)array[4]) : null);
        // All bits set, but invalidateAll at the end of the constructor overwrites this with 2.
        this.mDirtyFlags = -1L;
        // Tags are cleared once mapping has read them.
        this.bluetoothStatusView.setTag((Object)null);
        this.datePickerView.setTag((Object)null);
        this.dateView.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(root);
        // Source ids route events back through the _internalCallback methods: 1 date, 2 today, 3
        // thermometer, 4 retry and 5 status clicks, 6 view height, and 7 date confirm. They must
        // exist before invalidateAll, because executeBindings attaches them.
        this.mTodayClickCallback = new ClickCallback(this, 2);
        this.mThermometerClickCallback = new ClickCallback(this, 3);
        this.mDateClickCallback = new ClickCallback(this, 1);
        this.mConfirmCallback = new DateChangedCallback(this, 7);
        this.mStatusClickCallback = new ClickCallback(this, 5);
        this.mViewHeightCallback = new SizeChangedCallback(this, 6);
        this.mRetryClickCallback = new ClickCallback(this, 4);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // Plain assignment drops a pending bit 1. Nothing is lost, because 2 alone passes the
            // 3L mask in executeBindings, so the date views are still refreshed.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the viewModel variable id, the same one setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, meaning the variable is not part of
        // this layout.
        if(21 == variableId) {
            this.setViewModel((BodyTemperatureRecordViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BodyTemperatureRecordViewModel Model) {
        this.viewModel = Model;
        synchronized(this){
            // Sets only bit 1, so the next pass refreshes the date views but skips re-attaching
            // callbacks. For example, flags 0 become 1; 1 & 3 is nonzero, while 1 & 2 is zero.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        default:
            // No observable fields are registered, so every change report is ignored.
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        String selectedDate = null;
        boolean isToday = false;
        // Snapshotting and clearing under the lock means changes that arrive during this pass set
        // fresh bits and cause another pass.
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BodyTemperatureRecordViewModel viewModel = this.viewModel;
        long minDate = 0L;
        // With a null viewModel, minDate stays 0, selectedDate stays null, and isToday ends up
        // true after the negation, so the Today button shows.
        if((dirtyFlags & 3L) != 0L) {
            if(viewModel != null) {
                isToday = viewModel.isToday();
                minDate = viewModel.getMinDate();
                selectedDate = viewModel.getSelectedDate();
            }
            // From here isToday holds "not today" and is fed to setTodayVisible, so the Today
            // button shows only when the selected date is not today.
            isToday = !isToday;
        }
        // Callbacks are attached only on full invalidation. They read this.viewModel when fired,
        // so a view model change needs no re-attaching.
        if((dirtyFlags & 2L) != 0L) {
            BluetoothStatusView bluetoothStatusView = this.bluetoothStatusView;
            BluetoothStatusView view = bluetoothStatusView;
            view.setOnConnectableThermometerClick(this.mThermometerClickCallback);
            bluetoothStatusView.setOnRetryClick(this.mRetryClickCallback);
            bluetoothStatusView.setOnStatusClick(this.mStatusClickCallback);
            bluetoothStatusView.setOnViewHeightChanged(this.mViewHeightCallback);
            DatePickerView datePickerView = this.datePickerView;
            DatePickerView view2 = datePickerView;
            view2.setOnConfirmClickListener(this.mConfirmCallback);
            DateView dateView = this.dateView;
            DateView view3 = dateView;
            view3.setOnDateClickListener(this.mDateClickCallback);
            dateView.setOnTodayClickListener(this.mTodayClickCallback);
        }
        if((dirtyFlags & 3L) != 0L) {
            DatePickerView datePickerView = this.datePickerView;
            DatePickerView view4 = datePickerView;
            // selectedDate may be null here if no view model is set.
            view4.setDate(selectedDate);
            datePickerView.setMinDate(minDate);
            DateView dateView = this.dateView;
            DateView view5 = dateView;
            view5.setDate(selectedDate);
            dateView.setTodayVisible(isToday);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BodyTemperatureRecordViewModel viewModel;
        // Ids 6 and 7 arrive through the size and date callbacks instead, and an unknown id does
        // nothing.
        switch(sourceId) {
        case 2:
            viewModel = this.viewModel;
            if(viewModel != null) {
                viewModel.onTodayClick();
            }
            break;
        case 3:
            viewModel = this.viewModel;
            if(viewModel != null) {
                viewModel.onConnectableThermometerClick();
            }
            break;
        case 1:
            viewModel = this.viewModel;
            if(viewModel != null) {
                viewModel.onDateClick();
            }
            break;
        case 4:
            viewModel = this.viewModel;
            if(viewModel != null) {
                viewModel.onRetryClick();
            }
            break;
        case 5:
            viewModel = this.viewModel;
            if(viewModel != null) {
                viewModel.changeBluetoothStatus();
            }
            break;
        }
    }

    @Override
    public final void _internalCallbackOnDateChanged(int sourceId, DatePicker callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // sourceId is not checked, since the confirm callback is the only DateChangedCallback. The
        // three ints are forwarded unchanged, and the DatePicker argument is unused.
        BodyTemperatureRecordViewModel viewModel = this.viewModel;
        if((viewModel) != null) {
            viewModel.onDateSelect(callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }

    @Override
    public final void _internalCallbackOnSizeChanged(int sourceId, int callbackArg_0, int callbackArg_1) {
        // Only the first int is passed on as the new height; the second is ignored.
        BodyTemperatureRecordViewModel viewModel = this.viewModel;
        if((viewModel) != null) {
            viewModel.onBluetoothStatusViewHeightChanged(callbackArg_0);
        }
    }

}
