/*
 * Concrete binding for the medication activity layout, built around a nine-slot array that
 * mapBindings fills from the static tables. Slot 1 holds a layout containing two included layouts,
 * whose bindings go to slots 3 and 4; slot 2 holds the toolbar root, and slots 5 to 8 hold other
 * views found by id. The constructor casts these slots into the base class fields, adopts the two
 * included bindings and calls invalidateAll. Dirty flag bit 0 marks a change in the request-sign
 * include, bit 1 a change in the child-info include and bit 2 a full invalidate. executeBindings
 * clears the flags and runs both includes' pending bindings.
 */
package app.databinding;

import android.view.View;

public final class MedicationFormBindingImpl extends app.databinding.ActivityMedicationBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) names the layouts included inside the view in slot 1 and the slots,
        // 3 and 4, that receive their bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_medication_child_info", "layout_medication_request_sign"},
            new int[] {3, 4},
            new int[] { com.dradalia.talsaro.LayoutResourceIds.layout_medication_child_info,
                com.dradalia.talsaro.LayoutResourceIds.layout_medication_request_sign});
        sViewsWithIds = new android.util.SparseIntArray();
        // included_toolbar gets slot 2 as a plain view; the constructor wraps it in a
        // ToolbarBinding itself instead of listing it with the includes.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.included_toolbar, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutSendingTypeRoot, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutMedicineTitle, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutAddDosage, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutAddMedicine, 8);
    }

    public MedicationFormBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 9 must match the slot count of the tables above; slots 0 and 1 hold the two
        // LinearLayouts that the constructor later untags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MedicationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (app.databinding.ChildInfoBinding) bindings[3]
            , (app.databinding.MedicationRequestSignBinding) bindings[4]
            , (bindings[2] != null) ? app.databinding.ToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.dradalia.talsaro.widget.layout.SendingTypeLayout) bindings[5]
            );
        // Makes this binding the container of each included binding, so their rebinding is run
        // from this binding's executeBindings.
        setContainedBinding(this.includedLayoutMedicationChildInfo);
        setContainedBinding(this.includedLayoutMedicationRequestSign);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Tags root with this binding after the slot views' tags are cleared, so binding lookups
        // on root return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any set bits with bit 2 alone, then invalidates both includes, because
                // this binding's pass runs theirs.
                mDirtyFlags = 0x4L;
        }
        includedLayoutMedicationChildInfo.invalidateAll();
        includedLayoutMedicationRequestSign.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under the lock; the includes are asked afterwards, outside it, and
        // pending work in either one makes the result true.
        if (includedLayoutMedicationChildInfo.hasPendingBindings()) {
            return true;
        }
        if (includedLayoutMedicationRequestSign.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayoutMedicationChildInfo.setLifecycleOwner(lifecycleOwner);
        includedLayoutMedicationRequestSign.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the request-sign include and 1 is the child-info include; only an _all
        // change (fieldId 0) sets a dirty bit and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMedicationRequestSign((app.databinding.MedicationRequestSignBinding) object, fieldId);
            case 1 :
                return onChangeIncludedLayoutMedicationChildInfo((app.databinding.ChildInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMedicationRequestSign(app.databinding.MedicationRequestSignBinding LayoutMedicationRequestSign, int fieldId) {
        switch (fieldId) {
            case 0 /* _all */:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayoutMedicationChildInfo(app.databinding.ChildInfoBinding IncludedLayoutMedicationChildInfo, int fieldId) {
        switch (fieldId) {
            case 0 /* _all */:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a change that arrives
            // during the pass sets its bit again for a later rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayoutMedicationChildInfo);
        executeBindingsOn(includedLayoutMedicationRequestSign);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lay_med_request_sign
        flag 1 (0x2L): lay_med_child
        flag 2 (0x4L): null
    flag mapping end*/
}
