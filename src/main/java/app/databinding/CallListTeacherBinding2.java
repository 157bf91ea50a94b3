/*
 * Connects the teacher call-list layout to a CallListTeacherViewModel. mapBindings fills an
 * eight-slot array: slots 3–7 by the ids in viewIdMap and slots 0–2 from the root, the
 * consultation-time layout and the close icon, whose tags are then cleared. The private
 * constructor passes that array to the base binding and schedules a first rebind. dirtyFlags is a
 * bitmask guarded by the object's lock: bit 1 means the view model changed, bit 2 means everything
 * was invalidated. executeBindings takes and clears the mask, then does work only for bit 2. A
 * close-icon click goes through ClickCallback to the view model's close handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdaptersKt;
import com.dradalia.talsaro.ColorResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class CallListTeacherBinding2 extends CallListTeacherBinding implements ClickCallbackOwner {
    public final ClickCallback clickCallback;
    public long dirtyFlags;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings returns.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(ViewIds.included_toolbar, 3);
        viewIdMap.put(ViewIds.refreshLayout, 4);
        viewIdMap.put(ViewIds.recyclerView, 5);
        viewIdMap.put(ViewIds.tvConsultTitle, 6);
        viewIdMap.put(ViewIds.tvConsultDate, 7);
    }
    
    public CallListTeacherBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        // 8 is the array size, one more than the highest slot index, 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
    }
    
    // Receives the views found by mapBindings so they can be passed on to the base binding.
    private CallListTeacherBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slot 3 holds the root of the included toolbar. It is wrapped with ToolbarBinding.bind
        // only when found, otherwise the base gets null.
        super(dataBindingComponent, view, (bindings[3] != null) ? ToolbarBinding.bind((View)bindings[3]) : null, (AppCompatImageView)bindings[2], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[0], (RecyclerView)bindings[5], (CustomSwipeRefreshLayout)bindings[4], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[6]);
        // -1 sets every bit, so bindings read as pending at once; invalidateAll below then narrows
        // the mask to 2.
        this.dirtyFlags = -1L;
        CallListTeacherBinding2.this.ivConsultClose.setTag((Object)null);
        CallListTeacherBinding2.this.layoutConsultationTime.setTag((Object)null);
        CallListTeacherBinding2.this.layoutRoot.setTag((Object)null);
        CallListTeacherBinding2.this.setRootTag(view);
        // The id 1 comes back as n in _internalCallbackOnClick, which ignores it because only one
        // callback exists.
        this.clickCallback = new ClickCallback(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public void _internalCallbackOnClick(final int n, final View view) {
        // The field is read once into a local, so the null check and the call use the same model.
        // With no model, the click does nothing.
        final CallListTeacherViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.onConsultationCloseClick();
        }
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Taking and clearing the mask under the lock keeps bits that are set during the bind for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 triggers work. A model change alone needs nothing here because the callback
        // reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            CallListTeacherBinding2.this.ivConsultClose.setOnClickListener(this.clickCallback);
            // The b50 color is resolved against the consultation-time view before it goes to the
            // adapter with 16.0f.
            BindingAdaptersKt.drawRoundWithColorInt(CallListTeacherBinding2.this.layoutConsultationTime, getColorFromResource(this.layoutConsultationTime, ColorResourceIds.b50), 16.0f);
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
            // This assigns 2 rather than OR-ing, so bit 1 is dropped; the full pass already covers
            // it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(int i, final Object o) {
        // 21 is the view-model variable id. Any other id falls through and returns false, which
        // means not handled.
        if (21 == i) {
            this.setViewModel((CallListTeacherViewModel)o);
            return true;
        }
        i = 0;
        return i != 0;
    }
    
    @Override
    public void setViewModel(final CallListTeacherViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 1 is marked, observers of property 21 are told, and then a rebind is requested.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }
}
