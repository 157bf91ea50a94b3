/*
 * Binds a class-management screen's title text to the class-name StateFlow of its view model. Flow
 * changes set bit 0x1, a new view model sets 0x2 and a full invalidation sets 0x4. Any of these
 * makes executeBindings re-read and re-register the flow and set the text.
 */
package app.databinding;

import android.view.View;

public final class FragmentSimpleAttdRollbookManageBinding extends app.databinding.SimpleAttdRollbookManageBinding {

    /**
     * Maps view ids to slots 2 to 4 of the 5-slot bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layout_header, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_child_cnt, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.rv_child_list, 4);
    }

    /**
     * Starts with all bits set until invalidateAll in the constructor replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps the layout into five view slots and passes them to the private constructor.
     */
    public FragmentSimpleAttdRollbookManageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slots 0 (the root layout) and 1 (tvClassName) are not in sViewsWithIds. Their tags are
     * cleared after mapping.
     */
    private FragmentSimpleAttdRollbookManageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvClassName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which reads the class name.
        invalidateAll();
    }

    /**
     * Bit 0x4 falls inside the 0x7 mask, so a full pass re-reads the name.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any of the three bits awaits a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 21 and returns false for any other id.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read the flow from the new model. A null model clears the text.
     */
    @Override
    public void setViewModel(com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered flow. Any other slot reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSfClassName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    private boolean onChangeViewModelSfClassName(kotlinx.coroutines.flow.MutableStateFlow ViewModelSfClassName, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the name dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock. With only three bits, any of them re-reads the
     * name.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSfClassNameGet = null;
        com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow viewModelSfClassName = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sfClassName
                    viewModelSfClassName = viewModel.getSfClassName();
                }
                // Registers the flow, or nothing when it is null, under slot 0, which
                // onFieldChange routes back to bit 0x1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSfClassName);


                if (viewModelSfClassName != null) {
                    // read viewModel.sfClassName.getValue()
                    viewModelSfClassNameGet = (java.lang.String) viewModelSfClassName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Sets the text to null when the model or flow is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, viewModelSfClassNameGet);
        }
    }
}
