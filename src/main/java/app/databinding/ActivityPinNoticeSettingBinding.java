/*
 * Connects the pin-notice settings screen to PinNoticeSettingViewModel. Four LiveData values (end
 * date, end-time switch state, notice switch state, end time) drive switch states, texts and
 * visibilities, and five click callbacks forward taps back to the view model. dirtyFlags records
 * what changed: bits 1, 2, 4 and 8 come from onFieldChange, 16 from setViewModel and 32 from
 * invalidateAll. executeBindings takes a snapshot of the bits, clears them under the lock,
 * recomputes only the values whose mask is hit, then pushes them to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import callback.ClickCallbackOwner;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.pin.notice.PinNoticeSettingViewModel;

public final class ActivityPinNoticeSettingBinding extends PinNoticeSettingBinding implements ClickCallbackOwner {
    /**
     * Slot map for views without binding expressions: the toolbar goes to slot 9 and the three
     * title and sub views to slots 10 to 12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickCallback endDateCallback;
    public final ClickCallback endTimeCallback;
    public final ClickCallback endTimeSwitchCallback;
    public final ClickCallback endTimeViewCallback;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 32.
     */
    public long dirtyFlags = -1;
    public final PinNoticeEndTimeListener endTimeCheckedListener;
    public final PinNoticeSwitchListener pinNoticeCheckedListener;
    public final ClickCallback pinNoticeSettingCallback;
    /**
     * The inner ConstraintLayout in slot 4; its visibility follows the notice switch state.
     */
    public final ConstraintLayout root;

    static {
        sViewsWithIds.put(ViewIds.included_toolbar, 9);
        sViewsWithIds.put(ViewIds.tvPinNoticeSettingTitleView, 10);
        sViewsWithIds.put(ViewIds.tvPinNoticeEndTimeSettingTitleView, 11);
        sViewsWithIds.put(ViewIds.tvPinNoticeEndTimeSettingSubView, 12);
    }

    public ActivityPinNoticeSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Uses thirteen slots: 0 to 8 hold views tagged for binding, and 9 to 12 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityPinNoticeSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor takes, not in slot order. The toolbar
        // slot becomes a ToolbarBinding only when it is non-null.
        super(bindingComponent, root, bindings[9] != null ? ToolbarBinding.bind((View) bindings[9]) : null, (SwitchCompat) bindings[6], (View) bindings[5], (SwitchCompat) bindings[3], (View) bindings[1], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[10]);
        this.endTimeCheckedListener = new PinNoticeEndTimeListener(this);
        this.pinNoticeCheckedListener = new PinNoticeSwitchListener(this);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.root = (ConstraintLayout) bindings[4];
        this.root.setTag(null);
        this.pinNoticeEndTimeSettingSwitch.setTag(null);
        this.pinNoticeEndTimeSettingView.setTag(null);
        this.pinNoticeSettingSwitch.setTag(null);
        this.pinNoticeSettingView.setTag(null);
        this.tvPinNoticeEndDate.setTag(null);
        this.tvPinNoticeEndTime.setTag(null);
        this.tvPinNoticeSettingSubView.setTag(null);
        setRootTag(root);
        // Each callback carries the id that _internalCallbackOnClick switches on: 1
        // pinNoticeSettingView, 2 pinNoticeEndTimeSettingView, 3 the end-time switch, 4
        // tvPinNoticeEndDate, 5 tvPinNoticeEndTime.
        this.endTimeSwitchCallback = new ClickCallback(this, 3);
        this.pinNoticeSettingCallback = new ClickCallback(this, 1);
        this.endTimeCallback = new ClickCallback(this, 5);
        this.endDateCallback = new ClickCallback(this, 4);
        this.endTimeViewCallback = new ClickCallback(this, 2);
        // Runs after every callback field is assigned, because the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change that arrives while the views are
        // being updated sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so every branch of this pass sees the same view model, even if setViewModel
        // runs meanwhile.
        PinNoticeSettingViewModel pinNoticeSettingViewModel = this.viewModel;
        String endDateGetValue;
        boolean endTimeSettingChecked;
        int endTimeVisibility;
        String pinNoticeSettingSubText;
        String endTimeGetValue;
        boolean noticeSettingChecked;
        int pinNoticeSettingVisibility;
        // 63 covers bits 1 through 32. When none is set, the defaults in the else branch are never
        // applied, because each apply step below tests a subset of these bits.
        if ((63 & dirtyFlags) != 0) {
            // 49 is 32|16|1, so the end date is read again on a full invalidation, on a new view
            // model, or when the end date changes.
            if ((dirtyFlags & 49) != 0) {
                LiveData endDate;
                if (pinNoticeSettingViewModel != null) {
                    endDate = pinNoticeSettingViewModel.getEndDate();
                } else {
                    endDate = null;
                }
                // Registers the current LiveData as local field 0, so its changes come back
                // through onFieldChange case 0. With no view model, null is registered and the
                // date text becomes null.
                updateLiveDataRegistration(0, endDate);
                if (endDate != null) {
                    endDateGetValue = (String) endDate.getValue();
                } else {
                    endDateGetValue = null;
                }
            } else {
                endDateGetValue = null;
            }
            long endTimeSettingDirty = dirtyFlags & 50;
            if (endTimeSettingDirty != 0) {
                LiveData pinNoticeEndTimeSettingChecked;
                if (pinNoticeSettingViewModel != null) {
                    pinNoticeEndTimeSettingChecked = pinNoticeSettingViewModel.getPinNoticeEndTimeSettingChecked();
                } else {
                    pinNoticeEndTimeSettingChecked = null;
                }
                updateLiveDataRegistration(1, pinNoticeEndTimeSettingChecked);
                // safeUnbox turns a null Boolean, or a missing LiveData, into false. The end-time
                // switch then reads off and the date and time views become GONE.
                endTimeSettingChecked = ViewDataBinding.safeUnbox(pinNoticeEndTimeSettingChecked != null
                        ? (Boolean) pinNoticeEndTimeSettingChecked.getValue() : null);
                if (endTimeSettingDirty != 0) {
                    dirtyFlags |= endTimeSettingChecked ? 128 : 64;
                }
                if (endTimeSettingChecked) {
                    endTimeVisibility = View.VISIBLE;
                } else {
                    endTimeVisibility = View.GONE;
                }
            } else {
                endTimeVisibility = 0;
                endTimeSettingChecked = false;
            }
            // 52 is 32|16|4. For example, if the view model emits true, onFieldChange sets bit 4,
            // and this branch picks the "on" sub text and VISIBLE, which are applied together with
            // the switch further down.
            long noticeSettingDirty = dirtyFlags & 52;
            if (noticeSettingDirty != 0) {
                LiveData pinNoticeSettingChecked;
                if (pinNoticeSettingViewModel != null) {
                    pinNoticeSettingChecked = pinNoticeSettingViewModel.getPinNoticeSettingChecked();
                } else {
                    pinNoticeSettingChecked = null;
                }
                updateLiveDataRegistration(2, pinNoticeSettingChecked);
                noticeSettingChecked = ViewDataBinding.safeUnbox(pinNoticeSettingChecked != null
                        ? (Boolean) pinNoticeSettingChecked.getValue() : null);
                if (noticeSettingDirty != 0) {
                    dirtyFlags |= noticeSettingChecked ? 512 | 2048 : 256 | 1024;
                }
                // The sub text is looked up through the sub view's own resources and chosen by the
                // checked state.
                pinNoticeSettingSubText = this.tvPinNoticeSettingSubView.getResources()
                        .getString(noticeSettingChecked ? StringResourceIds.pin_notice_setting_sub_on
                        : StringResourceIds.pin_notice_setting_sub_off);
                pinNoticeSettingVisibility = noticeSettingChecked ? View.VISIBLE : View.GONE;
            } else {
                pinNoticeSettingSubText = null;
                noticeSettingChecked = false;
                pinNoticeSettingVisibility = 0;
            }
            // 56 is 32|16|8, the end-time counterpart of mask 49.
            if ((dirtyFlags & 56) != 0) {
                LiveData endTime;
                if (pinNoticeSettingViewModel != null) {
                    endTime = pinNoticeSettingViewModel.getEndTime();
                } else {
                    endTime = null;
                }
                updateLiveDataRegistration(3, endTime);
                if (endTime != null) {
                    endTimeGetValue = (String) endTime.getValue();
                } else {
                    endTimeGetValue = null;
                }
            } else {
                endTimeGetValue = null;
            }
        } else {
            endTimeGetValue = null;
            endDateGetValue = null;
            noticeSettingChecked = false;
            endTimeVisibility = 0;
            endTimeSettingChecked = false;
            pinNoticeSettingSubText = null;
            pinNoticeSettingVisibility = 0;
        }
        // Uses the same mask as the computation above, so values are applied only when they were
        // recomputed in this pass. An end-date change alone (bit 1) skips this block and leaves
        // the switch untouched.
        if ((52 & dirtyFlags) != 0) {
            this.root.setVisibility(pinNoticeSettingVisibility);
            CompoundButtonBindingAdapter.setChecked(this.pinNoticeSettingSwitch, noticeSettingChecked);
            TextViewBindingAdapter.setText(this.tvPinNoticeSettingSubView, pinNoticeSettingSubText);
        }
        // The end-time switch and both date/time views share one computed value, so they always
        // change together.
        if ((dirtyFlags & 50) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.pinNoticeEndTimeSettingSwitch, endTimeSettingChecked);
            this.tvPinNoticeEndDate.setVisibility(endTimeVisibility);
            this.tvPinNoticeEndTime.setVisibility(endTimeVisibility);
        }
        // Bit 32 is set only by invalidateAll and the initial -1, so listeners are attached once
        // per full invalidation, not on every data change.
        if ((dirtyFlags & 32) != 0) {
            this.pinNoticeEndTimeSettingSwitch.setOnClickListener(this.endTimeSwitchCallback);
            // The first listener argument is null; only the checked-change listener is installed.
            CompoundButtonBindingAdapter.setListeners(this.pinNoticeEndTimeSettingSwitch, null, this.endTimeCheckedListener);
            this.pinNoticeEndTimeSettingView.setOnClickListener(this.endTimeViewCallback);
            CompoundButtonBindingAdapter.setListeners(this.pinNoticeSettingSwitch, null, this.pinNoticeCheckedListener);
            this.pinNoticeSettingView.setOnClickListener(this.pinNoticeSettingCallback);
            this.tvPinNoticeEndDate.setOnClickListener(this.endDateCallback);
            this.tvPinNoticeEndTime.setOnClickListener(this.endTimeCallback);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.tvPinNoticeEndDate, endDateGetValue);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.tvPinNoticeEndTime, endTimeGetValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough: every mask in executeBindings includes 32, so a full pass
            // recomputes all four values and reattaches the listeners.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 21 is the variable id for the view model; any other id returns false.
        if (21 != variableId) {
            return false;
        }
        setViewModel((PinNoticeSettingViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(PinNoticeSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is part of masks 49, 50, 52 and 56, so all four LiveData are read from the
            // new model and registered again.
            this.dirtyFlags |= 16;
        }
        // Notifies observers of variable 21, the same id that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 end date, 1 end-time
        // switch state, 2 notice switch state, 3 end time. Returning true lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEndDate((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelPinNoticeEndTimeSettingChecked((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelPinNoticeSettingChecked((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelEndTime((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEndDate(MutableLiveData liveData, int fieldId) {
        // Field id 0 means the LiveData value itself changed; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 selects only the mask-49 work: reading the end date again and setting its
            // text.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelPinNoticeEndTimeSettingChecked(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 selects the mask-50 work: the end-time switch and the date and time
            // visibilities.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelPinNoticeSettingChecked(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 selects the mask-52 work: the notice switch, its sub text and the inner
            // layout's visibility.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelEndTime(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 selects the mask-56 work: the end-time text.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Dispatches on the id each ClickCallback was built with. When no view model is set, the
        // tap does nothing.
        switch (sourceId) {
            case 1:
                PinNoticeSettingViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.setPinNoticeSettingChecked();
                    return;
                }
                return;
            case 2:
                PinNoticeSettingViewModel viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    viewModel7.setPinNoticeEndTimeSettingChecked();
                    return;
                }
                return;
            case 3:
                PinNoticeSettingViewModel viewModel8 = this.viewModel;
                if (viewModel8 != null) {
                    viewModel8.updateEndTimeUI();
                    return;
                }
                return;
            case 4:
                PinNoticeSettingViewModel viewModel9 = this.viewModel;
                if (viewModel9 != null) {
                    viewModel9.setNoticeEndDate();
                    return;
                }
                return;
            case 5:
                PinNoticeSettingViewModel viewModel10 = this.viewModel;
                if (viewModel10 != null) {
                    viewModel10.setNoticeEndTime();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
