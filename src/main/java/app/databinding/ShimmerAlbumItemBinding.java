/*
 * Binds the album-item shimmer placeholder layout through the data binding base class, with no
 * variables or bound expressions. It maps the layout's views into the fields of
 * ItemAlbumPreloadShimmerBinding. Its only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dradalia.talsaro.ViewIds;

public final class ShimmerAlbumItemBinding extends ItemAlbumPreloadShimmerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 are views found by id; slot 0 holds the ShimmerFrameLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layoutShimmerAlbumItem, 1);
        sViewsWithIds.put(ViewIds.viewShimmerLblTitle, 2);
        sViewsWithIds.put(ViewIds.viewShimmerLblCommentCount, 3);
        sViewsWithIds.put(ViewIds.viewShimmerLblDate, 4);
        sViewsWithIds.put(ViewIds.viewShimmerLblPhotoCount, 5);
        sViewsWithIds.put(ViewIds.viewShimmerImgThumb0, 6);
        sViewsWithIds.put(ViewIds.viewShimmerImgThumb1, 7);
    }

    public long mDirtyFlags = -1L;

    public ShimmerAlbumItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, all of which the constructor below uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShimmerAlbumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0], (ConstraintLayout) bindings[1],
                (View) bindings[6], (View) bindings[7], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[2]);
        this.layoutShimmer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough: nothing is bound, so the flag only makes hasPendingBindings
            // report true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is accepted and ignored, and the method reports true.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // Clears the flags under the lock, so hasPendingBindings turns false after each pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
