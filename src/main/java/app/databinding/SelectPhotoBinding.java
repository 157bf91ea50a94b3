/*
 * Concrete binding for the photo crop screen; it maps seven views, among them a toolbar and a
 * UCropView, into CropImageBinding. mapBindings fills an array using indexMap. The private
 * constructor forwards the entries, clears the root LinearLayout's tag and sets the root tag, then
 * invalidateAll sets bit 0x1. No expressions are bound, so executeBindings only resets the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SelectPhotoBinding extends CropImageBinding  {

    public static final SparseIntArray indexMap;

    public long dirtyFlags = -1;

    public SelectPhotoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indexMap puts toolbar through btnPhoto in slots 1 to 6; slot 0 is not
        // listed there and is cast to LinearLayout below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, indexMap));
    }
    // Receives the mapped views so they can be passed on to the base binding.
    private SelectPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view class its id has in the layout; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root,
                (android.widget.Button) bindings[6],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.RelativeLayout) bindings[3],
                (android.widget.TextView) bindings[5],
                (androidx.appcompat.widget.Toolbar) bindings[1],
                (com.yalantis.ucrop.view.UCropView) bindings[2]
        );

        ((android.widget.LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, this pass just marks everything clean.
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
        // Setting 0x1 makes hasPendingBindings true before the rebind runs.
        synchronized (this) {
            dirtyFlags = 0x1L;

        }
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
        indexMap.put(com.dradalia.talsaro.ViewIds.toolbar, 1);
        indexMap.put(com.dradalia.talsaro.ViewIds.ucrop, 2);
        indexMap.put(com.dradalia.talsaro.ViewIds.layoutSelectPhoto, 3);
        indexMap.put(com.dradalia.talsaro.ViewIds.layoutKbInfo, 4);
        indexMap.put(com.dradalia.talsaro.ViewIds.lblMinimumResolution, 5);
        indexMap.put(com.dradalia.talsaro.ViewIds.btnPhoto, 6);
    }
}
