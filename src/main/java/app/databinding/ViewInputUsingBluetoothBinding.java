/*
 * Binds the Bluetooth temperature input view, passing its five views to the
 * InputUsingBluetoothBinding superclass. It has no variables or expressions, so the dirty flag
 * only tracks whether a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dradalia.talsaro.ViewIds;

public final class ViewInputUsingBluetoothBinding extends InputUsingBluetoothBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        super.requestRebind();
    }

    public ViewInputUsingBluetoothBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewInputUsingBluetoothBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout at slot 0 is also handed to the superclass as a named field.
        // The other views come from sViewsWithIds, with slot 4 first in the superclass order.
        super(bindingComponent, root, (TextView)bindings[4], (ConstraintLayout)bindings[0], (LottieAnimationView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
        // The root's tag is cleared once mapBindings has read it, and the binding is then stored
        // on the root.
        this.inputBodyTemperatureWithBluetoothConstraintLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // These slot numbers must match the indices that the private constructor reads from the
        // bindings array.
        sViewsWithIds.put(ViewIds.receiving_bluetooth_lottie_animation_view, 1);
        sViewsWithIds.put(ViewIds.receiving_bluetooth_text_view, 2);
        sViewsWithIds.put(ViewIds.temperature_text_view, 3);
        sViewsWithIds.put(ViewIds.converting_input_method_text_view, 4);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
