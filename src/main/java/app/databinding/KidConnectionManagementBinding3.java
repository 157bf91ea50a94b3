/*
 * Binds KidConnectionManagementViewModel state to a swipe refresh layout, a count TextView and two
 * guide image views. mapBindings gathers the views into a 23-slot array, and slots 1 to 4, which
 * have no ID mapping, are the views the bindings act on. setViewModel and the two observed
 * StateFlows set bits in mDirtyFlags and request a rebind. executeBindings reads and clears those
 * bits together, re-reads only the flows whose bits are set, then updates the count text and the
 * refresh spinner. Click and refresh events come back through the three callback objects and are
 * forwarded to whichever view model is current at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import callback.ClickCallback;
import callback.RefreshCallback;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.RefreshCallback;
import callback.RefreshCallbackOwner;

public final class KidConnectionManagementBinding3 extends KidConnectionManagementBinding2 implements ClickCallbackOwner, RefreshCallbackOwner {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // IDs map to slots 5 to 22. Slots 1 to 4 are located by the tags that the constructor
        // later clears, and slot 0 is the root.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dradalia.talsaro.ViewIds.included_toolbar, 5);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.kidConnectionCoordinatorLayout, 6);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.contentStartGuideLine, 7);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.contentTopGuideLine, 8);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.contentEndGuideLine, 9);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.contentBottomGuideLine, 10);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.kidConnectionInformationTitleTextView, 11);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.kidConnectionInformationDescriptionTextView, 12);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.essentialGuideTextView, 13);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.essentialGuideBottomLineView, 14);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.centerSupportSystemHeaderStartGuideline, 15);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.talsaroHeaderStartGuideline, 16);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.emptyView, 17);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.centerSupportSystemHeaderBackgroundView, 18);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.centerSupportSystemHeaderTextView, 19);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.talsaroChildrenHeaderBackgroundView, 20);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.talsaroChildrenHeaderTextView, 21);
        viewIdMap.put(com.dradalia.talsaro.ViewIds.kidConnectionRecyclerView, 22);
    }
    // listeners
    public final ClickCallback mCallback2;
    /**
     * Refresh callback for the swipe layout. Its source id 3 is never checked, because
     * _internalCallbackOnRefresh serves only this one source.
     */
    public final RefreshCallback mCallback4;
    public final ClickCallback mCallback3;

    public KidConnectionManagementBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, viewIdMap));
    }
    private KidConnectionManagementBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , ((bindings[5] != null) ? ToolbarBinding.bind((android.view.View) bindings[5]) : null)
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            );
        // Clears the tags by which mapBindings located these four views; the root's tag is cleared
        // next, and setRootTag then records this binding on the root.
        this.centerSupportSystemChildrenCountTextView.setTag(null);
        this.centerSupportSystemChildrenGuideImageView.setTag(null);
        this.kidConnectionCustomSwipeRefreshLayout.setTag(null);
        this.talsaroChildrenGuideImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        mCallback4 = new RefreshCallback(this, 3);
        mCallback3 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is the only state in which executeBindings
                // attaches the listeners, and it also forces both flows to be re-read.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id returns false.
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel ViewModel) {
        // Setting 0x4 makes the next executeBindings re-read and re-register both flows from the
        // new model, since both masks 0xd and 0xe include that bit.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings: 0 for
        // swipeLoading and 1 for the children count. Returning true lets the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwipeLoading((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalRegisteredChildrenCount((StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwipeLoading(MutableStateFlow<java.lang.Boolean> ViewModelSwipeLoading, int fieldId) {
        // Only fieldId 0 sets the swipeLoading bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalRegisteredChildrenCount(StateFlow<java.lang.String> ViewModelTotalRegisteredChildrenCount, int fieldId) {
        // Follows the same pattern as swipeLoading but sets 0x2, which only the count branches
        // test, so a count change leaves the spinner alone.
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
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means changes that arrive while views
            // are being updated set fresh bits and cause another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSwipeLoadingGet = false;
        java.lang.String viewModelTotalRegisteredChildrenCountGet = null;
        MutableStateFlow<java.lang.Boolean> viewModelSwipeLoading = null;
        com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel viewModel = mViewModel;
        StateFlow<java.lang.Integer> viewModelTotalRegisteredChildrenCount = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers swipeLoading, the view model and a full rebind. For example, a
            // swipeLoading emission sets only 0x1, so this branch runs and the 0xe branch is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.swipeLoading
                    viewModelSwipeLoading = viewModel.getSwipeLoading();
                }
                // Registers the flow under slot 0, replacing any earlier one. With a null view
                // model the flow is null, the registration is dropped, and safeUnbox turns the
                // missing value into false, so refreshing stops.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSwipeLoading);

                // read viewModel.swipeLoading.value
                viewModelSwipeLoadingGet = ViewDataBinding.safeUnbox(viewModelSwipeLoading != null ? viewModelSwipeLoading.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalRegisteredChildrenCount
                    viewModelTotalRegisteredChildrenCount = viewModel.getTotalRegisteredChildrenCount();
                }
                // Slot 1 matches case 1 in onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelTotalRegisteredChildrenCount);

                // With no flow the text stays null; otherwise the count is turned into text, so 12
                // becomes "12".
                if (viewModelTotalRegisteredChildrenCount != null) {
                    // read viewModel.totalRegisteredChildrenCount.value
                    viewModelTotalRegisteredChildrenCountGet = java.lang.String.valueOf(viewModelTotalRegisteredChildrenCount.getValue());
                }
            }
        }
        // Uses the same 0xe mask as the read, so the text is written exactly when the count was
        // re-read.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.centerSupportSystemChildrenCountTextView, viewModelTotalRegisteredChildrenCountGet);
        }
        // Listeners are attached only on a full rebind. Later flow or view model changes leave
        // them in place, because the callbacks read mViewModel when the event fires.
        if ((dirtyFlags & 0x8L) != 0) {
            this.centerSupportSystemChildrenGuideImageView.setOnClickListener(mCallback2);
            this.kidConnectionCustomSwipeRefreshLayout.setOnRefreshListener(mCallback4);
            this.talsaroChildrenGuideImageView.setOnClickListener(mCallback3);
        }
        // Runs for the same bits as the swipeLoading read, so the spinner follows the flow's
        // latest value.
        if ((dirtyFlags & 0xdL) != 0) {
            this.kidConnectionCustomSwipeRefreshLayout.setRefreshing(viewModelSwipeLoadingGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel viewModel = mViewModel;
                // A click while no view model is set is ignored.
                if (viewModel != null) {
                    viewModel.showCenterSupportSystemChildrenGuide();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showTalsaroChildrenGuideDialog();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Refresh requests are dropped while no view model is set; otherwise swipeRefresh is
        // called whatever the source id.
        if (viewModelJavaLangObjectNull) {
            viewModel.swipeRefresh();
        }
    }
    // dirty flags: 0x1 swipeLoading, 0x2 totalRegisteredChildrenCount, 0x4 viewModel, 0x8 listeners on first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
