/*
 * Binds a menu item's image resource and name onto one image view and one text view. Two dirty
 * bits drive it: a new item sets 0x1 and a full invalidation sets 0x2. executeBindings takes and
 * clears the bits under the lock, then applies both views if either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsaro.domain.model.belvora.BelvoRaMenuItem;

/**
 * Binds a BelvoRaMenuItem's icon and name. No observables are watched, so only a new item or
 * a full invalidation rebinds.
 */
public final class ItemBelvoRaBinding extends BelvoRaItemBinding {

    public ItemBelvoRaBinding(DataBindingComponent bindingComponent, View root) {
        // Three binding slots are mapped: 0 is the root ConstraintLayout, 1 the image view and 2
        // the name text view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemBelvoRaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Cleared tags leave the views without their layout markers, and setRootTag then stores
        // this binding on the root view.
        this.belvoRaImageView.setTag(null);
        this.belvoRaMenuName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds whatever item was already set, or
        // resource 0 and no text when none was.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment, not OR, and it replaces any pending bits, because 0x2 alone
                // already falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller can try another
        // binding.
        if (1 == variableId) {
            setBelvoRaMenuItem((BelvoRaMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBelvoRaMenuItem(BelvoRaMenuItem BelvoRaMenuItem) {
        this.mBelvoRaMenuItem = BelvoRaMenuItem;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings uses to read and clear the
            // flags, so a set made during a bind pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then zero: bits set after this point trigger another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BelvoRaMenuItem belvoRaMenuItem = mBelvoRaMenuItem;
        int belvoRaMenuItemMenuImageResource = 0;
        java.lang.String belvoRaMenuItemMenuName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay, so the image gets resource 0 and the text
                // gets null.
                if (belvoRaMenuItem != null) {
                    // read belvoRaMenuItem.menuImageResource
                    belvoRaMenuItemMenuImageResource = belvoRaMenuItem.getMenuImageResource();
                    // read belvoRaMenuItem.menuName
                    belvoRaMenuItemMenuName = belvoRaMenuItem.getMenuName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.belvoRaImageView.setImageResource(belvoRaMenuItemMenuImageResource);
            TextViewBindingAdapter.setText(this.belvoRaMenuName, belvoRaMenuItemMenuName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): belvoRaMenuItem
        flag 1 (0x2L): null
    flag mapping end*/
}
