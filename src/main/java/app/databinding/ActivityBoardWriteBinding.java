package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.widget.EditableMediaListView;
import com.dradalia.talsaro.widget.button.TabButtonHorizontal;
import com.dradalia.talsaro.widget.layout.SendingTypeLayout;

/**
 * Data binding for the board write screen; it has no variables, only view references.
 */
public final class ActivityBoardWriteBinding extends ActivityOpenBoardWriteBinding {
    
    // View ids mapped to their indexes in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 0 and 1 are the two tagged layouts, so ids start at 2 and the array needs 12
        // slots.
        sViewsWithIds.put(ViewIds.included_toolbar, 2);
        sViewsWithIds.put(ViewIds.included_select_classes, 3);
        sViewsWithIds.put(ViewIds.layoutScroll, 4);
        sViewsWithIds.put(ViewIds.layoutSendingTypeRoot, 5);
        sViewsWithIds.put(ViewIds.edtSubject, 6);
        sViewsWithIds.put(ViewIds.edtContent, 7);
        sViewsWithIds.put(ViewIds.layoutItem, 8);
        sViewsWithIds.put(ViewIds.btnSpellCheck, 9);
        sViewsWithIds.put(ViewIds.btnCopy, 10);
        sViewsWithIds.put(ViewIds.widget_attached_media_list, 11);
    }

    public long mDirtyFlags = -1L;

    public ActivityBoardWriteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // All views are resolved before super so the constructor can pass them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityBoardWriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An included layout absent from this configuration gives null, so the nested binding is
        // null rather than failing.
        super(bindingComponent, root, (TabButtonHorizontal) bindings[10], (TabButtonHorizontal) bindings[9], (EditText) bindings[7], (EditText) bindings[6],
                bindings[3] != null ? SelectClassesBinding.bind((View) bindings[3]) : null,
                bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null,
                (FrameLayout) bindings[8], (LinearLayout) bindings[1], (LinearLayout) bindings[0],
                (ScrollView) bindings[4], (SendingTypeLayout) bindings[5], (EditableMediaListView) bindings[11]);
        
        // Clearing the binding tags lets the library treat these views as ordinary after mapping.
        layoutOpenBoardWrite.setTag(null);
        layoutRootView.setTag(null);
        setRootTag(root);
        // Forces a first pass through executeBindings to clear the initial dirty state.
        invalidateAll();
    }
    
    /**
     * This layout observes no fields, so a field change never needs a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so any change notice is ignored.
        return false;
    }
    
    /**
     * Clears the dirty flags; there are no expressions to evaluate.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        
    }
    
    /**
     * Check to see if there are bindings that need to be evaluated.
     * @return true if there are bindings pending evaluation.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 also counts as pending, not just the value 1.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    /**
     * This layout has no variables; every call is accepted.
     * @return always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        
        return true;
    }
}
