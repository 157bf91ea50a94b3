/*
 * Concrete data binding for the notice list screen that fills the fields declared by
 * ActivityAlbumListBinding. The constructor maps sixteen view slots, including two included
 * layouts whose bindings, the list filter and the upload-failed popup, become child bindings. It
 * also binds a toolbar, but only when that view is present. The class has no expressions of its
 * own: dirty flags only record that a child changed or that everything was invalidated, and
 * executeBindings clears them and runs the children's bindings. Invalidation, pending-binding
 * checks and the lifecycle owner are forwarded to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.BannerScrollLayout;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.EtiquetteModeLayout;

public final class NoticeListBinding extends ActivityAlbumListBinding  {
    

    public static  final ViewDataBinding.IncludedLayouts sIncludes;
    public static  final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: slot 1, layoutHeader, hosts the included filter layout bound into slot 4,
        // and slot 2, noticeCoordinatorLayout, hosts the upload-failed popup bound into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_data_filter"},
            new int[] {4},
            new int[] {LayoutResourceIds.layout_list_data_filter});
        sIncludes.setIncludes(2, 
            new String[] {"layout_upload_failed_floating_poup"},
            new int[] {5},
            new int[] {LayoutResourceIds.layout_upload_failed_floating_poup});
        sViewsWithIds = new SparseIntArray();
        // These plain views are found by id, while slots 0 to 2 come from binding tags on the root
        // and on the two include hosts.
        sViewsWithIds.put(ViewIds.included_toolbar, 3);
        sViewsWithIds.put(ViewIds.layout_etiquette, 6);
        sViewsWithIds.put(ViewIds.swipe_refresh, 7);
        sViewsWithIds.put(ViewIds.recyclerview, 8);
        sViewsWithIds.put(ViewIds.layout_empty, 9);
        sViewsWithIds.put(ViewIds.iv_empty_no_article, 10);
        sViewsWithIds.put(ViewIds.tv_empty_no_article, 11);
        sViewsWithIds.put(ViewIds.tv_empty_go_memories, 12);
        sViewsWithIds.put(ViewIds.tv_go_memories, 13);
        sViewsWithIds.put(ViewIds.layoutBanner, 14);
        sViewsWithIds.put(ViewIds.fltWrite, 15);
    }

    public NoticeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NoticeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FloatingActionButton) bindings[15]
            , bindings[3] != null ? ToolbarBinding.bind((View) bindings[3]) : null
            , (ImageView) bindings[10]
            , (BannerScrollLayout) bindings[14]
            , (ListDataFilterBinding) bindings[4]
            , (ConstraintLayout) bindings[9]
            , (EtiquetteModeLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (UploadFailedPopupBinding) bindings[5]
            , (CoordinatorLayout) bindings[2]
            , (RecyclerView) bindings[8]
            , (CustomSwipeRefreshLayout) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            );
        // Registers the child with this binding as its container, so rebinds the child requests
        // are scheduled through this binding.
        setContainedBinding(this.layoutClassFilter);
        this.layoutHeader.setTag(null);
        setContainedBinding(this.layoutUploadFailedList);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.noticeCoordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 means invalidate all, and the children are invalidated too so the next
                // pass rebinds them.
                mDirtyFlags = 0x4L;
        }
        layoutClassFilter.invalidateAll();
        layoutUploadFailedList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so the answer covers the included layouts as
        // well.
        if (layoutClassFilter.hasPendingBindings()) {
            return true;
        }
        if (layoutUploadFailedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so the id and value are ignored and true is returned for
            // every id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so any LiveData they observe follows this host's
        // lifecycle.
        layoutClassFilter.setLifecycleOwner(lifecycleOwner);
        layoutUploadFailedList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the upload-failed popup binding and 1 the filter binding; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUploadFailedList((UploadFailedPopupBinding) object, fieldId);
            case 1 :
                return onChangeLayoutClassFilter((ListDataFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUploadFailedList(UploadFailedPopupBinding LayoutUploadFailedList, int fieldId) {
        // fieldId 0 is the all-properties change id; for example, a filter change with id 0 sets
        // 0x2 and returns true, which schedules a rebind, while any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutClassFilter(ListDataFilterBinding LayoutClassFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared unconditionally because no expression of this binding depends
            // on them.
            mDirtyFlags = 0;
        }
        // The filter child runs before the popup child, and each applies whatever bindings it has
        // pending.
        executeBindingsOn(layoutClassFilter);
        executeBindingsOn(layoutUploadFailedList);
    }
    // dirty flags
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutUploadFailedList
        flag 1 (0x2L): layoutClassFilter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
