/*
 * Binds the empty-record layout, which has no variables and no bound expressions. The constructor
 * maps the root, image and text into slots and hands them to EmptyRecordBinding. The binding cycle
 * does nothing except clear its flag. The image and text are found by id through idToIndexMap, and
 * the root ConstraintLayout is slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public final class ViewEmptyRecordBinding extends EmptyRecordBinding {
    public static final SparseIntArray idToIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idToIndexMap.put(R.id.has_no_any_record_image_view, 1);
        idToIndexMap.put(R.id.has_no_any_record_text_view, 2);
    }

    public ViewEmptyRecordBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root layout, and 1 and 2 for the ids in idToIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToIndexMap));
    }

    private ViewEmptyRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This superclass takes the root first and the component last, unlike the usual argument
        // order.
        super(root, (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0], bindingComponent);
        this.emptyRecordConstraintLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, but nothing is stored and no rebind is requested.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag set by invalidateAll. No view is updated, and hasPendingBindings
        // turns false after this first pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
