/*
 * Hands the views of a LinearLayout-rooted layout (a camera SurfaceView, an ImageView, two
 * TextViews and an included toolbar) to ActivityQrScanBinding. The layout has no variables or
 * expressions, so the rebind cycle only sets and clears one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class QrScanBinding extends ActivityQrScanBinding  {

    /**
     * Slots 1 to 5 are found by id; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.included_toolbar, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.cameraSurface, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblQRDesc, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.imgQRView, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblCannotRecognizeQR, 5);
    }

    public QrScanBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private QrScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order of ActivityQrScanBinding, not slot order; the toolbar
        // is null when slot 1 is empty.
        super(bindingComponent, root
            , (SurfaceView) bindings[2]
            , (ImageView) bindings[4]
            , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Only the root's tag is cleared before this binding is attached to it, since no other
        // view carries an expression.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with the single flag 0x1, keeping
            // hasPendingBindings true until the next pass.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // this layout has no bound expressions
        synchronized(this) {
            // Zeroing the flag is all a pass does, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
