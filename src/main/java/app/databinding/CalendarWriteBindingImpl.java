/*
 * Binds the calendar-write layout's fifteen view slots into typed fields. Its dirty-flag methods
 * only track whether a rebind is pending, because no variables or expressions are bound here. The
 * constructor maps the views, clears the tags on slots 0 and 1, tags the root and then calls
 * invalidateAll, which marks the binding dirty. executeBindings later clears that flag without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;

public final class CalendarWriteBindingImpl extends CalendarWriteBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here; the
     * constructor reaches them directly and clears their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.included_toolbar, 2);
        sViewsWithIds.put(ViewIds.include_homepage, 3);
        sViewsWithIds.put(ViewIds.layoutSelectClass, 4);
        sViewsWithIds.put(ViewIds.lblSelectedClasses, 5);
        sViewsWithIds.put(ViewIds.edtSubject, 6);
        sViewsWithIds.put(ViewIds.edtContent, 7);
        sViewsWithIds.put(ViewIds.layoutPhoto, 8);
        sViewsWithIds.put(ViewIds.btnAddPhoto, 9);
        sViewsWithIds.put(ViewIds.btnSelectDay, 10);
        sViewsWithIds.put(ViewIds.layoutPickMap, 11);
        sViewsWithIds.put(ViewIds.lblAddress, 12);
        sViewsWithIds.put(ViewIds.imgPickMap, 13);
        sViewsWithIds.put(ViewIds.gridSticker, 14);
    }
    public long mDirtyFlags = -1L;
    public CalendarWriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 15 covers indices 0 through 14, which matches the highest index
        // registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private CalendarWriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its widget type. Slots 2 and 3 hold included layouts, which are
        // wrapped by their own binding's bind, or passed as null when that slot was not found.
        super(bindingComponent, root
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[10]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[6]
                , (com.dradalia.talsaro.widget.ExpandableHeightGridView) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (bindings[3] != null) ? HomepageIncludeBinding.bind((android.view.View) bindings[3]) : null
                , (bindings[2] != null) ? ToolbarBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flag value is replaced by the single
                // pending bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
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
            // With nothing to bind, running the bindings only clears the pending state, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
