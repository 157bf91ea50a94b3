/*
 * Wires the temperature-standards layout, which has no data variables, into its superclass fields.
 * mapBindings collects every view by id into numbered slots, and the constructor casts each slot
 * and wraps the included title bar in its own binding. The dirty-flag methods keep only a single
 * bit: invalidateAll sets it and requests a rebind, and executeBindings just clears it, since
 * there is no data to push into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class TemperatureStandardsBinding extends FeverStandardsBinding {

    /**
     * Every view in this layout is listed here with its slot 1–27, and slot 0 is the root; the
     * constructor reads the slots by these numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.toolbar_binding, 1);
        sViewsWithIds.put(ViewIds.background_view, 2);
        sViewsWithIds.put(ViewIds.content_start_guideline, 3);
        sViewsWithIds.put(ViewIds.content_end_guideline, 4);
        sViewsWithIds.put(ViewIds.content_child_guideline, 5);
        sViewsWithIds.put(ViewIds.content_adult_guideline, 6);
        sViewsWithIds.put(ViewIds.standards_text_view, 7);
        sViewsWithIds.put(ViewIds.standards_for_child_text_view, 8);
        sViewsWithIds.put(ViewIds.standards_for_adult_text_view, 9);
        sViewsWithIds.put(ViewIds.standards_bottom_barrier, 10);
        sViewsWithIds.put(ViewIds.normal_temperature_text_view, 11);
        sViewsWithIds.put(ViewIds.normal_temperature_range_for_child_text_view, 12);
        sViewsWithIds.put(ViewIds.normal_temperature_range_for_adult_text_view, 13);
        sViewsWithIds.put(ViewIds.normal_temperature_bottom_barrier, 14);
        sViewsWithIds.put(ViewIds.normal_temperature_border_view, 15);
        sViewsWithIds.put(ViewIds.mild_fever_text_view, 16);
        sViewsWithIds.put(ViewIds.mild_fever_range_for_child_text_view, 17);
        sViewsWithIds.put(ViewIds.mild_fever_range_for_adult_text_view, 18);
        sViewsWithIds.put(ViewIds.mild_fever_bottom_barrier, 19);
        sViewsWithIds.put(ViewIds.mild_fever_border_view, 20);
        sViewsWithIds.put(ViewIds.high_fever_text_view, 21);
        sViewsWithIds.put(ViewIds.high_fever_range_for_child_text_view, 22);
        sViewsWithIds.put(ViewIds.high_fever_range_for_adult_text_view, 23);
        sViewsWithIds.put(ViewIds.high_fever_bottom_barrier, 24);
        sViewsWithIds.put(ViewIds.high_fever_border_view, 25);
        sViewsWithIds.put(ViewIds.standards_difference_text_view, 26);
        sViewsWithIds.put(ViewIds.bottom_empty_view, 27);
    }

    /**
     * Only bit 0x1 is used. It starts as -1 and is replaced by 1 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public TemperatureStandardsBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills 28 slots: the root at 0 and the 27 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    // bindings[1] is the included title bar
    private TemperatureStandardsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order (for example slots 2 and
        // 27 first, then guidelines 6 down to 3), so any change on either side has to keep the
        // pairs matching. The title bar binding is created only when slot 1 was filled; otherwise
        // null is passed.
        super(bindingComponent, root
                , (View) bindings[2]
                , (View) bindings[27]
                , (Guideline) bindings[6]
                , (Guideline) bindings[5]
                , (Guideline) bindings[4]
                , (Guideline) bindings[3]
                , (View) bindings[25]
                , (Barrier) bindings[24]
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (View) bindings[20]
                , (Barrier) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (View) bindings[15]
                , (Barrier) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (Barrier) bindings[10]
                , (TextView) bindings[26]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , bindings[1] != null ? TitleBarBinding.bind((View) bindings[1]) : null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * No values are bound, so a pass only clears the pending bit.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observables are ever registered, so this always reports that no rebind is needed.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Reports any id as handled without storing anything; this binding keeps no variables.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

}
