/*
 * Binds the calendar activity layout: a static table maps eleven view ids to slots 2 to 12 of a
 * 13-slot array, and the constructor casts each slot to its view type for the base class, wrapping
 * the included toolbar in its own binding. The layout has no variables or observed fields, so the
 * only state is the dirty-flag word that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.ads.views.container.TopBannerContainer;
import com.dradalia.talsaro.widget.PinnedHeaderListView;

public final class ActivityCalendarBinding extends ActivityCalendarBindingBase  {

    /**
     * Slots 0 and 1 are not in this table; the root CoordinatorLayout and the RelativeLayout reach
     * the array through their layout binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included_toolbar, 2);
        sViewsWithIds.put(R.id.layoutCalendar, 3);
        sViewsWithIds.put(R.id.btnPrevMonth, 4);
        sViewsWithIds.put(R.id.lblMonth, 5);
        sViewsWithIds.put(R.id.btnNextMonth, 6);
        sViewsWithIds.put(R.id.gridCalendar, 7);
        sViewsWithIds.put(R.id.layoutGuide, 8);
        sViewsWithIds.put(R.id.imgGuideNoArticle, 9);
        sViewsWithIds.put(R.id.listView, 10);
        sViewsWithIds.put(R.id.banner_container, 11);
        sViewsWithIds.put(R.id.fltWrite, 12);
    }

    public ActivityCalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class found at that slot or a ClassCastException follows;
        // slot 2 holds the toolbar include's root, and when it is absent the toolbar binding is
        // null.
        super(bindingComponent, root,
            (TopBannerContainer) bindings[11]
            , (Button) bindings[6]
            , (Button) bindings[4]
            , (FloatingActionButton) bindings[12]
            , (GridView) bindings[7]
            , (ImageView) bindings[9]
            , bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[5]
            , (PinnedHeaderListView) bindings[10]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value is replaced by 1
        // before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to the flag word holds this lock, because Java does not guarantee that a
        // plain long write is atomic across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only clears the pending
            // flags.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
