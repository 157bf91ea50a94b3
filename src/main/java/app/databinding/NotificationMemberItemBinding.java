/*
 * Binds a notification member row to a NotificationMember item through Android data binding,
 * showing class name, child name and a parent-name text built from a string resource. The
 * constructor maps nine views once, clears the tags of the four bound ones, and schedules a full
 * pass. setItem, or setVariable with id 9, stores the item and marks it dirty, and executeBindings
 * reads the item's three names and writes them into the text views. Observable fields are not
 * tracked, so a change made inside the item shows only after setItem is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class NotificationMemberItemBinding extends NotificationItemBindingBase  {

    /**
     * Lists the views that have no binding expression along with their array slots; slots 0 to 3
     * hold the root and the three text views, whose tags are cleared.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.imgKidPhoto, 4);
        sViewsWithIds.put(ViewIds.barrier, 5);
        sViewsWithIds.put(ViewIds.imgSign, 6);
        sViewsWithIds.put(ViewIds.imgCheck, 7);
        sViewsWithIds.put(ViewIds.viewBlur, 8);
    }

    public NotificationMemberItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one more than the highest index in sViewsWithIds (8).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // the views are mapped once and handed over here so the superclass gets them all from the same array
    private NotificationMemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass argument order; a different view type at any slot
        // throws ClassCastException.
        super(bindingComponent, root, (Barrier) bindings[5], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (View) bindings[8] );
        this.rootView.setTag(null);
        this.tvClassName.setTag(null);
        this.tvName.setTag(null);
        this.tvParentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-pass bit; because executeBindings tests both bits with the
                // same 0x3 mask, this pass does exactly what a setItem pass does.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9, the item, is handled; any other id returns false.
        if (9 == variableId) {
            setItem((com.talsaro.data.model.notice.NotificationMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talsaro.data.model.notice.NotificationMember Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item bit, then notifies property 9 and schedules executeBindings instead of
            // running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the item never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setItem that arrives during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsaro.data.model.notice.NotificationMember item = mItem;
        java.lang.String itemParentNameLangTvParentNameandroidStringTalsaroParentNameItemParentName = null;
        java.lang.String itemParentName = null;
        java.lang.String itemClassName = null;
        java.lang.String itemChildName = null;

        // Any dirty bit recomputes all three texts; there is no per-field split.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the three name variables stay null, but the parent-name
                // resource below is still formatted, with a null argument.
                if (item != null) {
                    // read item.parentName
                    itemParentName = item.getParentName();
                    // read item.className
                    itemClassName = item.getClassName();
                    // read item.childName
                    itemChildName = item.getChildName();
                }


                // read @{@string/talsaro_parent_name(itemParentName)}
                itemParentNameLangTvParentNameandroidStringTalsaroParentNameItemParentName = tvParentName.getResources().getString(StringResourceIds.talsaro_parent_name, itemParentName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask as above, so the values computed there are always available here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, itemClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemChildName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParentName, itemParentNameLangTvParentNameandroidStringTalsaroParentNameItemParentName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
