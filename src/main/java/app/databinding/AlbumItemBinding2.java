/*
 * Binds an album list item layout whose root includes a preload shimmer layout, exposing the
 * item's views through the AlbumItemBinding fields. The constructor maps the inflated tree into an
 * eight-slot array, hands the slots to the superclass, links the included binding and then marks
 * everything dirty. mDirtyFlags is read and written under this object's lock. Invalidation,
 * pending checks, rebinding and lifecycle-owner changes are all forwarded to the included shimmer
 * binding, so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;

public final class AlbumItemBinding2 extends AlbumItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // Maps view IDs to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root, index 1 the included shimmer binding, and indexes 2 to
        // 7 the views registered in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that slot 0, the root, contains the item_album_preload_shimmer include, whose
        // binding is stored at index 1.
        sIncludes.setIncludes(0,
                new String[] {"item_album_preload_shimmer"},
                new int[] {1},
                new int[] {R.layout.item_album_preload_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutAlbumItem, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_comment, 5);
        sViewsWithIds.put(R.id.rv_item, 6);
        sViewsWithIds.put(R.id.v_divider_bottom, 7);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings clears
     * it.
     */
    public long mDirtyFlags = -1L;

    public AlbumItemBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private AlbumItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Casts here must match the indexes registered in the static block; for example tv_comment
        // is slot 5 and arrives as the AppCompatTextView argument.
        super(component, view, (ItemAlbumPreloadShimmerBinding) bindings[1], (ConstraintLayout) bindings[2],
                (RecyclerView) bindings[6], (AppCompatTextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[3], (View) bindings[7]);
        // Registers the included binding as contained by this one, so the two are rebound
        // together.
        setContainedBinding(includedPreloadLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the new binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // This class has no expressions of its own, so after clearing the flags only the included
        // layout's bindings are run.
        ViewDataBinding.executeBindingsOn(includedPreloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The included layout's pending state counts too, so a dirty shimmer keeps this item
        // pending even when mDirtyFlags is 0.
        if (includedPreloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation and onFieldChange uses bit 0, so after invalidateAll
            // and one include change the flags read 3.
            mDirtyFlags = 2L;
        }
        includedPreloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included shimmer binding, is observed; any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        ItemAlbumPreloadShimmerBinding preloadLayout = (ItemAlbumPreloadShimmerBinding) object;
        // Field 0 of the include sets bit 0; other field ids leave the flags as they are and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Keeps the included layout on the same lifecycle owner as this binding.
        includedPreloadLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id without storing the value.
        return true;
    }
}
