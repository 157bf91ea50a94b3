/*
 * Binds a child detail screen to a view model: a swipe-to-refresh container, a confirm button, and
 * name and key labels. Each of the four MutableStateFlow values it reads is registered under local
 * field id 0–3. When a flow emits, onFieldChange routes to a handler that ORs that flow's dirty
 * bit. executeBindings then re-reads only the flows whose own bit, the view-model bit 0x10 or the
 * full-refresh bit 0x20 is set. Refresh and click events go through two callback objects that
 * forward to the current view model if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

import kotlinx.coroutines.flow.MutableStateFlow;
import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.RefreshCallback;
import callback.RefreshCallbackOwner;

public final class ChildTagBinding extends AttdManTagChildBinding implements RefreshCallbackOwner, ClickCallbackOwner {

    /**
     * Slots 6–8 are views found by id. Slot 6 is an included toolbar, which is bound with
     * ToolbarBinding.bind only when the view was found.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.included_toolbar, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.img_profile, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.recycler_view, 8);
    }
    // listeners
    public final ClickCallback mCallback2;
    /**
     * The numbers 1 and 2 given to the callbacks come back as sourceId, but both callback methods
     * below ignore that id.
     */
    public final RefreshCallback mCallback1;

    public ChildTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root coordinator layout, 1–5 are the bound views passed to the
        // superclass, and 6–8 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ChildTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomSwipeRefreshLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[7]
            , bindings[6] != null ? ToolbarBinding.bind((View) bindings[6]) : null
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[8]
            );
        this.SwipeRefresh.setTag(null);
        this.btnConfirm.setTag(null);
        this.layoutRoot.setTag(null);
        this.lblName.setTag(null);
        this.lblUniqueKey.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        // The callbacks are created before invalidateAll, so the first executeBindings, driven by
        // bit 0x20, installs listeners that are already non-null.
        mCallback1 = new RefreshCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough, because every mask in executeBindings (0x31, 0x32,
                // 0x34, 0x38, 0x20) includes it; all flows are re-read and the listeners are
                // reinstalled.
                mDirtyFlags = 0x20L;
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
        // Only id 21 is handled; any other id returns false.
        boolean variableSet = true;
        // 21: viewModel
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every per-flow mask, so a new view model forces all four flows to be
            // re-read and re-registered against the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 is swipeLoading, 1 is
        // enableConfirm, 2 is uniqueKey and 3 is childName.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwipeLoading((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelEnableConfirm((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelUniqueKey((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelChildName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwipeLoading(kotlinx.coroutines.flow.MutableStateFlow ViewModelSwipeLoading, int fieldId) {
        // Only fieldId 0, a new flow value, marks swipeLoading dirty; any other id returns false,
        // reporting that nothing changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableConfirm(kotlinx.coroutines.flow.MutableStateFlow ViewModelEnableConfirm, int fieldId) {
        // Same pattern with bit 0x2, which the 0x32 mask in executeBindings checks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUniqueKey(kotlinx.coroutines.flow.MutableStateFlow ViewModelUniqueKey, int fieldId) {
        // Bit 0x4 is picked up by the 0x34 mask, which refreshes the unique-key label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildName(kotlinx.coroutines.flow.MutableStateFlow ViewModelChildName, int fieldId) {
        // Bit 0x8 is picked up by the 0x38 mask, which refreshes the name label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together, so changes arriving during the bind set
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        boolean viewModelSwipeLoading = false;
        java.lang.String viewModelUniqueKeyValue = null;
        java.lang.String viewModelChildNameValue = null;
        boolean viewModelEnableConfirm = false;
        com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow viewModelEnableConfirm1 = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelChildName = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelSwipeLoading1 = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelUniqueKey = null;
        java.lang.Boolean viewModelEnableConfirmGetValue = null;
        java.lang.Boolean viewModelSwipeLoadingGetValue = null;

        // 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked mask: 0x31 = swipeLoading 0x1 | viewModel 0x10 | full refresh 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swipeLoading
                        viewModelSwipeLoading1 = viewModel.getSwipeLoading();
                    }
                    // Registration runs even when the flow is null, so slot 0 always tracks the
                    // current view model's flow, and null clears it.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSwipeLoading1);


                    if (viewModelSwipeLoading1 != null) {
                        // read viewModel.swipeLoading.value
                        viewModelSwipeLoadingGetValue = (java.lang.Boolean) viewModelSwipeLoading1.getValue();
                    }


                // A null view model, flow or value leaves viewModelSwipeLoading false, which is
                // then passed to setRefreshing.
                if (viewModelSwipeLoadingGetValue != null) {
                    // read viewModel.swipeLoading.value.booleanValue()
                    viewModelSwipeLoading = (viewModelSwipeLoadingGetValue).booleanValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableConfirm
                        viewModelEnableConfirm1 = viewModel.getEnableConfirm();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEnableConfirm1);


                    if (viewModelEnableConfirm1 != null) {
                        // read viewModel.enableConfirm.value
                        viewModelEnableConfirmGetValue = (java.lang.Boolean) viewModelEnableConfirm1.getValue();
                    }


                // Same null default as above: with no view model or value, setEnabled receives
                // false.
                if (viewModelEnableConfirmGetValue != null) {
                    // read viewModel.enableConfirm.value.booleanValue()
                    viewModelEnableConfirm = (viewModelEnableConfirmGetValue).booleanValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uniqueKey
                        viewModelUniqueKey = viewModel.getUniqueKey();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelUniqueKey);


                    // A null view model or flow leaves the string null, and that null goes
                    // straight to setText.
                    if (viewModelUniqueKey != null) {
                        // read viewModel.uniqueKey.value
                        viewModelUniqueKeyValue = (java.lang.String) viewModelUniqueKey.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.childName
                        viewModelChildName = viewModel.getChildName();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelChildName);


                    if (viewModelChildName != null) {
                        // read viewModel.childName.value
                        viewModelChildNameValue = (java.lang.String) viewModelChildName.getValue();
                    }
            }
        }
        // Listeners are set only on a full refresh. They read mViewModel at event time, so
        // replacing the view model does not require reinstalling them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.SwipeRefresh.setOnRefreshListener(mCallback1);
            this.btnConfirm.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.SwipeRefresh.setRefreshing(viewModelSwipeLoading);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnConfirm.setEnabled(viewModelEnableConfirm);
        }
        // Each label is written under the same mask used to read its value, so it is touched only
        // when its flow, the view model or a full refresh made it dirty.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.lblName, viewModelChildNameValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.lblUniqueKey, viewModelUniqueKeyValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // viewModel
        com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so the null check and the call act on the same
        // instance.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // A refresh gesture that arrives while no view model is set is dropped.
            viewModel.swipeRefresh();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Same null guard as the refresh callback; the clicked view and sourceId are not used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickAddTag();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.swipeLoading
        flag 1 (0x2L): viewModel.enableConfirm
        flag 2 (0x4L): viewModel.uniqueKey
        flag 3 (0x8L): viewModel.childName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
