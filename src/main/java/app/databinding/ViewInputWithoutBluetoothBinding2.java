/*
 * Binds the manual body-temperature input layout. It maps five views (the root constraint layout,
 * a background view, two number pickers and a decimal point text view) into slots and passes them
 * to the superclass. The layout has no variables or expressions, so the only dirty bit is 0x1 and
 * executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewInputWithoutBluetoothBinding2 extends ViewInputWithoutBluetoothBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor: 1 is the background view,
        // 2 and 4 are the number pickers, 3 is the decimal point text and 0 is the root.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.current_selected_body_temperature_background_view, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.body_temperature_decimal_part_number_picker, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.body_temperature_decimal_point_text_view, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.body_temperature_fractional_part_number_picker, 4);
    }
    public long mDirtyFlags = -1L;

    public ViewInputWithoutBluetoothBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewInputWithoutBluetoothBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradalia.talsaro.widget.CustomNumberPicker) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dradalia.talsaro.widget.CustomNumberPicker) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root layout's tag before setRootTag links this binding to the root view.
        this.inputBodyTemperatureManuallyConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit so hasPendingBindings is true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, since this binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only clears the flags, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
