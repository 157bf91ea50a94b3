/*
 * Drives one tab of a simple-attendance class detail screen. The tab's root is shown selected when
 * the view model's selected tab index flow holds the same Integer as this tab's index, and a tap
 * forwards that index to the view model's onTabClick. setIndex, setViewModel and emissions of the
 * flow mark dirty bits. executeBindings then recomputes the selection from the current values and
 * re-registers the flow under slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.BindingAdaptersKt;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemSimpleAttdTabBinding extends SimpleAttdTabBinding implements ClickCallbackOwner {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The title and count labels have no binding expressions, so they are found by id into
        // slots 1 and 2.
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_cnt, 2);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.sfSelectedTabIndex
        flag 1 (0x2L): index
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final ClickCallback mCallback0;

    public ItemSimpleAttdTabBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, null, viewIds));
    }

    private ItemSimpleAttdTabBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (TextView) bindings[2], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        // Created once with source id 1 and attached to rootLayout only when executeBindings sees
        // the full-invalidate bit 0x8.
        mCallback0 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 marks a full pass: it falls inside mask 0xf, so the selection is recomputed, and
            // it alone triggers setting the click listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            this.setIndex((Integer) variable);
        } else if (21 == variableId) {
            this.setViewModel((SimpleAttdClassDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndex(Integer index) {
        this.mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SimpleAttdClassDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The index and the view model are read when the tap happens, so later setter calls take
        // effect without a rebind. With no view model the tap is ignored, and a null index is
        // passed on as is.
        Integer index = mIndex;
        SimpleAttdClassDetailViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onTabClick(index);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSfSelectedTabIndex((MutableStateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSfSelectedTabIndex(MutableStateFlow flow, int fieldId) {
        // A true result lets the base class schedule a rebind, in which bit 0x1 recomputes the
        // selected state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer index = mIndex;
        SimpleAttdClassDetailViewModel viewModel = mViewModel;
        // 0xf covers all four bits, so any setter, flow emission or full invalidate recomputes the
        // selection; there is no narrower mask.
        long selectionFlags = dirtyFlags & 0xfL;
        boolean methodArgumentsIsViewSelected = false;

        if (selectionFlags != 0) {
            MutableStateFlow viewModelSfSelectedTabIndex = null;
            if (viewModel != null) {
                // read viewModel.sfSelectedTabIndex
                viewModelSfSelectedTabIndex = viewModel.getSfSelectedTabIndex();
            }
            // Re-registering under slot 0 follows a replaced or removed view model, so its old
            // flow stops marking this binding dirty.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSfSelectedTabIndex);
            // compared by reference, as the generated binding does
            if ((viewModelSfSelectedTabIndex != null
                    ? (Integer) viewModelSfSelectedTabIndex.getValue() : null) == index) {
                // With no view model and a null index the comparison is null == null, so the tab
                // is shown selected.
                methodArgumentsIsViewSelected = true;
            }
        }
        if (selectionFlags != 0) {
            BindingAdaptersKt.setSelected(this.rootLayout, methodArgumentsIsViewSelected);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback0);
        }
    }
}
