/*
 * Supplies the concrete data binding behind PhotoChooserBinding for a photo selection layout that
 * has no variables or observed fields. The constructor maps the layout's views into a four-slot
 * array and passes them to the superclass. After that the binding keeps only its dirty flag, so
 * the rebind machinery sees a pending pass that binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;

public final class PhotoSelectBinding extends PhotoChooserBinding {
    public long dirtyFlags;
    /**
     * Maps view ids to slots in the array built by mapBindings; slot 0 is not listed here and is
     * found by mapBindings through the layout's tags.
     */
    public static final SparseIntArray sViewsWithIds = viewIdMap();

    private static SparseIntArray viewIdMap() {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(ViewIds.layoutSelect, 1);
        sparseIntArray.put(ViewIds.takePicture, 2);
        sparseIntArray.put(ViewIds.selectMultiPhoto, 3);
        return sparseIntArray;
    }

    public PhotoSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PhotoSelectBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 1 and 0 are passed as LinearLayouts and slots 3 and 2 as TextViews, in that order,
        // to match the superclass constructor.
        super(dataBindingComponent, view, (LinearLayout) objArr[1], (LinearLayout) objArr[0], (TextView) objArr[3], (TextView) objArr[2]);
        long j = -1;
        this.dirtyFlags = j;
        this.rootlayout.setTag(null);
        setRootTag(view);
        // The flags start at -1, but invalidateAll replaces them with 1 and requests a rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
