/*
 * Binds the optional-font settings row without variables or expressions. mapBindings fills seven
 * slots, the root by tag and six views by id, which are cast and handed to the superclass. After
 * that, the dirty flags are the only state, and executeBindings only clears them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemSettingOptionalFontBinding extends app.databinding.SettingOptionalFontBinding  {

    /**
     * The highest id-mapped slot is 6, so the array size passed to mapBindings is 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_font_name, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.fl_font_status, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.rb_selected, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.iv_font_download, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.view_progress, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.view_div, 6);
    }
    public long mDirtyFlags = -1L;

    public ItemSettingOptionalFontBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemSettingOptionalFontBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, with slot 2 first and the root third. A
        // view whose layout type differs from its cast fails with ClassCastException during
        // construction.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
        );
        this.layoutOptionalFont.setTag(null);

        setRootTag(root);
        // Schedules the first pass. hasPendingBindings stays true until executeBindings clears bit
        // 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable field exists, so every id is reported as set and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
}
