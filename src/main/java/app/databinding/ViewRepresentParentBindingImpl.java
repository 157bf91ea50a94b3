/*
 * Binds a layout with one text view. With no id map, mapBindings fills two slots: the LinearLayout
 * root at 0 and tvRepresentParent at 1. After invalidateAll, executeBindings clears mDirtyFlags
 * under the lock. When bit 0x1 was set, it calls drawRoundWithColorInt on the text view with the
 * b10 color and radius 8.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdaptersKt;

public final class ViewRepresentParentBindingImpl extends ViewRepresentParentBinding {

    public ViewRepresentParentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The null id map leaves slots 0 and 1 as the only ones filled, hence the count of 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ViewRepresentParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the text view's tag once it sits in its field, like the root's just above.
        this.tvRepresentParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears under the lock, so an invalidateAll that follows sets the bit
            // again and gets its own pass.
            mDirtyFlags = 0;
        }
        // With flags 0x1, as after construction, the text view is drawn with the b10 color
        // resolved against its context and radius 8.0f. With flags 0, nothing is drawn.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.drawRoundWithColorInt(this.tvRepresentParent, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvRepresentParent, com.dradalia.talsaro.ResourceIds2.b10), 8.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
