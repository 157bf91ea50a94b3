/*
 * Binds a footer item layout that holds a contact-us label and an info container and has no
 * variables or observed fields. Its single dirty bit is set by invalidateAll, which the
 * constructor calls. The first executeBindings therefore gives the info container a rounded
 * background in the n30 colour with radius 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdaptersKt;

import com.dradalia.talsaro.R;

public final class ItemJoinAdminFooterBinding extends AdminFooterBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // tv_contact_us has no binding expression, so it is found by id and placed in slot 2 of
        // the three-slot bindings array.
        viewIds.put(R.id.tv_contact_us, 2);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public ItemJoinAdminFooterBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, null, viewIds));
    }

    private ItemJoinAdminFooterBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (LinearLayout) bindings[1], (TextView) bindings[2]);
        layoutInfoContents.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No flows or observables are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so this block runs only after it; the colour is
        // resolved from resources through the container view.
        if ((dirtyFlags & 0x1L) != 0) {
            LinearLayout layoutInfoContents = this.layoutInfoContents;
            BindingAdaptersKt.drawRoundWithColorInt(layoutInfoContents,
                    ViewDataBinding.getColorFromResource(layoutInfoContents, R.color.n30), 8f);
        }
    }
}
