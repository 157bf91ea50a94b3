/*
 * Concrete binding for a list screen with a filter bar, an upload-failed popup and floating write
 * buttons, extending OpenBoardListBinding. mapBindings fills 17 slots from the view tree, and two
 * of those slots are included layouts with their own bindings. Those children are registered as
 * contained bindings, so invalidation, pending-binding checks, the lifecycle owner and execution
 * all cascade from this parent. In mDirtyFlags, bit 0x1 marks a popup change, 0x2 a filter change
 * and 0x4 a full invalidation; executeBindings clears every bit and then runs both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.EtiquetteModeLayout;

public final class FloatingWriteListBinding extends OpenBoardListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count and matches the count passed to mapBindings. Slot 0 is the
        // CoordinatorLayout root and slot 1 is the RelativeLayout that holds the includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The first argument, 1, is the slot of the parent view that holds the includes. The
        // strings are the include tags, and their bindings go into slots 3 and 4 with the listed
        // layout resources.
        sIncludes.setIncludes(1
                , new String[] {"layout_list_data_filter", "layout_upload_failed_floating_poup"}
                , new int[] {3, 4}
                , new int[] {LayoutResourceIds.layout_list_data_filter, LayoutResourceIds.layout_upload_failed_floating_poup});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the toolbar as a plain view. The constructor wraps it with
        // ToolbarBinding.bind rather than having mapBindings bind it as an include.
        sViewsWithIds.put(ViewIds.included_toolbar, 2);
        sViewsWithIds.put(ViewIds.layoutKidName, 5);
        sViewsWithIds.put(ViewIds.lblKidName, 6);
        sViewsWithIds.put(ViewIds.etiquetteLayout, 7);
        sViewsWithIds.put(ViewIds.layoutGuide, 8);
        sViewsWithIds.put(ViewIds.imgGuideNoArticle, 9);
        sViewsWithIds.put(ViewIds.SwipeRefresh, 10);
        sViewsWithIds.put(ViewIds.listView, 11);
        sViewsWithIds.put(ViewIds.layoutFloatingWrite, 12);
        sViewsWithIds.put(ViewIds.fltWriteVote, 13);
        sViewsWithIds.put(ViewIds.fltWriteNotice, 14);
        sViewsWithIds.put(ViewIds.fltClose, 15);
        sViewsWithIds.put(ViewIds.fltWrite, 16);
    }

    public FloatingWriteListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FloatingWriteListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. A null slot 2
        // yields a null toolbar binding instead of a call to ToolbarBinding.bind.
        super(bindingComponent, root
                , (CustomSwipeRefreshLayout) bindings[10]
                , (EtiquetteModeLayout) bindings[7]
                , (FloatingActionButton) bindings[15]
                , (FloatingActionButton) bindings[16]
                , (FloatingActionButton) bindings[14]
                , (FloatingActionButton) bindings[13]
                , (ImageView) bindings[9]
                , bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (ListDataFilterBinding) bindings[3]
                , (UploadFailedPopupBinding) bindings[4]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[11]);
        // layoutListFilter and layoutUploadFailedList are inherited fields. Registering them as
        // contained bindings links them to this binding so that their changes reach onFieldChange.
        setContainedBinding(layoutListFilter);
        setContainedBinding(layoutUploadFailedList);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // setRootTag records this binding on the root view after the layout tags on slots 0 and 1
        // have been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x4 is set here. The children are invalidated by direct calls below, not
            // through their change bits 0x1 and 0x2.
            mDirtyFlags = 0x4L;
        }
        layoutListFilter.invalidateAll();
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
        // Pending work in either included binding counts as pending for this parent, even when
        // this binding's own flags are 0.
        if (layoutListFilter.hasPendingBindings()) {
            return true;
        }
        if (layoutUploadFailedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that LiveData observed by the included layouts follows the
        // same lifecycle as this binding.
        layoutListFilter.setLifecycleOwner(lifecycleOwner);
        layoutUploadFailedList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the upload-failed popup binding and field 1 is the filter binding. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUploadFailedList((UploadFailedPopupBinding) object, fieldId);
            case 1 :
                return onChangeLayoutListFilter((ListDataFilterBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeLayoutUploadFailedList(UploadFailedPopupBinding LayoutUploadFailedList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This marks the popup part as dirty. Returning true makes ViewDataBinding
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutListFilter(ListDataFilterBinding LayoutListFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This marks the filter part as dirty, using the bit next to the popup's 0x1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change reported
            // while they run sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        // The children run in a fixed order, filter first and then the upload popup.
        // executeBindingsOn runs each child's pending bindings.
        executeBindingsOn(layoutListFilter);
        executeBindingsOn(layoutUploadFailedList);
    }

    /**
     * This initializer runs before the constructor body, whose invalidateAll call then narrows the
     * all-ones value to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
