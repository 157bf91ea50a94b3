/*
 * Connects the menu-align screen to a MenuAlignViewModel. mapBindings fills six slots: the
 * toolbar, scroll view, title and list by the ids in viewIdMap, plus the save button at slot 1 and
 * the root ConstraintLayout at slot 0. The constructor clears those two tags and schedules a first
 * rebind. dirtyFlags is a lock-guarded bitmask, with bit 1 set by setViewModel and bit 2 set by
 * invalidateAll. Only a pass that sees bit 2 sets the save button's click listener. A click then
 * goes through ClickCallback to the view model's save-and-exit action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.main.menualign.MenuAlignViewModel;
import callback.ClickCallback;
import callback.ClickCallbackOwner;

public final class MenuAlignBinding2 extends MenuAlignBinding implements ClickCallbackOwner {
    public final ClickCallback clickCallback;
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(ViewIds.included_toolbar, 2);
        viewIdMap.put(ViewIds.sv_content, 3);
        viewIdMap.put(ViewIds.tv_title, 4);
        viewIdMap.put(ViewIds.rv_menu_list, 5);
    }
    
    public MenuAlignBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        // 6 is the slot count for indexes 0–5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }
    
    // Receives the views found by mapBindings so they can be passed on to the base binding.
    private MenuAlignBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slot 1, the save button, is passed first. Slot 2, the included toolbar, is wrapped with
        // ToolbarBinding.bind only when found, otherwise the base gets null.
        super(dataBindingComponent, view, (AppCompatButton)bindings[1], (bindings[2] != null) ? ToolbarBinding.bind((View)bindings[2]) : null, (RecyclerView)bindings[5], (NestedScrollView)bindings[3], (AppCompatTextView)bindings[4]);
        this.dirtyFlags = -1L;
        MenuAlignBinding2.this.btnSave.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        // The id 1 is handed back to _internalCallbackOnClick, which ignores it.
        this.clickCallback = new ClickCallback(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public void _internalCallbackOnClick(final int n, final View view) {
        // A single read into a local keeps the null check and the call on the same model. With no
        // model set, the click is dropped.
        final MenuAlignViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.onSaveAndExit();
        }
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener is set only on a full invalidate. It reads mViewModel at click time, so a
        // model change alone needs no rebind.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            MenuAlignBinding2.this.btnSave.setOnClickListener(this.clickCallback);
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
            // This assigns 2, dropping bit 1, because the full pass covers it.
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
        // 21 is the view-model variable id; every other id returns false, meaning not handled.
        if (21 == i) {
            this.setViewModel((MenuAlignViewModel)o);
            return true;
        }
        i = 0;
        return i != 0;
    }
    
    @Override
    public void setViewModel(final MenuAlignViewModel mMenuAlignViewModel) {
        this.mViewModel = mMenuAlignViewModel;
        synchronized (this) {
            // Bit 1 is marked under the lock; property 21 is then announced and a rebind is
            // scheduled.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }
}
