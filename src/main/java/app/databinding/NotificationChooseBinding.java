/*
 * Concrete binding that supplies SendingNotificationBinding's views from a notification-choose
 * layout. mapBindings finds the toolbar, labels, select-all row, check image, refresh layout and
 * list at slots 1–9 by id, and the root LinearLayout at slot 0. No variables are bound:
 * executeBindings only clears dirtyFlags, and setVariable accepts every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradalia.talsaro.ViewIds;

public final class NotificationChooseBinding extends SendingNotificationBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(ViewIds.included_toolbar, 1);
        viewIdMap.put(ViewIds.lblUnCompletedCount, 2);
        viewIdMap.put(ViewIds.lblSendNotification, 3);
        viewIdMap.put(ViewIds.layoutChooseAll, 4);
        viewIdMap.put(ViewIds.imgCheck, 5);
        viewIdMap.put(ViewIds.lblChooseAll, 6);
        viewIdMap.put(ViewIds.swipe_refresh, 7);
        viewIdMap.put(ViewIds.recyclerView, 8);
        viewIdMap.put(ViewIds.lblGuide, 9);
    }
    
    public NotificationChooseBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 10 is the slot count for indexes 0–9.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIdMap));
    }
    
    // Receives the views found by mapBindings so they can be passed on to the base binding.
    private NotificationChooseBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order; for example,
        // imgCheck comes from slot 5 but is passed first. The toolbar is wrapped only when slot 1
        // is filled.
        super(dataBindingComponent, view, (ImageView)bindings[5], (bindings[1] != null) ? ToolbarBinding.bind((View)bindings[1]) : null, (LinearLayout)bindings[4], (TextView)bindings[6], (TextView)bindings[9], (TextView)bindings[3], (TextView)bindings[2], (RecyclerView)bindings[8], (SwipeRefreshLayout)bindings[7]);
        this.dirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the mask is the whole bind and makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 is enough to mark work as pending, since executeBindings ignores which
            // bits are set.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for any id and discards the value, since this binding has no variables.
        return true;
    }
}
