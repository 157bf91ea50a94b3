/*
 * Data-binding implementation for a tab container whose root LinearLayoutCompat includes the same
 * tab layout four times and hands one view model to all four tab bindings. sIncludes tells
 * mapBindings where the includes sit, and invalidation, pending checks and lifecycle owners fan
 * out to the tabs. setViewModel and tab changes set bits in mDirtyFlags, which executeBindings
 * snapshots and clears before assigning tab indices, passing the view model down and running each
 * tab's own bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dradalia.talsaro.R;

public final class LayoutCustomTabContainerBinding extends CustomTabContainerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // 5 is the bindings array size: the container in slot 0 and the four included tabs in
        // slots 1 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        String[] includedLayoutProperties = new String[]{"item_simple_attd_tab", "item_simple_attd_tab", "item_simple_attd_tab", "item_simple_attd_tab"};
        int[] includedLayouts = new int[] {1,2,3,4};
        int[] includedLayoutFiles = new int[]{R.layout.item_simple_attd_tab,
                R.layout.item_simple_attd_tab,
                R.layout.item_simple_attd_tab,
                R.layout.item_simple_attd_tab};
        // Declares that the view in slot 0 holds the four includes, placed in slots 1 to 4 and
        // each inflated from the same layout.
        sIncludes.setIncludes(0, includedLayoutProperties, includedLayouts, includedLayoutFiles);
    }

    public LayoutCustomTabContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private LayoutCustomTabContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SimpleAttdTabBinding) bindings[4]
            , (SimpleAttdTabBinding) bindings[1]
            , (SimpleAttdTabBinding) bindings[3]
            , (SimpleAttdTabBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // Marks each tab binding as contained by this one, so rebinds of the tabs are coordinated
        // through this binding.
        setContainedBinding(this.includedTabAbsence);
        setContainedBinding(this.includedTabAll);
        setContainedBinding(this.includedTabAttd);
        setContainedBinding(this.includedTabNonAttd);
        this.tabContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5 (0x20), not the view-model bit; executeBindings still refreshes
                // everything because its view-model check uses the mask 0x30.
                mDirtyFlags = 0x20L;
        }
        includedTabAll.invalidateAll();
        includedTabNonAttd.invalidateAll();
        includedTabAttd.invalidateAll();
        includedTabAbsence.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the four tabs counts as pending work for this binding.
        if (includedTabAll.hasPendingBindings()) {
            return true;
        }
        if (includedTabNonAttd.hasPendingBindings()) {
            return true;
        }
        if (includedTabAttd.hasPendingBindings()) {
            return true;
        }
        if (includedTabAbsence.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id this class uses for the view model, the same value notifyPropertyChanged
        // receives in setViewModel; any other id returns false.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 4 (0x10) under the lock before the rebind request, so the next pass pushes
            // the new view model without reassigning tab indices.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTabAll.setLifecycleOwner(lifecycleOwner);
        includedTabNonAttd.setLifecycleOwner(lifecycleOwner);
        includedTabAttd.setLifecycleOwner(lifecycleOwner);
        includedTabAbsence.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 selects which tab binding changed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTabAll((SimpleAttdTabBinding) object, fieldId);
            case 1 :
                return onChangeIncludedTabNonAttd((SimpleAttdTabBinding) object, fieldId);
            case 2 :
                return onChangeIncludedTabAttd((SimpleAttdTabBinding) object, fieldId);
            case 3 :
                return onChangeIncludedTabAbsence((SimpleAttdTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTabAll(SimpleAttdTabBinding IncludedTabAll, int fieldId) {
        // Only fieldId 0 marks the tab as changed, setting 0x1; the sibling handlers do the same
        // with 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedTabNonAttd(SimpleAttdTabBinding IncludedTabNonAttd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedTabAttd(SimpleAttdTabBinding IncludedTabAttd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedTabAbsence(SimpleAttdTabBinding IncludedTabAbsence, int fieldId) {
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
            // Copies and clears the flags in one locked step, so changes arriving during the rest
            // of this method set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x20L) != 0) {
            this.includedTabAbsence.setIndex(3);
            this.includedTabAll.setIndex(0);
            this.includedTabAttd.setIndex(2);
            this.includedTabNonAttd.setIndex(1);
        }
        // 0x30 covers both 0x10 and 0x20: after setViewModel alone the flags are 0x10, so 0x10 &
        // 0x20 is 0 and indices are skipped, while 0x10 & 0x30 is nonzero and the view model is
        // passed on.
        if ((dirtyFlags & 0x30L) != 0) {
            this.includedTabAbsence.setViewModel(viewModel);
            this.includedTabAll.setViewModel(viewModel);
            this.includedTabAttd.setViewModel(viewModel);
            this.includedTabNonAttd.setViewModel(viewModel);
        }
        // Runs on every pass regardless of the flags, after the tabs have received their index and
        // view model.
        executeBindingsOn(includedTabAll);
        executeBindingsOn(includedTabNonAttd);
        executeBindingsOn(includedTabAttd);
        executeBindingsOn(includedTabAbsence);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTabAll._all
        flag 1 (0x2L): includedTabNonAttd._all
        flag 2 (0x4L): includedTabAttd._all
        flag 3 (0x8L): includedTabAbsence._all
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
