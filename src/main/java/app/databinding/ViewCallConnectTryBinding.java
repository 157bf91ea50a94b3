/*
 * Binds the call connect dialog view to its CallConnectDialogBinding superclass and applies its
 * one fixed binding: a rounded background in a resource color on the connect text. No variables
 * are held, so that background is drawn only on a full rebind, which invalidateAll requests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdaptersKt;

import com.dradalia.talsaro.ColorResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ViewCallConnectTryBinding extends CallConnectDialogBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at start. invalidateAll narrows the word to the single bit that
     * executeBindings checks.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((1L & dirtyFlags) != 0L) {
            // The color resource is resolved through the text view's context, so it follows that
            // context's theme and configuration. The 16.0F is passed to the adapter unchanged.
            BindingAdaptersKt.drawRoundWithColorInt(this.tvCallConnect, getColorFromResource(this.tvCallConnect, ColorResourceIds.b600), 16.0F);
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

    public ViewCallConnectTryBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root LinearLayout at 0, the tagged connect text at 1, and the three
        // id-mapped views at 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewCallConnectTryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order: image (2), connect text (1), name
        // (3), name end (4).
        super(bindingComponent, root, (AppCompatImageView)bindings[2], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4]);
        ((LinearLayout)bindings[0]).setTag((Object)null);
        // Only the connect text carried a binding tag among the children, so only its tag is
        // cleared besides the root's.
        this.tvCallConnect.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(ViewIds.imgKidPhoto, 2);
        sViewsWithIds.put(ViewIds.tvName, 3);
        sViewsWithIds.put(ViewIds.tvNameEnd, 4);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
