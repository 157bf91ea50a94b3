/*
 * Binds the select type options layout, a ConstraintLayout with guidelines, two labelled switches,
 * dividers and titles, without any variables or expressions. The constructor has the library map
 * the root's views into a twelve-slot array, with slot zero for the root and viewIndexById giving
 * slots one to eleven, then hands them to the parent binding class. The rebind cycle only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class SelectTypeOptionsBinding extends FilterClassOnlyVoteBinding {
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;

    public SelectTypeOptionsBinding(final DataBindingComponent component, final View root) {
        // The array has twelve slots: index 0 is the root, and the other eleven come from the id
        // table in the static block.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, SelectTypeOptionsBinding.viewIndexById));
    }

    private SelectTypeOptionsBinding(final DataBindingComponent component, final View root, final Object[] array) {
        // The super arguments take slots out of index order, so each array index must match the id
        // registered for it below.
        super(component, root, (View)array[7], (View)array[10], (Guideline)array[3], (TextView)array[11], (TextView)array[4], (Guideline)array[2], (SwitchCompat)array[6], (SwitchCompat)array[9], (Guideline)array[1], (TextView)array[5], (TextView)array[8]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag(null);
        this.setRootTag(root);
        // invalidateAll replaces the initial -1 with a single dirty bit and schedules a rebind,
        // which then only clears that bit.
        this.invalidateAll();
    }

    static {
        (viewIndexById = new SparseIntArray()).put(ViewIds.topGuideline, 1);
        SelectTypeOptionsBinding.viewIndexById.put(ViewIds.startGuideline, 2);
        SelectTypeOptionsBinding.viewIndexById.put(ViewIds.endGuideline, 3);
        SelectTypeOptionsBinding.viewIndexById.put(ViewIds.selectTypeTitle, 4);
        SelectTypeOptionsBinding.viewIndexById.put(ViewIds.tvOnlyNotice, 5);
        SelectTypeOptionsBinding.viewIndexById.put(ViewIds.switchOnlyNotice, 6);
        SelectTypeOptionsBinding.viewIndexById.put(ViewIds.div1, 7);
        SelectTypeOptionsBinding.viewIndexById.put(ViewIds.tvOnlyPoll, 8);
        SelectTypeOptionsBinding.viewIndexById.put(ViewIds.switchOnlyVote, 9);
        SelectTypeOptionsBinding.viewIndexById.put(ViewIds.div2, 10);
        SelectTypeOptionsBinding.viewIndexById.put(ViewIds.lblSelectClassChild, 11);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Every variable id is reported as accepted, although nothing is stored, because the
        // layout declares no variables.
        return true;
    }
}
