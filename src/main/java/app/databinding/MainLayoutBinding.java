/*
 * Binds a list screen whose only data-bound part is an included upload-failed popup binding. The
 * outer binding has no variables or expressions of its own. Invalidation, the pending check, the
 * lifecycle owner and the execute pass are all forwarded to that contained binding. The toolbar
 * and guide includes are bound once from their views and kept as plain fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.ads.views.container.TopBannerContainer;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.EtiquetteModeLayout;

public final class MainLayoutBinding extends ActivityInjectionListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13 binding slots. The include inside slot 1, the coordinator layout, is
        // matched by the given layout name, stored in slot 5 and built as its own binding from
        // that layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_upload_failed_floating_poup"},
            new int[] {5},
            new int[] {LayoutResourceIds.layout_upload_failed_floating_poup});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are matched by id and bound below with static bind calls, unlike slot 5,
        // which mapBindings builds as a full binding through sIncludes.
        sViewsWithIds.put(ViewIds.included_toolbar, 3);
        sViewsWithIds.put(ViewIds.included_layout_guide, 4);
        sViewsWithIds.put(ViewIds.etiquette_mode_layout, 6);
        sViewsWithIds.put(ViewIds.layout_appbar, 7);
        sViewsWithIds.put(ViewIds.banner_container, 8);
        sViewsWithIds.put(ViewIds.btn_select_kid, 9);
        sViewsWithIds.put(ViewIds.swipe_refresh, 10);
        sViewsWithIds.put(ViewIds.recyclerview, 11);
        sViewsWithIds.put(ViewIds.flt_write, 12);
    }

    // dirty flag
    public long dirtyFlags = -1;

    public MainLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TopBannerContainer) bindings[8]
            , (TextView) bindings[9]
            , (EtiquetteModeLayout) bindings[6]
            , (FloatingActionButton) bindings[12]
            , bindings[4] != null ? GuideNoMedicationBinding.bind((View) bindings[4]) : null
            , bindings[3] != null ? ToolbarBinding.bind((View) bindings[3]) : null
            , (AppBarLayout) bindings[7]
            , (UploadFailedPopupBinding) bindings[5]
            , (RecyclerView) bindings[11]
            , (ConstraintLayout) bindings[2]
            , (CustomSwipeRefreshLayout) bindings[10]
            );
        // Makes this binding the parent of the popup binding, so the popup's rebind requests go
        // through this binding.
        setContainedBinding(this.layoutUploadFailedList);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((CoordinatorLayout) bindings[1]).setTag(null);
        this.slideBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is set only by
                // onChangeLayoutUploadFailedList.
                dirtyFlags = 0x2L;
        }
        // Invalidating the popup as well makes the next pass rewrite the popup's views, not only
        // this binding's.
        layoutUploadFailedList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the popup counts as pending here even when this binding's own flags are
        // zero.
        if (layoutUploadFailedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared for this layout. Every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps any lifecycle-aware observers in the popup binding tied to the same
        // owner as this one.
        this.layoutUploadFailedList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUploadFailedList((UploadFailedPopupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUploadFailedList(UploadFailedPopupBinding LayoutUploadFailedList, int fieldId) {
        // fieldId 0 marks the whole included binding as changed; other ids return false and cause
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared without being read because this binding has no expressions. The
        // only work is running the popup's pending bindings.
        synchronized(this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(layoutUploadFailedList);
    }
}
