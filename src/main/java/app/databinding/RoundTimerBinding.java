/*
 * Concrete binding for the round count indicator layout; it maps eight views into
 * RoundCountIndicatorBinding and keeps a dirty-flag word with no expressions attached. The public
 * constructor gathers views through mapBindings using indexMap. The private one passes them to the
 * base class and marks the root. invalidateAll sets a flag and requests a rebind, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RoundTimerBinding extends RoundCountIndicatorBinding  {

    public static final SparseIntArray indexMap;

    /**
     * -1 marks every bit dirty, so hasPendingBindings returns true until executeBindings resets it
     * to 0.
     */
    public long dirtyFlags = -1;

    public RoundTimerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indexMap assigns slots 1 to 7 by view id, and slot 0 is cast to
        // ConstraintLayout below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, indexMap));
    }
    // Receives the mapped views so they can be passed on to the base binding.
    private RoundTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not slot order; for example, slot 7
        // (edit_time_text_view) is passed first.
        super(bindingComponent, root,
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[3],
                (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[4]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding as root's tag so the data binding runtime can find it again from the
        // view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
            dirtyFlags = 0x1L;

        }
        // requestRebind schedules executeBindings; here that pass only resets dirtyFlags.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        indexMap = new android.util.SparseIntArray();
        indexMap.put(com.dradalia.talsaro.ViewIds.round_indicator_view, 1);
        indexMap.put(com.dradalia.talsaro.ViewIds.round_unit_text_view, 2);
        indexMap.put(com.dradalia.talsaro.ViewIds.round_count_text_view, 3);
        indexMap.put(com.dradalia.talsaro.ViewIds.time_text_view, 4);
        indexMap.put(com.dradalia.talsaro.ViewIds.temperature_prefix_text_view, 5);
        indexMap.put(com.dradalia.talsaro.ViewIds.temperature_text_view, 6);
        indexMap.put(com.dradalia.talsaro.ViewIds.edit_time_text_view, 7);
    }
}
