/*
 * Binds the folder list layout, which has no variables. The public constructor maps the layout's
 * views into a five-slot array using the id table. The private constructor hands four of those
 * views to the base class and wraps the included title bar in its own binding. invalidateAll sets
 * a single dirty bit and schedules a rebind, and executeBindings only clears the bits. As a
 * result, hasPendingBindings is true until the first binding pass and false after it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FolderListBinding extends FolderListBindingBase  {

    /**
     * Maps view ids to their slot indexes in the bindings array. Slot 0, the root, is not listed
     * here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // The included title bar sits in slot 1 and is wrapped in its own ItemActivityPhotoTitlebarBinding by the
        // constructor.
        viewIdMap.put(com.dradalia.talsaro.R.id.included_title_bar, 1);
        viewIdMap.put(com.dradalia.talsaro.R.id.rv_folder_list, 2);
        viewIdMap.put(com.dradalia.talsaro.R.id.layout_guide, 3);
        viewIdMap.put(com.dradalia.talsaro.R.id.img_guide_no_article, 4);
    }

    public FolderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // Five slots, indexes 0 to 4, match the root plus the four ids in the map.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
        }

    private FolderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[4],
                bindings[1] != null ? ItemActivityPhotoTitlebarBinding.bind((View) bindings[1]) : null,
                (LinearLayout) bindings[3], (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only bit the class ever sets. executeBindings resets it to zero.
            dirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always returns false because no observable fields are registered, so no change ever triggers
     * a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
