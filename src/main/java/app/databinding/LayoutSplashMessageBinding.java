/*
 * Binds the splash message layout. The constructor maps the root and four views found by id into a
 * five-slot array and passes the GIF view, the message layout and two TextViews to
 * SplashMessageBinding. No variable or expression is bound, so a pass only resets mDirtyFlags, and
 * setVariable accepts any id without storing it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutSplashMessageBinding extends SplashMessageBinding {

    /**
     * Slots 1 to 4 come from these ids; slot 0 is the root. That is why mapBindings is given a
     * count of 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.gifLogo, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutMessage, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblMessage, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblAuthor, 4);
    }

    public LayoutSplashMessageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutSplashMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the author label in slot 4 is passed before the
        // message label in slot 3.
        super(bindingComponent, root, (pl.droidsonroids.gif.GifImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the single pending pass, which executeBindings clears.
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

        // Returns true for every id, although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing is all a pass does here. Afterwards hasPendingBindings returns false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
