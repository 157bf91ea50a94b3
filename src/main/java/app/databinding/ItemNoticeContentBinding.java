/*
 * Binds the notice content item layout onto the view fields declared by
 * ItemAsActivityReportListBinding. The static tables describe a 12-slot array: slot 0 is the root,
 * slot 1 is an included preload shimmer layout, and slots 2 to 11 are the views with ids.
 * mapBindings fills that array once, and the private constructor hands each slot to the parent
 * constructor. Dirty bits in mDirtyFlags drive rebinding, which here only forwards to the included
 * layout, since setVariable stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.library.baseAdapters.BR;
import com.dradalia.talsaro.R;

public final class ItemNoticeContentBinding extends ItemAsActivityReportListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 12 matches the slot count passed to mapBindings; index 0 in setIncludes says the include
        // sits directly inside the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The included layout goes into slot 1, which the private constructor passes on as an
        // ItemAlbumPreloadShimmerBinding.
        sIncludes.setIncludes(0, new String[] {"item_album_preload_shimmer"}, new int[] {1},
                new int[] {R.layout.item_album_preload_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRoot, 2);
        sViewsWithIds.put(R.id.layoutSubject, 3);
        sViewsWithIds.put(R.id.lblSubject, 4);
        sViewsWithIds.put(R.id.lblContent, 5);
        sViewsWithIds.put(R.id.lblDate, 6);
        sViewsWithIds.put(R.id.div, 7);
        sViewsWithIds.put(R.id.lblAuthor, 8);
        sViewsWithIds.put(R.id.layoutAttached, 9);
        sViewsWithIds.put(R.id.imgThumb, 10);
        sViewsWithIds.put(R.id.imgPlay, 11);
    }

    public ItemNoticeContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are looked up once and handed to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, ItemNoticeContentBinding.sIncludes, ItemNoticeContentBinding.sViewsWithIds));
    }

    private ItemNoticeContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot numbers. For
        // example, slot 7 (div) goes first and slot 4 (lblSubject) goes last.
        super(bindingComponent, root, (TextView) bindings[7], (ImageView) bindings[11], (ImageView) bindings[10], (ItemAlbumPreloadShimmerBinding) bindings[1], (FrameLayout) bindings[9], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4]);

        // Lets this binding observe the include, so changes in it reach onFieldChange with index
        // 0.
        this.setContainedBinding(this.includedPreloadLayout);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root so later lookups on that view find it.
        setRootTag(root);

        // Runs after all fields are set, because it touches includedPreloadLayout and schedules a
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Index 0, the included layout, is the only tracked field; any other index reports no
        // change.
        return index != 0 ? false : onChangeIncludedPreloadLayout((ItemAlbumPreloadShimmerBinding) object, fieldId);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before forwarding, so changes that arrive
            // during the include's bindings set fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedPreloadLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its lifecycle-aware observers start and stop
        // together with this binding's.
        includedPreloadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
              if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending bindings inside the include count as pending here too.
        if (includedPreloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation. For example, the flags become 2, a later include
            // change ORs in 1 to give 3, and executeBindings sets them back to 0.
            this.mDirtyFlags = 2L;
        }

        includedPreloadLayout.invalidateAll();
        this.requestRebind();
    }

    private boolean onChangeIncludedPreloadLayout(
        ItemAlbumPreloadShimmerBinding externalFieldOb
        , int fieldId) {
        
        switch (fieldId) {
        
            case BR._all: {
              synchronized (this) {
                    // Bit 1 records that the included layout changed, and returning true asks for
                    // a rebind.
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            
        }
        return false;
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

}
