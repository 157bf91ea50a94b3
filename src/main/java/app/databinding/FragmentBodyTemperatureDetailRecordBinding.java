/*
 * Data binding for the body temperature detail record screen. It connects a
 * BodyTemperatureDetailRecordViewModel to the date, profile, Bluetooth status, date picker,
 * refresh and action views held by the base class. The constructor maps views into a 13-slot
 * array, creates one callback object per user event and marks the binding dirty. setViewModel then
 * sets a dirty bit and requests a rebind, and executeBindings reads the view model and pushes its
 * values into the views. User events come back through the _internalCallback methods, which
 * forward to the view model when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.body.temperature.custom.BluetoothStatusView;
import com.dradalia.talsaro.body.temperature.custom.DatePickerView;
import com.dradalia.talsaro.body.temperature.custom.DateView;
import com.dradalia.talsaro.body.temperature.custom.ProfilePictureBindings;
import com.dradalia.talsaro.body.temperature.custom.ProfileView;
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.DateChangedCallback;
import callback.DateChangedCallbackOwner;
import callback.RefreshCallback;
import callback.RefreshCallbackOwner;
import callback.SizeChangedCallback;
import callback.SizeChangedCallbackOwner;

public final class FragmentBodyTemperatureDetailRecordBinding extends BodyTemperatureDetailRecordBindingBase
        implements ClickCallbackOwner, RefreshCallbackOwner, DateChangedCallbackOwner, SizeChangedCallbackOwner {

    /**
     * Maps view IDs to slots 9 to 12 of the array built by mapBindings. Slots 0 to 8 are filled by
     * mapBindings from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.included_toolbar, 9);
        sViewsWithIds.put(ViewIds.body_temperature_detail_record_recycler_view, 10);
        sViewsWithIds.put(ViewIds.delete_constraint_layout, 11);
        sViewsWithIds.put(ViewIds.top_shadow_view, 12);
    }

    public final ClickCallback connectableThermometerClickListener;
    public final DateChangedCallback confirmClickListener;
    public final ClickCallback dateClickListener;
    public final ClickCallback deleteClickListener;
    /**
     * Bits of pending work: 1 means the view model was set, and 2 means a full invalidation, which
     * also wires the listeners.
     */
    public long dirtyFlags;
    public final ClickCallback insertClickListener;
    public final RefreshCallback refreshListener;
    public final ClickCallback retryClickListener;
    public final ClickCallback selectAllClickListener;
    public final ClickCallback statusClickListener;
    public final ClickCallback todayClickListener;
    public final SizeChangedCallback viewHeightListener;

    public FragmentBodyTemperatureDetailRecordBinding(DataBindingComponent bindingComponent,
            View root) {
        // 13 is the size of the bindings array: slots 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, (IncludedLayouts) null, sViewsWithIds));
    }

    private FragmentBodyTemperatureDetailRecordBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Each cast must match the view at its index, for example slot 6 is the Bluetooth status
        // view and slot 10 the recycler view. The toolbar at slot 9 is bound only if present, so
        // the base class may receive a null toolbar binding.
        super(bindingComponent, root, (BluetoothStatusView) bindings[6], (RecyclerView) bindings[10], (DatePickerView) bindings[8], (DateView) bindings[1], (ConstraintLayout) bindings[11], (TextView) bindings[7], bindings[9] != null ? ToolbarBinding.bind((View) bindings[9]) : null, (FloatingActionButton) bindings[5], (ProfileView) bindings[3], (CustomSwipeRefreshLayout) bindings[2], (TextView) bindings[4], (View) bindings[12]);
        // All bits are set until invalidateAll below narrows the flags to 2.
        dirtyFlags = -1L;
        // Clears the tag on each mapped view once mapping is done.
        bluetoothStatusView.setTag(null);
        datePickerView.setTag(null);
        dateView.setTag(null);
        deleteTextView.setTag(null);
        insertFloatingActionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        profileView.setTag(null);
        refreshLayout.setTag(null);
        selectAllTextView.setTag(null);
        setRootTag(root);
        // The number given to each click callback matches a case in _internalCallbackOnClick: 1
        // date, 2 today, 4 select all, 5 insert, 6 connectable thermometer, 7 retry, 8 status, 10
        // delete. 3, 9 and 11 are the only refresh, size and date callbacks.
        selectAllClickListener = new ClickCallback(this, 4);
        todayClickListener = new ClickCallback(this, 2);

        deleteClickListener = new ClickCallback(this, 10);
        statusClickListener = new ClickCallback(this, 8);
        connectableThermometerClickListener = new ClickCallback(this, 6);
        refreshListener = new RefreshCallback(this, 3);

        confirmClickListener = new DateChangedCallback(this, 11);
        dateClickListener = new ClickCallback(this, 1);

        viewHeightListener = new SizeChangedCallback(this, 9);
        retryClickListener = new ClickCallback(this, 7);
        insertClickListener = new ClickCallback(this, 5);
        // Sets the flags to 2 and requests a rebind, so the first executeBindings wires every
        // listener even before a view model is set.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The cases have no break. With a null view model, control falls into each later case,
        // each sees the same null, and the call ends with no effect.
        switch (sourceId) {
            case 1: {
                BodyTemperatureDetailRecordViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onDateClick();
                    return;
                }
            }
            case 2: {
                BodyTemperatureDetailRecordViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onTodayClick();
                    return;
                }
            }
            case 4: {
                BodyTemperatureDetailRecordViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onSelectAllClick();
                    return;
                }
            }
            case 5: {
                BodyTemperatureDetailRecordViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.measureBodyTemperature();
                    return;
                }
            }
            case 6: {
                BodyTemperatureDetailRecordViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onConnectableThermometerClick();
                    return;
                }
            }
            case 7: {
                BodyTemperatureDetailRecordViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onRetryClick();
                    return;
                }
            }
            case 8: {
                BodyTemperatureDetailRecordViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.changeBluetoothStatus();
                    return;
                }
            }
            case 10: {
                BodyTemperatureDetailRecordViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onDeleteClick();
                    return;
                }
            }
        }
    }

    @Override
    public final void _internalCallbackOnDateChanged(int sourceId, DatePicker view, int year,
            int monthOfYear, int dayOfMonth) {
        // 11 is the only date callback, so sourceId is not checked. Only the picked date reaches
        // the view model.
        BodyTemperatureDetailRecordViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onDateSelect(year, monthOfYear, dayOfMonth);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        BodyTemperatureDetailRecordViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // Every pull-to-refresh passes true.
            viewModel.refresh(true);
        }
    }

    @Override
    public final void _internalCallbackOnSizeChanged(int sourceId, int height,
            int oldHeight) {
        BodyTemperatureDetailRecordViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // Only the new height is forwarded.
            viewModel.onBluetoothStatusViewHeightChanged(height);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        Integer androidxDatabindingViewDataBindingSafeUnboxViewModelPlaceholder = null;

        // The flags are copied and cleared under the lock, so changes made while this method runs
        // set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BodyTemperatureDetailRecordViewModel viewModel = this.mViewModel;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelBirthDay = null;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedDate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDateControllable = false;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelName = null;
        boolean viewStubVisibilityShow = false;
        long androidxDatabindingViewDataBindingSafeUnboxViewModelMinDate = 0;
        String androidxDatabindingViewDataBindingSafeUnboxViewModelPicture = null;
        // The view model is read only when bit 1 or 2 is set. With a null view model, the values
        // keep the defaults above: nulls, 0 and false.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelMinDate = viewModel.getMinDate();
                androidxDatabindingViewDataBindingSafeUnboxViewModelPicture = viewModel.getPicture();
                androidxDatabindingViewDataBindingSafeUnboxViewModelBirthDay = viewModel.getBirthDay();
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedDate = viewModel.getSelectedDate();
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsDateControllable = viewModel.isDateControllable();
                androidxDatabindingViewDataBindingSafeUnboxViewModelName = viewModel.getName();
                androidxDatabindingViewDataBindingSafeUnboxViewModelPlaceholder = viewModel.getPlaceholder();
            }
            // In the local copy, bit 8 records a controllable date and bit 4 one that is not. Only
            // bit 8 triggers the isToday query below.
            if ((dirtyFlags & 3) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsDateControllable) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsToday = false;

        // Asks whether the selected date is today and inverts the answer, which becomes the today
        // control's visibility. For example, isToday true gives false, which hides it.
        if ((dirtyFlags & 8) != 0) {
            if ((dirtyFlags & 8) != 0) {

                if (viewModel != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsToday = viewModel.isToday();
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsToday = false;
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsToday = androidxDatabindingViewDataBindingSafeUnboxViewModelIsToday ? false : true;
            }
        }
        // True when bit 1 or 2 was set. It gates both the override below and the view updates.
        boolean currentViewStubViewIndex = (dirtyFlags & 3) != 0;
        if (currentViewStubViewIndex) {
            viewStubVisibilityShow = androidxDatabindingViewDataBindingSafeUnboxViewModelIsDateControllable;
            // A date that is not controllable forces the today control hidden.
            if (!viewStubVisibilityShow) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsToday = false;
            }
        }
        // Listeners are attached only on bit 2, which invalidateAll sets. setViewModel sets only
        // bit 1, so a new view model reuses the listeners wired on the first pass.
        if ((dirtyFlags & 2) != 0) {
            this.bluetoothStatusView.setOnConnectableThermometerClick(this.connectableThermometerClickListener);
            this.bluetoothStatusView.setOnRetryClick(this.retryClickListener);
            this.bluetoothStatusView.setOnStatusClick(this.statusClickListener);
            this.bluetoothStatusView.setOnViewHeightChanged(this.viewHeightListener);
            this.datePickerView.setOnConfirmClickListener(this.confirmClickListener);
            this.dateView.setOnDateClickListener(this.dateClickListener);
            this.dateView.setOnTodayClickListener(this.todayClickListener);
            this.deleteTextView.setOnClickListener(this.deleteClickListener);
            this.insertFloatingActionButton.setOnClickListener(this.insertClickListener);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            this.selectAllTextView.setOnClickListener(this.selectAllClickListener);
        }
        // Worked case: construction leaves 2 and setViewModel adds 1, giving 3. A controllable
        // date then adds 8 locally, so the date picker, date view and profile refresh, and today
        // shows only when the date is not today.
        if (currentViewStubViewIndex) {
            this.datePickerView.setDate(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedDate);
            this.datePickerView.setMinDate(androidxDatabindingViewDataBindingSafeUnboxViewModelMinDate);
            this.dateView.setDate(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedDate);
            this.dateView.setDatePickerIconVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDateControllable);
            this.dateView.setTodayVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToday);
            this.profileView.setProfileDate(androidxDatabindingViewDataBindingSafeUnboxViewModelBirthDay);
            this.profileView.setProfileName(androidxDatabindingViewDataBindingSafeUnboxViewModelName);
            ProfilePictureBindings.setProfilePicture(this.profileView, androidxDatabindingViewDataBindingSafeUnboxViewModelPicture, androidxDatabindingViewDataBindingSafeUnboxViewModelPlaceholder);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set. executeBindings clears them all at once.
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. A pending bit 1 is dropped, but the next
            // pass still reads the view model because bit 2 passes the same mask of 3.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((BodyTemperatureDetailRecordViewModel) variable);
        } else {
            // Any other ID returns false and leaves the binding unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BodyTemperatureDetailRecordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies property 21, the same ID setVariable accepts, then asks for a rebind that runs
        // executeBindings with bit 1 set.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
}
