/*
 * Binds the recent-history header, a root LinearLayout with one text view whose background is set
 * by a binding adapter. There are no variables and no observed fields. Bit 1 in dirtyFlags is the
 * only state, and invalidateAll is what sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdaptersKt;
import com.dradalia.talsaro.ResourceIds2;

public final class ViewRecentHistoryHeaderBinding extends ViewRecentHistoryHeaderBinding2 {
    public long dirtyFlags = -1L;
    public final AppCompatTextView textView;

    public ViewRecentHistoryHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Uses two slots and no id map: 0 is the root and 1 the text view, both found by their
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ViewRecentHistoryHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // Passes the color resolved through the text view for ResourceIds2.n20, together with
            // 40.0F, to the adapter. This runs only on the pass after invalidateAll.
            BindingAdaptersKt.drawRoundWithColorInt(this.textView, getColorFromResource(this.textView, ResourceIds2.n20), 40.0F);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything, because this binding declares no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
