/*
 * Binds the report list screen's views to typed fields and passes every binding step on to one
 * included upload-failed popup binding. The static tables tell mapBindings which of 11 slots each
 * tagged or id-marked view fills, and the constructor casts those slots into the superclass
 * fields. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * this binding first and then on the included popup. mDirtyFlags, guarded by this object's
 * monitor, is the only state of its own, and setVariable stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

@SuppressWarnings("unchecked")
public final class ActivityReportBindingImpl extends ActivityReportListBinding {

    /**
     * Slot 2 (the LinearLayout) holds one include whose root view is placed in slot 4; the 11 is
     * the slot count, and the constructor passes the same count to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot for views that have an id but no binding expression, here slots 3
     * and 5 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"layout_upload_failed_floating_poup"},
            new int[] {4},
            new int[] {LayoutResourceIds.layout_upload_failed_floating_poup});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.included_toolbar, 3);
        sViewsWithIds.put(ViewIds.SwipeRefresh, 5);
        sViewsWithIds.put(ViewIds.listView, 6);
        sViewsWithIds.put(ViewIds.layoutActivityReportEmpty, 7);
        sViewsWithIds.put(ViewIds.btnWriteNewReport, 8);
        sViewsWithIds.put(ViewIds.layoutActivityReportEmpty_no_write, 9);
        sViewsWithIds.put(ViewIds.fltWrite, 10);
    }

    // dirty flag: bit 0 = included upload-failed layout changed, bit 1 = rebind all
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and returns the slot array that the private
     * constructor then casts.
     */
    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is turned into a ToolbarBinding only when that view exists, so the toolbar field
        // can be null; slot 4 already holds the binding that mapBindings built for the include.
        super(bindingComponent, root
            , (CustomSwipeRefreshLayout) bindings[5]
            , (Button) bindings[8]
            , (FloatingActionButton) bindings[10]
            , (bindings[3] != null) ? app.databinding.ToolbarBinding.bind((View) bindings[3]) : null
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (app.databinding.UploadFailedPopupBinding) bindings[4]
            , (RecyclerView) bindings[6]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Registers the popup binding as contained, so its changes come back through onFieldChange
        // with local field 0.
        setContainedBinding(this.layoutUploadFailedList);
        // Tags the root with this binding so later lookups on the root return this instance.
        setRootTag(root);
        // Schedules the first full bind as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 means rebind everything, which already covers bit
                // 0.
                mDirtyFlags = 0x2L;
        }
        // The included popup must be invalidated too, or its views would keep stale values after a
        // full rebind.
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
        // Pending work in the included popup counts as pending here, so a caller that waits on
        // this binding also waits on the popup.
        if (layoutUploadFailedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included popup's lifecycle-aware observers follow this
        // screen's lifecycle.
        layoutUploadFailedList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included popup, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUploadFailedList((app.databinding.UploadFailedPopupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUploadFailedList(app.databinding.UploadFailedPopupBinding LayoutUploadFailedList, int fieldId) {
        // Field id 0 means the whole popup binding changed; setting bit 0 and returning true asks
        // for a rebind, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view here depends on them; only
            // the included popup then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutUploadFailedList);
    }
}
