/*
 * Binds the auto-answer screen layout, which has no binding expressions. A static table gives each
 * view id a slot index. The public constructor has ViewDataBinding.mapBindings fill a 13-slot
 * array from the view tree, and the private constructor casts those slots into the typed fields
 * the superclass stores. The binding lifecycle methods only track a dirty mask, because nothing is
 * evaluated when a pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class AutoAnswerFragmentBinding extends ActivityAdminWorkTimeBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root
     * layout, so numbering here starts at 1 and ends at 12, which is why 13 slots are requested.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.included_toolbar, 1);
        VIEW_IDS.put(ViewIds.scrollView, 2);
        VIEW_IDS.put(ViewIds.layoutState, 3);
        VIEW_IDS.put(ViewIds.lblAutoAnswer, 4);
        VIEW_IDS.put(ViewIds.lblAutoAnswerDesc, 5);
        VIEW_IDS.put(ViewIds.imgState, 6);
        VIEW_IDS.put(ViewIds.layoutStateOn, 7);
        VIEW_IDS.put(ViewIds.lblWorkTimeMessage, 8);
        VIEW_IDS.put(ViewIds.lblWorkTimeMessageTitle, 9);
        VIEW_IDS.put(ViewIds.layoutTimeList, 10);
        VIEW_IDS.put(ViewIds.layoutAddTime, 11);
        VIEW_IDS.put(ViewIds.lblWorkTimeMax, 12);
    }

    /**
     * Starts with every bit set, so a binding counts as pending before the first pass. The
     * constructor's invalidateAll then sets the mask to 1.
     */
    public long dirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass, since no expression in this layout needs
            // re-evaluating.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // Any nonzero bit means a pass is still owed.
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit is enough, because executeBindings checks no individual bits.
                this.dirtyFlags = 0x1L;
            }
            // Schedules executeBindings, which then clears the bit set above.
            requestRebind();
        }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    public AutoAnswerFragmentBinding(@org.jetbrains.annotations.Nullable DataBindingComponent _bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is the slot count: the root plus the twelve ids in VIEW_IDS.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 13, null, VIEW_IDS));
    }

    private AutoAnswerFragmentBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order; for example, slot
        // 6 (imgState) comes first. Slot 1 is the included toolbar, so it is wrapped with
        // ToolbarBinding.bind when present and passed as null when mapBindings found no view
        // there.
        super(_bindingComponent, root, (ImageView) bindings[6],
                bindings[1] != null
                        ? app.databinding.ToolbarBinding.bind((View) bindings[1])
                        : null,
                (LinearLayout) bindings[11], (LinearLayout) bindings[3], (LinearLayout) bindings[7],
                (LinearLayout) bindings[10], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[9],
                (ScrollView) bindings[2]);
            ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }
}
