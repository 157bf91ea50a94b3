/*
 * Concrete binding for an upload progress list item: it extends UploadFailListBinding and fills
 * that class's view fields from a nine-slot array built by mapBindings. There are no includes and
 * no variables, so the only state is mDirtyFlags, read and written under this object's lock.
 * invalidateAll sets the flags and schedules a rebind, executeBindings clears them, and
 * hasPendingBindings reports whether they are nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public final class UploadProgressItemBinding extends UploadFailListBinding {

    // Maps view IDs to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_thumb, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_start_time, 3);
        sViewsWithIds.put(R.id.iv_edit, 4);
        sViewsWithIds.put(R.id.iv_retry, 5);
        sViewsWithIds.put(R.id.iv_stop, 6);
        sViewsWithIds.put(R.id.iv_delete, 7);
        sViewsWithIds.put(R.id.progressbar, 8);
    }

    /**
     * -1 starts with every bit set, so the binding is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public UploadProgressItemBinding(DataBindingComponent component, View view) {
        // 9 slots: index 0 is the root LinearLayout and 1 to 8 the views registered above; null
        // means the layout has no includes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private UploadProgressItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments are taken out of slot order to match the superclass constructor; for example
        // iv_delete is slot 7 but is the first view argument.
        super(component, view, (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (ImageView) bindings[1],
                (ProgressBar) bindings[8], (TextView) bindings[3], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding in the root view's tag.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running bindings only clears the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 1 is the only bit this class ever sets.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and discards the value.
        return true;
    }
}
