/*
 * Connects the absence-notification screen's views to a NotifyAbsenceToParentsViewModel. Five
 * StateFlows on the view model drive a refresh spinner, three text views and one visibility, while
 * four clickable views and a pull-to-refresh forward to view model methods. A flow change reaches
 * onFieldChange, which sets one bit in mDirtyFlags; setViewModel and invalidateAll set their own
 * bits. executeBindings then takes and clears the bits and rewrites only the views whose inputs
 * changed. The constructor must end with invalidateAll, because that first pass both reads every
 * flow and attaches the listeners, and every method that touches mDirtyFlags does so inside
 * synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.RefreshCallback;
import callback.RefreshCallbackOwner;

/**
 * The callbacks built in the constructor take this owner plus a source id, and those ids are the
 * cases handled in _internalCallbackOnClick and _internalCallbackOnRefresh, so the two sides must
 * use the same numbers.
 */
public final class NotifyAbsenceBinding extends NotifyAbsenceToParentsBinding implements ClickCallbackOwner, RefreshCallbackOwner {

    /**
     * Maps view IDs to slots 7 to 25 of the 26-entry array that mapBindings fills; these views
     * have IDs but no bound expressions. Slot 0 is the root and slots 1 to 6 are the bound views,
     * which are not in this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.R.id.included_toolbar, 7);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.notify_absence_coordinator_layout, 8);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.content_start_guideline, 9);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.content_top_guideline, 10);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.content_end_guideline, 11);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.tv_notify_absence_info, 12);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.sending_harmony, 13);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.tv_notify_absence_caution, 14);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.div1, 15);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.tv_notify_absence_operating_days_title, 16);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.tv_notify_absence_operating_days_contents, 17);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.div2, 18);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.tv_notify_absence_time_setting_title, 19);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.tv_notify_absence_time_setting_contents, 20);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.view_notify_absence_class_filter_bg, 21);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.img_filter_person, 22);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.layout_notify_absence_class, 23);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.div_set_time_all, 24);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.NotifyAbsenceKidRecyclerView, 25);
    }
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback4;
    public final ClickCallback mCallback2;
    public final RefreshCallback mCallback5;

    public NotifyAbsenceBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size, one more than the highest slot (25) used by sViewsWithIds and the
        // super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private NotifyAbsenceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked from the array by slot, e.g. slot 6 is the swipe refresh layout
        // and slot 25 the recycler view; slot 7, the included toolbar, is wrapped in a
        // ToolbarBinding only when present and passed as null otherwise.
        super(bindingComponent, root
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , bindings[7] != null ? ToolbarBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            );
        // The root and the bound views from slots 1 to 6 have their tags reset to null once they
        // have been mapped.
        this.NotifyAbsenceCustomSwipeRefreshLayout.setTag(null);
        this.imgNotifyAbsenceKidConnectionCheckHelp.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvNotifyAbsenceClass.setTag(null);
        this.tvNotifyAbsenceClassChildCount.setTag(null);
        this.tvNotifyAbsenceSelectedOperatingDays.setTag(null);
        this.tvSetTimeAll.setTag(null);
        // Ties the root view to this binding so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        // Ids 1 to 4 select the branches of _internalCallbackOnClick (operating days, class
        // filter, connection help, set time for all); id 5 is the only refresh callback.
        mCallback1 = new ClickCallback(this, 1);
        mCallback4 = new ClickCallback(this, 4);
        mCallback2 = new ClickCallback(this, 2);
        mCallback5 = new RefreshCallback(this, 5);
        // Runs last so every field, including the final callbacks that the initial-bind pass
        // installs, is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x40. Every read mask in
                // executeBindings contains 0x40 (for example 0x40 & 0x61 = 0x40, not zero), so
                // this one bit makes the next pass re-read all five flows and attach the
                // listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a change has been recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable this layout accepts; any other id returns false, so the caller
        // can tell the variable does not belong here. A value of the wrong type fails the cast
        // with ClassCastException.
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel ViewModel) {
        // Bit 0x20 appears in every read mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view model
        // makes the next pass re-read and re-register all five flows. With a null view model every
        // value becomes null: booleans unbox to false, so the spinner stops, the Saturday text is
        // chosen and the set-time view is GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 21 as setVariable, so observers of this binding learn the viewModel
        // property changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateStateFlowRegistration in executeBindings
        // (0 workDay, 1 swipeLoading, 2 linkedCount, 3 isVisibleSetTimeAll, 4 selectedClassName),
        // so the two places must agree. An unknown slot returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWorkDay((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelSwipeLoading((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelLinkedCount((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelIsVisibleSetTimeAll((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedClassName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the four after it react only to fieldId 0, a change of the flow's value, by
     * setting the bit for their flow (0x1 to 0x10). Returning true tells the base binding a rebind
     * is needed; any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelWorkDay(kotlinx.coroutines.flow.MutableStateFlow ViewModelWorkDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeLoading(kotlinx.coroutines.flow.MutableStateFlow ViewModelSwipeLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkedCount(kotlinx.coroutines.flow.StateFlow ViewModelLinkedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleSetTimeAll(kotlinx.coroutines.flow.StateFlow ViewModelIsVisibleSetTimeAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedClassName(kotlinx.coroutines.flow.MutableStateFlow ViewModelSelectedClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking a copy and zeroing mDirtyFlags under the lock means a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsVisibleSetTimeAllGetValue = null;
        java.lang.Boolean viewModelWorkDayGetValue = null;
        java.lang.Boolean viewModelSwipeLoadingGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelWorkDay = null;
        boolean viewModelWorkDayGetValue1 = false;
        java.lang.String tvNotifyAbsenceSelectedOperatingDaysText = null;
        kotlinx.coroutines.flow.StateFlow viewModelLinkedCount = null;
        com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel viewModel = mViewModel;
        java.lang.String viewModelLinkedCountGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelSwipeLoading = null;
        kotlinx.coroutines.flow.StateFlow viewModelIsVisibleSetTimeAll = null;
        int viewModelIsVisibleSetTimeAllVisibility = 0;
        java.lang.String viewModelSelectedClassNameGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelSelectedClassName = null;
        boolean viewModelIsVisibleSetTimeAllGetValue1 = false;

        // 0x7f covers bits 0 to 6. Each inner mask is one flow's own bit plus 0x20 (new view
        // model) and 0x40 (initial bind), so a flow is re-read when its value changed, the view
        // model was replaced, or on the first pass.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Worked case: workDay true gives the Monday-to-Friday string; false gives the
            // Monday-to-Saturday one, and so does a null flow or null value, since safeUnbox turns
            // null into false.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel != null ? viewModel.getWorkDay() : null
                    viewModelWorkDay = viewModel != null ? viewModel.getWorkDay() : null;
                    // Registers this binding on the current flow under slot 0, the slot that
                    // onFieldChange later receives for workDay changes.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelWorkDay);


                    // read ViewModel.WorkDay.value
                    viewModelWorkDayGetValue = viewModelWorkDay != null ? (java.lang.Boolean) viewModelWorkDay.getValue() : null;
                    viewModelWorkDayGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWorkDayGetValue);
                // The branch bits 0x400 and 0x200 are set only in the local copy and never written
                // back to mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelWorkDayGetValue1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.WorkDay.value ? @string/absent_notification_operating_days_mon_fri : @string/absent_notification_operating_days_mon_sat
                    tvNotifyAbsenceSelectedOperatingDaysText = tvNotifyAbsenceSelectedOperatingDays.getResources().getString(((viewModelWorkDayGetValue1) ? (com.dradalia.talsaro.R.string.absent_notification_operating_days_mon_fri) : (com.dradalia.talsaro.R.string.absent_notification_operating_days_mon_sat)));
            }

            // The value stays boxed here and is unboxed when written, so a null flow or value
            // shows as not refreshing.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel != null ? viewModel.getSwipeLoading() : null
                    viewModelSwipeLoading = viewModel != null ? viewModel.getSwipeLoading() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSwipeLoading);


                    // read ViewModel.SwipeLoading.value
                    viewModelSwipeLoadingGetValue = viewModelSwipeLoading != null ? (java.lang.Boolean) viewModelSwipeLoading.getValue() : null;
            }

            // The count arrives as a String and is shown unchanged; it is null when there is no
            // view model or flow.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel != null ? viewModel.getLinkedCount() : null
                    viewModelLinkedCount = viewModel != null ? viewModel.getLinkedCount() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLinkedCount);


                    // read ViewModel.LinkedCount.value
                    viewModelLinkedCountGetValue = viewModelLinkedCount != null ? (java.lang.String) viewModelLinkedCount.getValue() : null;
            }

            // True gives VISIBLE; false, null or a missing view model gives GONE, so the view also
            // gives up its layout space.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel != null ? viewModel.isVisibleSetTimeAll() : null
                    viewModelIsVisibleSetTimeAll = viewModel != null ? viewModel.isVisibleSetTimeAll() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsVisibleSetTimeAll);


                    // read ViewModel.IsVisibleSetTimeAll.value
                    viewModelIsVisibleSetTimeAllGetValue = viewModelIsVisibleSetTimeAll != null ? (java.lang.Boolean) viewModelIsVisibleSetTimeAll.getValue() : null;
                    // read ViewModel.IsVisibleSetTimeAll.value
                    viewModelIsVisibleSetTimeAllGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleSetTimeAllGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsVisibleSetTimeAllGetValue1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.IsVisibleSetTimeAll.value ? View.VISIBLE : View.GONE
                    viewModelIsVisibleSetTimeAllVisibility = ((viewModelIsVisibleSetTimeAllGetValue1) ? (View.VISIBLE) : (View.GONE));
            }

            // The class name String is shown as is, and is null when there is no view model or
            // flow.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel != null ? viewModel.getSelectedClassName() : null
                    viewModelSelectedClassName = viewModel != null ? viewModel.getSelectedClassName() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelSelectedClassName);


                    // read ViewModel.SelectedClassName.value
                    viewModelSelectedClassNameGetValue = viewModelSelectedClassName != null ? (java.lang.String) viewModelSelectedClassName.getValue() : null;
            }
        }
        // Listeners are set only on the initial bind. The callbacks never change and read
        // mViewModel when an event fires, so replacing the view model needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.NotifyAbsenceCustomSwipeRefreshLayout.setOnRefreshListener(mCallback5);
            this.imgNotifyAbsenceKidConnectionCheckHelp.setOnClickListener(mCallback3);
            this.tvNotifyAbsenceClass.setOnClickListener(mCallback2);
            this.tvNotifyAbsenceSelectedOperatingDays.setOnClickListener(mCallback1);
            this.tvSetTimeAll.setOnClickListener(mCallback4);
        }
        // Each write reuses the mask of its read block, so a view is touched only in a pass where
        // its value was just computed.
        if ((dirtyFlags & 0x62L) != 0) {

            this.NotifyAbsenceCustomSwipeRefreshLayout.setRefreshing(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeLoadingGetValue));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotifyAbsenceClass, viewModelSelectedClassNameGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotifyAbsenceClassChildCount, viewModelLinkedCountGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotifyAbsenceSelectedOperatingDays, tvNotifyAbsenceSelectedOperatingDaysText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvSetTimeAll.setVisibility(viewModelIsVisibleSetTimeAllVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each source id comes from a callback built in the constructor; an id with no case here
        // does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel
                com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // When no view model is set, the click is ignored; the same check guards the other
                // three cases.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickAbsenceOperatingDays();
                }
                break;
            }
            case 2: {
                // viewModel
                com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickClassFilter();
                }
                break;
            }
            case 3: {
                // viewModel
                com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showKidConnectionCheckGuide();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setAbsentTimeCenter();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked, since mCallback5 is the only refresh callback. With no view model
     * set, the pull does nothing.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // viewModel
        com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.swipeRefresh();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.workDay
        flag 1 (0x2L): viewModel.swipeLoading
        flag 2 (0x4L): viewModel.linkedCount
        flag 3 (0x8L): viewModel.isVisibleSetTimeAll
        flag 4 (0x10L): viewModel.selectedClassName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial bind
        flag 7 (0x80L): viewModel.isVisibleSetTimeAll is false
        flag 8 (0x100L): viewModel.isVisibleSetTimeAll is true
        flag 9 (0x200L): viewModel.workDay is false
        flag 10 (0x400L): viewModel.workDay is true
    flag mapping end*/
}
