/*
 * Binds the picture, name and date views for ProfileBinding, with no data variables to apply. The
 * constructor maps the views by id, passes them to the ProfileBinding constructor and marks one
 * pending rebind, which executeBindings only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;

public final class PictureNameDateBindingImpl extends ProfileBinding  {

    /**
     * Maps each view id to its slot in the four-element array from mapBindings. Slot 0 is not
     * listed here and is read as the root ConstraintLayout.
     */
    public static  final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.picture_image_view, 1);
        sViewsWithIds.put(ViewIds.name_text_view, 2);
        sViewsWithIds.put(ViewIds.date_text_view, 3);
    }

    public PictureNameDateBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PictureNameDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by index, not in id order: slot 3 (date) comes before slot 2 (name).
        super(root
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , bindingComponent
            );
        this.backgroundConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs after the field initializer's all-ones value and leaves one dirty bit, so
                // hasPendingBindings reports true until executeBindings resets the flags to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public  long dirtyFlags = 0xffffffffffffffffL;
}
