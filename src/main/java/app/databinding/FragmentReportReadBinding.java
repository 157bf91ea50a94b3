/*
 * Binds the report reading layout and drives one expression: the view model's
 * layoutScheduleEditVisible StateFlow sets the visibility of the included layout's root and of a
 * shadow view. mapBindings fills a seven-slot array from the include table and the id map, and the
 * constructor links the included binding as a child. A new view model or a flow emission sets
 * dirty bits. executeBindings snapshots and clears them, re-registers the flow, reads its value,
 * applies it, then runs the child's bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

import app.binding.BindingAdaptersKt;

public final class FragmentReportReadBinding extends ReportReadBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, a view found by its binding tag at 1, the included layout at
        // 2, and the four id-mapped views at 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The root (slot 0) holds one include, tagged layout_bottom_buttons, whose binding object
        // lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_buttons"},
            new int[] {2},
            new int[] {LayoutResourceIds.layout_bottom_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rv_content, 3);
        sViewsWithIds.put(ViewIds.barrier_bottom_views, 4);
        sViewsWithIds.put(ViewIds.layout_comment_write, 5);
        sViewsWithIds.put(ViewIds.layout_emoticon_bottom_sheet, 6);
    }

    /**
     * Bits: 0x1 the included binding changed, 0x2 the visibility flow emitted, 0x4 the view model
     * was replaced, 0x8 full invalidate. All bits start set until the constructor's invalidateAll
     * leaves only 0x8.
     */
    public long mDirtyFlags = -1L;
    public FragmentReportReadBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentReportReadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.Barrier) bindings[4]
                , (com.dradalia.talsaro.widget.comment.CommentWriteLayout) bindings[5]
                , (com.dradalia.talsaro.widget.comment.emoticon.EmoticonBottomSheet) bindings[6]
                , (app.databinding.LayoutScheduleEditBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.view.View) bindings[1]
                );
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutScheduleEdit);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 has no entry in sViewsWithIds, so mapBindings found it by its binding tag; that
        // tag is cleared here, as the root's is.
        this.viewEditLayoutShadow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so a full rebind refreshes both layouts.
        layoutScheduleEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (layoutScheduleEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.report.ReportReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.presentation.report.ReportReadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within the 0xe mask, so the next pass re-reads the flow from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the viewModel property (id 21) changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner, so both follow one lifecycle.
        layoutScheduleEdit.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 is the flow registered in executeBindings. Local field 0 is routed to the
        // included-binding handler.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutScheduleEdit((app.databinding.LayoutScheduleEditBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutScheduleEditVisible((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutScheduleEdit(app.databinding.LayoutScheduleEditBinding LayoutScheduleEdit, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the binding dirty. Any other field
        // id returns false and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutScheduleEditVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLayoutScheduleEditVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutScheduleEditVisibleViewModelLayoutScheduleEditGetVisibleValue = false;
        com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLayoutScheduleEditVisible = null;
        java.lang.Boolean viewModelLayoutScheduleEditVisibleViewModelLayoutScheduleEditGetVisibleValue = null;

        // 0xe covers bits 0x2, 0x4 and 0x8 but not 0x1. Dirty 0x4 gives 0x4 & 0xe = 0x4, so the
        // flow is re-read; dirty 0x1 alone gives 0, and only the included binding's pass runs.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.layoutScheduleEditVisible
                    viewModelLayoutScheduleEditVisible = viewModel.getLayoutScheduleEditVisible();
                }
                // Re-registers local field 1 against the current flow, so the old flow of a
                // replaced view model stops triggering rebinds. A null flow drops the
                // registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLayoutScheduleEditVisible);


                // With no view model or no value the Boolean stays null, and safeUnbox then yields
                // false.
                if (viewModelLayoutScheduleEditVisible != null) {
                    // read viewModel.layoutScheduleEditVisible.getValue()
                    viewModelLayoutScheduleEditVisibleViewModelLayoutScheduleEditGetVisibleValue = viewModelLayoutScheduleEditVisible.getValue();
                }


                // read safeUnbox(viewModel.layoutScheduleEditVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutScheduleEditVisibleViewModelLayoutScheduleEditGetVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLayoutScheduleEditVisibleViewModelLayoutScheduleEditGetVisibleValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both views receive the same flag, so the shadow follows the included layout.
            BindingAdaptersKt.setVisibleIf(this.layoutScheduleEdit.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutScheduleEditVisibleViewModelLayoutScheduleEditGetVisibleValue);
            BindingAdaptersKt.setVisibleIf(this.viewEditLayoutShadow, androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutScheduleEditVisibleViewModelLayoutScheduleEditGetVisibleValue);
        }
        // Runs the included binding's own pending bindings after this binding's views are updated.
        executeBindingsOn(layoutScheduleEdit);
    }
}
