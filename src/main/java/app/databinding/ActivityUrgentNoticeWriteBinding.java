/*
 * Binds the urgent-notice writing layout, exposing its subject and content fields and accepting a
 * view model through setVariable. mapBindings fills a three-slot array (root, subject, content),
 * and executeBindings only clears the dirty flags because no view reads the model.
 */
package app.databinding;

import com.dradalia.talsaro.ViewIds;

public final class ActivityUrgentNoticeWriteBinding extends UrgentNoticeWriteBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.edtSubject, 1);
        sViewsWithIds.put(ViewIds.edtContent, 2);
    }

    public long mDirtyFlags = -1L;
    public ActivityUrgentNoticeWriteBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityUrgentNoticeWriteBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 2 (content) goes first and slot 1 (subject) second, matching the superclass
        // parameter order rather than slot order.
        super(bindingComponent, root
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's full-invalidate bit. While it is set, hasPendingBindings
                // returns true until executeBindings runs.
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
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any other id yields false, so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel ViewModel) {
        // Only stores the model. No flag is set and no rebind is requested, since executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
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
