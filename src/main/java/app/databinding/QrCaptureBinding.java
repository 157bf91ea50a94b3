/*
 * Concrete binding for the QR capture layout. It locates fourteen tagged child views by id and
 * hands them, in a fixed order, to the ActivityQrScanReaderBinding constructor. A single long
 * dirty-flag word marks pending work. The layout has no variables or observable fields, so
 * executeBindings only clears the flags. Construction leaves bit 0x1 set so that a first rebind is
 * requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.button.FlashButton;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

public final class QrCaptureBinding extends ActivityQrScanReaderBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the array
     * needs 15 entries for indexes 0 through 14.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 1);
        sViewsWithIds.put(R.id.cameraSurface, 2);
        sViewsWithIds.put(R.id.layout_menu, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.btn_flash, 5);
        sViewsWithIds.put(R.id.btn_flip, 6);
        sViewsWithIds.put(R.id.layout_header, 7);
        sViewsWithIds.put(R.id.layout_body, 8);
        sViewsWithIds.put(R.id.imgQRView, 9);
        sViewsWithIds.put(R.id.lbl_qr_capture_hint, 10);
        sViewsWithIds.put(R.id.layout_skip, 11);
        sViewsWithIds.put(R.id.lbl_tips, 12);
        sViewsWithIds.put(R.id.view_shadow, 13);
        sViewsWithIds.put(R.id.layout_bottom_sheet, 14);
    }

    public QrCaptureBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 15-slot array, putting each view
        // whose id appears in sViewsWithIds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private QrCaptureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example, slot 4
        // (btn_back) goes first and slot 2 (cameraSurface) goes fourth, so a change to
        // sViewsWithIds must be matched by these indexes.
        super(bindingComponent, root
            , (LinearLayout) bindings[4]
            , (FlashButton) bindings[5]
            , (ImageView) bindings[6]
            , (SurfaceView) bindings[2]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (CommonBottomSheetLinearLayout) bindings[14]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (View) bindings[13]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);

        // Records this binding on the root view; the tag on the slot 0 view is cleared just
        // before.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit. It replaces them with the
        // single bit 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock that hasPendingBindings and executeBindings use to read or clear the
        // flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so after construction this returns true until
            // executeBindings clears the word.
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
        // The layout observes no fields, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
