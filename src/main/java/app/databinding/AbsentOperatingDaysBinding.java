/*
 * Binds a screen with two operating-day options ("mon_fri" and "mon_sat") and a confirm button to
 * a NotifyAbsenceOperatingDaysSettingViewModel. Two StateFlows from the view model drive the
 * views: the selected option string marks the matching radio image and click area, and a Boolean
 * enables the confirm button. Setters and flow changes only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and refreshes just the
 * views those bits touch. Clicks come back through _internalCallbackOnClick, which forwards them
 * to whatever view model is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingViewModel;
import com.dradalia.talsaro.autoattd.absent.operatingdays.OperatingDaysBindingAdapters;

public final class AbsentOperatingDaysBinding extends AbsentOperatingDaysBindingBase implements ClickCallbackOwner {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slots 0 to 5 are not listed
     * here, so the ids start at slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.included_toolbar, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.content_start_guideline, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.content_end_guideline, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_notify_absence_operating_days_info, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.div1, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_mon_fri, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.div2, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_mon_sat, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.div3, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_notify_absence_operating_days_detail_info, 15);
    }
    // listeners
    public final ClickCallback mCallback14;
    /**
     * Click listeners keyed by source id: mCallback12 is id 1 (Mon–Fri area), mCallback13 is id 2
     * (Mon–Sat area), mCallback14 is id 3 (confirm button); _internalCallbackOnClick switches on
     * these ids.
     */
    public final ClickCallback mCallback12;
    public final ClickCallback mCallback13;

    public AbsentOperatingDaysBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover the root (0) and every index the private constructor reads, up to
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private AbsentOperatingDaysBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the parameter order of AbsentOperatingDaysBindingBase; the
        // included toolbar in slot 6 is wrapped by ToolbarBinding.bind only when present,
        // otherwise null is passed.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (View) bindings[10]
            , (View) bindings[12]
            , (View) bindings[14]
            , bindings[6] != null ? ToolbarBinding.bind((View) bindings[6]) : null
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (View) bindings[1]
            , (View) bindings[3]
            );
        // Tags on the views that carry bindings are cleared, then setRootTag attaches this binding
        // to the root view.
        this.btnConfirm.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.radioMonFri.setTag(null);
        this.radioMonSat.setTag(null);
        this.viewClickMonFri.setTag(null);
        this.viewClickMonSat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ClickCallback(this, 3);
        mCallback12 = new ClickCallback(this, 1);
        mCallback13 = new ClickCallback(this, 2);
        // Must come after the callbacks are built: it sets the full-rebind bit 0x8, the only bit
        // under which executeBindings attaches the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing the all-ones start value; since the masks 0xd and
            // 0xe both include 0x8, one full rebind refreshes the selection, the enabled state and
            // the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set; bits are cleared only at the start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted and routed to setViewModel; any other id returns false so the
        // caller knows this binding does not hold it.
        if (21 == variableId) {
            setViewModel((NotifyAbsenceOperatingDaysSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NotifyAbsenceOperatingDaysSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so a new view model makes the next pass
            // read and register both of its flows again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings: 0 for
        // the selection flow, 1 for the confirm flow; returning true makes the base class request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectRadioBtn((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelEnableConfirm((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectRadioBtn(kotlinx.coroutines.flow.StateFlow ViewModelSelectRadioBtn, int fieldId) {
        // Sets 0x1, which lies only in the 0xd mask, so just the selection views are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableConfirm(kotlinx.coroutines.flow.StateFlow ViewModelEnableConfirm, int fieldId) {
        // Sets 0x2, which lies only in the 0xe mask, so just the confirm button is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelSelectRadioBtnGetValue = null;
        boolean viewModelEnableConfirmGetValue = false;
        kotlinx.coroutines.flow.StateFlow viewModelEnableConfirm = null;
        boolean viewModelSelectRadioBtnGetValueMon_fri = false;
        boolean viewModelSelectRadioBtnGetValueMon_sat = false;
        kotlinx.coroutines.flow.StateFlow viewModelSelectRadioBtn = null;

        // Taking and zeroing the flags in one locked step means a change arriving during the rest
        // of this pass sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotifyAbsenceOperatingDaysSettingViewModel viewModel = mViewModel;
        // Example: after a selection change dirtyFlags is 0x1; 0x1 & 0xd is nonzero so the
        // selection flow is read, while 0x1 & 0xe is 0 so the confirm flow is left alone.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    // read ViewModel == null ? null : ViewModel.getSelectRadioBtn()
                    viewModelSelectRadioBtn = ((viewModel) == (null)) ? (null) : viewModel.getSelectRadioBtn();
                    // Done on every qualifying pass so slot 0 follows the current view model's
                    // flow after the view model is replaced.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSelectRadioBtn);

                    if (viewModelSelectRadioBtn != null) {
                        viewModelSelectRadioBtnGetValue = (java.lang.String) viewModelSelectRadioBtn.getValue();
                    }

                    // The literal goes first so a null view model, flow or value gives false for
                    // both options and neither shows as selected; a value of "mon_sat" sets only
                    // the Mon–Sat flag.
                    viewModelSelectRadioBtnGetValueMon_sat = ("mon_sat").equals(viewModelSelectRadioBtnGetValue);
                    viewModelSelectRadioBtnGetValueMon_fri = ("mon_fri").equals(viewModelSelectRadioBtnGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read ViewModel == null ? null : ViewModel.getEnableConfirm()
                    viewModelEnableConfirm = ((viewModel) == (null)) ? (null) : viewModel.getEnableConfirm();
                    // Slot 1 tracks the confirm flow; its changes arrive in onFieldChange as
                    // localFieldId 1.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEnableConfirm);

                    // safeUnbox turns a null Boolean into false, so the confirm button is disabled
                    // while there is no view model or flow.
                    viewModelEnableConfirmGetValue = ViewDataBinding.safeUnbox(viewModelEnableConfirm != null ? (java.lang.Boolean) viewModelEnableConfirm.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.btnConfirm.setEnabled(viewModelEnableConfirmGetValue);
        }
        // Listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback14);
            this.viewClickMonFri.setOnClickListener(mCallback12);
            this.viewClickMonSat.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Each option's radio image and its click area get the same flag, keeping the two in
            // step.
            OperatingDaysBindingAdapters.onSelectedSet(this.radioMonFri, viewModelSelectRadioBtnGetValueMon_fri);
            OperatingDaysBindingAdapters.onSelectedSet(this.radioMonSat, viewModelSelectRadioBtnGetValueMon_sat);
            OperatingDaysBindingAdapters.onSelectedSet(this.viewClickMonFri, viewModelSelectRadioBtnGetValueMon_fri);
            OperatingDaysBindingAdapters.onSelectedSet(this.viewClickMonSat, viewModelSelectRadioBtnGetValueMon_sat);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read once into a local; when it is null the click is dropped.
        NotifyAbsenceOperatingDaysSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Source ids come from the ClickCallback constructors: 1 picks Mon–Fri, 2 picks
            // Mon–Sat, 3 confirms.
            switch(sourceId) {
                case 1: {
                    viewModel.onClickSetAbsenceOperatingDays("mon_fri");
                    break;
                }
                case 2: {
                    viewModel.onClickSetAbsenceOperatingDays("mon_sat");
                    break;
                }
                case 3: {
                    viewModel.onClickConfirm();
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectRadioBtn
        flag 1 (0x2L): viewModel.enableConfirm
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
