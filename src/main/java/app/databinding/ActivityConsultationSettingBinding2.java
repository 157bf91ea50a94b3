/*
 * Connects the consultation-setting screen's views to a ConsultationSettingViewModel. The
 * constructor collects the views from the inflated layout, passes them to the parent binding, and
 * builds one click callback per clickable view. A single dirty-flag word, guarded by synchronizing
 * on this binding, links the setters, invalidateAll and executeBindings. Only bit 4 of that word
 * drives work: it makes executeBindings paint rounded or circular backgrounds and attach the click
 * listeners. A click is routed by its callback id through _internalCallbackOnClick to whatever
 * view model is set when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdaptersKt;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.talsaro.data.enums.DayType;
import com.dradalia.talsaro.ResourceIds2;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModel;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class ActivityConsultationSettingBinding2 extends ActivityConsultationSettingBinding implements ClickCallbackOwner {

    /**
     * Maps view ids to slots 15 through 30 of the 31-slot array that mapBindings builds, so those
     * views are located by id; slots below 15 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * One callback per clickable view; its source id selects its case in _internalCallbackOnClick,
     * and executeBindings attaches it as that view's click listener.
     */
    public final ClickCallback mCallbackWednesday;
    public final ClickCallback mCallbackEmergencyAdmin;
    public final ClickCallback mCallbackSunday;
    public final ClickCallback mCallbackFriday;
    public final ClickCallback mCallbackTuesday;
    public final ClickCallback mCallbackThursday;
    public final ClickCallback mCallbackSaturday;
    public final ClickCallback mCallbackConsultRefresh;
    public final ClickCallback mCallbackMonday;

    /**
     * Pending-change bits are 1 for dayType, 2 for viewModel and 4 for the full setup pass; the -1
     * start value marks everything pending until the constructor's invalidateAll replaces it with
     * 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.included_toolbar, 15);
        sViewsWithIds.put(ViewIds.scrollView, 16);
        sViewsWithIds.put(ViewIds.tvTitleDaySetting, 17);
        sViewsWithIds.put(ViewIds.layoutDay, 18);
        sViewsWithIds.put(ViewIds.tvTitleTimeSetting, 19);
        sViewsWithIds.put(ViewIds.tvTitleStartTime, 20);
        sViewsWithIds.put(ViewIds.tvTitleEndTime, 21);
        sViewsWithIds.put(ViewIds.tvTitleConsultInfo, 22);
        sViewsWithIds.put(ViewIds.tvSubTitleConsultInfo, 23);
        sViewsWithIds.put(ViewIds.tvTextCount, 24);
        sViewsWithIds.put(ViewIds.tvTitleEmergencyContact, 25);
        sViewsWithIds.put(ViewIds.tvSubTitleEmergencyContact, 26);
        sViewsWithIds.put(ViewIds.layoutEmergencyPhoto, 27);
        sViewsWithIds.put(ViewIds.imgKidPhoto, 28);
        sViewsWithIds.put(ViewIds.tvName, 29);
        sViewsWithIds.put(ViewIds.ivArrow, 30);
    }

    public ActivityConsultationSettingBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 31 slots, using sViewsWithIds for the views it finds by id, then
        // hands the array to the private constructor, which casts each slot; a view of another
        // type in a slot throws ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, ActivityConsultationSettingBinding2.sViewsWithIds));
    }

    private ActivityConsultationSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameters, and several of those
        // share a type, so a swap still compiles but wires a view to the wrong field. The toolbar
        // is wrapped in its own binding only when slot 15 holds a view; otherwise that field gets
        // null.
        super(bindingComponent, root,
                (AppCompatEditText) bindings[12],
                (AppCompatImageView) bindings[28],
                bindings[15] != null ? ToolbarBinding.bind((View) bindings[15]) : null,
                (ImageView) bindings[30],
                (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[13],
                (LinearLayout) bindings[27],
                (LinearLayout) bindings[0],
                (ScrollView) bindings[16],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (View) bindings[11]);

        // Clears the tags that mapBindings used to locate these views; setRootTag then re-tags the
        // root with this binding.
        this.etConsultInfo.setTag(null);
        this.layoutEmergencyAdmin.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvConsultHeaderContents.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvFriday.setTag(null);
        this.tvMonday.setTag(null);
        this.tvSaturday.setTag(null);
        this.tvSave.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvSunday.setTag(null);
        this.tvThursday.setTag(null);
        this.tvTuesday.setTag(null);
        this.tvWednesday.setTag(null);
        this.vConsultationInfoRefresh.setTag(null);

        this.setRootTag(root);

        // Ids 1 to 7 run from Sunday to Saturday, 8 is the consultation refresh and 9 is the
        // emergency admin row; a new callback needs a matching case in _internalCallbackOnClick.
        this.mCallbackConsultRefresh = new ClickCallback(this, 8);
        this.mCallbackWednesday = new ClickCallback(this, 4);
        this.mCallbackSunday = new ClickCallback(this, 1);
        this.mCallbackEmergencyAdmin = new ClickCallback(this, 9);
        this.mCallbackThursday = new ClickCallback(this, 5);
        this.mCallbackMonday = new ClickCallback(this, 2);
        this.mCallbackFriday = new ClickCallback(this, 6);
        this.mCallbackTuesday = new ClickCallback(this, 3);
        this.mCallbackSaturday = new ClickCallback(this, 7);

        // Comes last so that the first rebind finds every view and callback already in place.
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bit 4 triggers the one-time styling and listener setup in executeBindings
            this.mDirtyFlags = 4L;
        }
        // requestRebind schedules executeBindings instead of running it here. Example: after
        // construction the flags are 4, a later setViewModel makes them 4 | 2 = 6, and the next
        // pass still runs the setup because bit 4 is set.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit counts as pending, including bits 1 and 2, which executeBindings does
        // not act on.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        final ConsultationSettingViewModel viewModel;
        // Reads mViewModel when the click happens, so a view model set after the listeners were
        // attached still gets the click; while it is null, the click is dropped. An id outside 1
        // to 9 matches no case and does nothing.
        switch (sourceId) {
            case 8: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClickConsultRefresh();
                }
                break;
            }
            case 4: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClickDay(DayType.WEDNESDAY);
                }
                break;
            }
            case 1: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClickDay(DayType.SUNDAY);
                }
                break;
            }
            case 9: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClickEmergencyAdmin();
                }
                break;
            }
            case 5: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClickDay(DayType.THURSDAY);
                }
                break;
            }
            case 2: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClickDay(DayType.MONDAY);
                }
                break;
            }
            case 6: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClickDay(DayType.FRIDAY);
                }
                break;
            }
            case 3: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClickDay(DayType.TUESDAY);
                }
                break;
            }
            case 7: {
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClickDay(DayType.SATURDAY);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets its bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Bit 4 is set only by invalidateAll, so listeners and backgrounds are applied on the
        // first pass and after each invalidateAll, not after setDayType or setViewModel.
        if ((dirtyFlags & 0x4L) != 0) {
            // set displays
            BindingAdaptersKt.drawRoundWithColorInt(this.etConsultInfo, ViewDataBinding.getColorFromResource(this.etConsultInfo, ResourceIds2.n20), 16.0f);

            // Each color is resolved from resources through the view it paints; the larger blocks
            // get radius 16 and the start and end time fields get radius 8.
            this.layoutEmergencyAdmin.setOnClickListener(this.mCallbackEmergencyAdmin);
            BindingAdaptersKt.drawRoundWithColorInt(this.layoutEmergencyAdmin, ViewDataBinding.getColorFromResource(this.layoutEmergencyAdmin, ResourceIds2.n20), 16.0f);

            BindingAdaptersKt.drawRoundWithColorInt(this.tvConsultHeaderContents, ViewDataBinding.getColorFromResource(this.tvConsultHeaderContents, ResourceIds2.b10), 16.0f);

            BindingAdaptersKt.drawRoundWithColorInt(this.tvEndTime, ViewDataBinding.getColorFromResource(this.tvEndTime, ResourceIds2.n20), 8.0f);

            // Each day chip receives its click callback in the same pass as its circular
            // background.
            this.tvFriday.setOnClickListener(this.mCallbackFriday);
            BindingAdaptersKt.drawCircleWithColorInt(this.tvFriday, ViewDataBinding.getColorFromResource(this.tvFriday, ResourceIds2.n20));

            this.tvMonday.setOnClickListener(this.mCallbackMonday);
            BindingAdaptersKt.drawCircleWithColorInt(this.tvMonday, ViewDataBinding.getColorFromResource(this.tvMonday, ResourceIds2.n20));

            this.tvSaturday.setOnClickListener(this.mCallbackSaturday);
            BindingAdaptersKt.drawCircleWithColorInt(this.tvSaturday, ViewDataBinding.getColorFromResource(this.tvSaturday, ResourceIds2.n20));

            BindingAdaptersKt.drawRoundWithColorInt(this.tvSave, ViewDataBinding.getColorFromResource(this.tvSave, ResourceIds2.b600), 16.0f);

            BindingAdaptersKt.drawRoundWithColorInt(this.tvStartTime, ViewDataBinding.getColorFromResource(this.tvStartTime, ResourceIds2.n20), 8.0f);

            this.tvSunday.setOnClickListener(this.mCallbackSunday);
            BindingAdaptersKt.drawCircleWithColorInt(this.tvSunday, ViewDataBinding.getColorFromResource(this.tvSunday, ResourceIds2.n20));

            this.tvThursday.setOnClickListener(this.mCallbackThursday);
            BindingAdaptersKt.drawCircleWithColorInt(this.tvThursday, ViewDataBinding.getColorFromResource(this.tvThursday, ResourceIds2.n20));

            this.tvTuesday.setOnClickListener(this.mCallbackTuesday);
            BindingAdaptersKt.drawCircleWithColorInt(this.tvTuesday, ViewDataBinding.getColorFromResource(this.tvTuesday, ResourceIds2.n20));

            this.tvWednesday.setOnClickListener(this.mCallbackWednesday);
            BindingAdaptersKt.drawCircleWithColorInt(this.tvWednesday, ViewDataBinding.getColorFromResource(this.tvWednesday, ResourceIds2.n20));

            this.vConsultationInfoRefresh.setOnClickListener(this.mCallbackConsultRefresh);
            BindingAdaptersKt.drawCircleWithColorInt(this.vConsultationInfoRefresh, ViewDataBinding.getColorFromResource(this.vConsultationInfoRefresh, ResourceIds2.n20));
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every id returns false and no field change
        // triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setDayType(DayType dayType) {
        // Stores the value before marking bit 1 and notifying, so the observers and the rebind
        // read the new value.
        this.mDayType = dayType;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 5 is the binding id of the dayType variable
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ConsultationSettingViewModel viewModel) {
        // The next click uses the new view model right away, because click handling reads
        // mViewModel directly.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // 21 is the binding id of the viewModel variable
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by binding id: 5 goes to dayType and 21 to viewModel. Any other id returns
        // false, so the caller can tell the value was not applied, and a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            this.setDayType((DayType) variable);
        } else if (21 == variableId) {
            this.setViewModel((ConsultationSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
