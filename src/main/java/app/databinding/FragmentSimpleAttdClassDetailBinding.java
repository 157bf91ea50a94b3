/*
 * Binds a class-detail attendance screen to a SimpleAttdClassDetailViewModel, observing three of
 * its StateFlows and forwarding two button clicks and a swipe-to-refresh to it. Each observed flow
 * and the included tab container owns a local field id, and a change on one ORs its bit into
 * mDirtyFlags: 0x1 empty-view flag, 0x2 tab container, 0x4 empty text, 0x8 refresh flag, 0x10 view
 * model, 0x20 full invalidate. executeBindings snapshots the bits and re-reads only the flows
 * whose own bit, 0x10 or 0x20 is set. It then updates just the matching views. The included tab
 * container gets the same view model and is rebound at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

import kotlinx.coroutines.flow.MutableStateFlow;
import callback.ClickCallback;
import callback.ClickCallbackOwner;
import callback.RefreshCallback;
import callback.RefreshCallbackOwner;

public final class FragmentSimpleAttdClassDetailBinding extends SimpleAttdClassDetailBinding implements ClickCallbackOwner, RefreshCallbackOwner {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the AppBarLayout, includes the custom tab container whose binding sits in slot
        // 8; thirteen slots are filled in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_custom_tab_container"},
            new int[] {8},
            new int[] {LayoutResourceIds.layout_custom_tab_container});
        // Views with an id but no expression get slots 9 to 12, so mapBindings can hand them to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_date, 9);
        sViewsWithIds.put(ViewIds.tv_date, 10);
        sViewsWithIds.put(ViewIds.iv_empty_image, 11);
        sViewsWithIds.put(ViewIds.layout_button, 12);
    }
    // listeners
    public final ClickCallback mCallback1;
    public final RefreshCallback mCallback2;
    public final ClickCallback mCallback3;

    public FragmentSimpleAttdClassDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentSimpleAttdClassDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects at that position, so these indices
        // must stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (CustomTabContainerBinding) bindings[8]
            , (AppCompatImageView) bindings[11]
            , (LinearLayoutCompat) bindings[12]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (CustomSwipeRefreshLayout) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[5]
            );
        this.btnAllAttdendnace.setTag(null);
        this.btnClassEnd.setTag(null);
        setContainedBinding(this.includedCustomTabLayout);
        this.layoutEmptyView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.rvChildList.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvEmptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 3);
        mCallback2 = new RefreshCallback(this, 1);
        mCallback3 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20, which every mask in executeBindings
                // includes, so the next pass re-reads all flows and reinstalls the listeners.
                mDirtyFlags = 0x20L;
        }
        includedCustomTabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedCustomTabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted and routed to setViewModel; other ids return false.
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every flow mask, so a new view model makes all three flows be looked
            // up again on it and re-registered under their local field ids.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedCustomTabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the second argument of updateStateFlowRegistration: 0 is the
        // empty-view flow, 2 the empty-text flow and 3 the refresh flow. Id 1 is the included tab
        // container.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSfShowEmptyView((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeIncludedCustomTabLayout((CustomTabContainerBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSfEmptyText((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelSfRefresh((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSfShowEmptyView(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfShowEmptyView, int fieldId) {
        // Only field id 0 sets the bit; other field ids return false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedCustomTabLayout(CustomTabContainerBinding IncludedCustomTabLayout, int fieldId) {
        // Bit 0x2 is in no mask tested by executeBindings; the include's own pending work is run
        // by executeBindingsOn at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfEmptyText(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfRefresh(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfRefresh, int fieldId) {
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
        java.lang.Boolean viewModelSfShowEmptyViewGetValueBoxedViewModelShowEmptyViewJavaLangBooleanBooleanViewModelInvokeGet67 = null;
        java.lang.String viewModelSfEmptyTextGetValue = null;
        java.lang.Boolean viewModelSfRefreshGetValueBoxedViewModelSfRefreshJavaLangBooleanBooleanViewModelInvokeGet66 = null;
        boolean viewModelShowEmptyView = false;
        boolean viewModelShowEmptyViewViewModelShowEmptyViewJavaLangBooleanBooleanInvertViewModelShowEmptyViewJavaLangBooleanBooleanViewModelInvokeGet = false;
        SimpleAttdClassDetailViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow viewModelSfRefresh = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelSfEmptyText = null;
        kotlinx.coroutines.flow.MutableStateFlow viewModelSfShowEmptyView = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x3d is the union of the three flow masks 0x31, 0x34 and 0x38, so all flow reads are
        // skipped when only 0x2 is set.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 covers an empty-view flow change, a new view model or a full invalidate. For
            // example, a pass whose dirty bits are 0x8 from a refresh emission fails 0x31 and 0x34
            // and passes 0x38. Only the refresh flag is re-read and only setRefreshing runs.
            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSfShowEmptyView()
                            viewModelSfShowEmptyView = viewModel.getSfShowEmptyView();
                        }
                        // Registers the flow under local field 0 so its emissions reach
                        // onFieldChange; passing null when there is no view model drops the
                        // previous registration.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSfShowEmptyView);


                        if (viewModelSfShowEmptyView != null) {
                            // read viewModel.sfShowEmptyView.getValue()
                            viewModelSfShowEmptyViewGetValueBoxedViewModelShowEmptyViewJavaLangBooleanBooleanViewModelInvokeGet67 = (java.lang.Boolean) viewModelSfShowEmptyView.getValue();
                        }



                        // safeUnbox turns a null Boolean into false, so with no view model or no
                        // value the empty-view flag reads false.
                        viewModelShowEmptyView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSfShowEmptyViewGetValueBoxedViewModelShowEmptyViewJavaLangBooleanBooleanViewModelInvokeGet67);
                    // rvChildList is driven by the negated flag, so it and layoutEmptyView always
                    // receive opposite values.
                    viewModelShowEmptyViewViewModelShowEmptyViewJavaLangBooleanBooleanInvertViewModelShowEmptyViewJavaLangBooleanBooleanViewModelInvokeGet = !viewModelShowEmptyView;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSfEmptyText()
                            viewModelSfEmptyText = viewModel.getSfEmptyText();
                        }
                        // Registers the empty-text flow under local field 2; without a view model
                        // the text value stays null.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSfEmptyText);


                        if (viewModelSfEmptyText != null) {
                            // read viewModel.sfEmptyText.getValue()
                            viewModelSfEmptyTextGetValue = (java.lang.String) viewModelSfEmptyText.getValue();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSfRefresh()
                            viewModelSfRefresh = viewModel.getSfRefresh();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSfRefresh);


                        if (viewModelSfRefresh != null) {
                            // read viewModel.sfRefresh.getValue()
                            viewModelSfRefreshGetValueBoxedViewModelSfRefreshJavaLangBooleanBooleanViewModelInvokeGet66 = (java.lang.Boolean) viewModelSfRefresh.getValue();
                        }


                        // Unboxing with safeUnbox and storing the result back into the Boolean
                        // turns null into false, so setRefreshing never receives null.
                        viewModelSfRefreshGetValueBoxedViewModelSfRefreshJavaLangBooleanBooleanViewModelInvokeGet66 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSfRefreshGetValueBoxedViewModelSfRefreshJavaLangBooleanBooleanViewModelInvokeGet66);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are installed only on a full invalidate, since the callback objects never
            // change after construction.
            this.btnAllAttdendnace.setOnClickListener(mCallback1);
            this.btnClassEnd.setOnClickListener(mCallback3);
            this.swipeRefresh.setOnRefreshListener(mCallback2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Passing the view model on both a new model and a full invalidate keeps the tab
                // container bound to the same model as this screen.
                this.includedCustomTabLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            app.binding.BindingAdaptersKt.setVisibleIf(this.layoutEmptyView, viewModelShowEmptyView);
            app.binding.BindingAdaptersKt.setVisibleIf(this.rvChildList, viewModelShowEmptyViewViewModelShowEmptyViewJavaLangBooleanBooleanInvertViewModelShowEmptyViewJavaLangBooleanBooleanViewModelInvokeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.swipeRefresh.setRefreshing(viewModelSfRefreshGetValueBoxedViewModelSfRefreshJavaLangBooleanBooleanViewModelInvokeGet66);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyText, viewModelSfEmptyTextGetValue);
        }
        // Runs the included tab container's pending bindings after this screen's own views are
        // updated.
        executeBindingsOn(includedCustomTabLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        SimpleAttdClassDetailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The refresh handler ignores sourceId because there is a single refresh callback. It asks
        // the view model to reload through getChildrenList when one is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.getChildrenList();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 3 comes from mCallback1 on btnAllAttdendnace and calls updateInTime; case 2 comes
        // from mCallback3 on btnClassEnd and calls updateOutTime. Both do nothing while the view
        // model is null.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                SimpleAttdClassDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.updateInTime();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SimpleAttdClassDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.updateOutTime();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
