/*
 * Binds the entry screen layout. The constructor maps the inflated view tree into a three-slot
 * array and passes the frame layout, the root relative layout and the splash container to the
 * superclass, then marks the binding dirty. A view model is accepted through setVariable, but no
 * view reads from it, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityEntryBinding2 extends ActivityEntryBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor: slot 1 becomes the
        // splash container and slot 2 the frame layout, while slot 0 holds the root layout.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.splash_banner_container, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutRipple, 2);
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before invalidateAll
     * narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityEntryBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityEntryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradalia.talsaro.ads.views.container.SplashContainer) bindings[1]
            );
        // Clears the tag on the root layout before setRootTag links this binding to the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false so the caller knows the
        // value was not applied.
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.entry.EntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dradalia.talsaro.presentation.entry.EntryViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, because executeBindings reads nothing from the
        // view model.
        this.viewModel = ViewModel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
