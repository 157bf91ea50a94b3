/*
 * Concrete binding that fills PhotoPurchaseBinding's fields from a pager layout. mapBindings
 * places the pager, indicator, start label and close image at slots 1–4 by id, and the root
 * FrameLayout at slot 0. No variables are bound: executeBindings only clears dirtyFlags, and
 * setVariable accepts every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradalia.talsaro.ViewIds;
import com.viewpagerindicator.IconPageIndicator;

public final class IntroPagerBinding extends PhotoPurchaseBinding {
    public long dirtyFlags;
    public final FrameLayout rootLayout;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(ViewIds.pager, 1);
        viewIdMap.put(ViewIds.indicator, 2);
        viewIdMap.put(ViewIds.lblStart, 3);
        viewIdMap.put(ViewIds.imgClose, 4);
    }
    
    public IntroPagerBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 5 is the slot count for indexes 0–4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }
    
    // Receives the views found by mapBindings so they can be passed on to the base binding.
    private IntroPagerBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (ImageView)bindings[4], (IconPageIndicator)bindings[2], (TextView)bindings[3], (ViewPager)bindings[1]);
        // -1 marks work as pending. invalidateAll then sets the mask to 1, and the first
        // executeBindings clears it.
        this.dirtyFlags = -1L;
        (this.rootLayout = (FrameLayout)bindings[0]).setTag((Object)null);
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
        // Returns true for every id and ignores the value, since this binding has no variables to
        // store.
        return true;
    }
}
