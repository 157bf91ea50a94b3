/*
 * Binds a PollItem's content text into lblName of the superclass layout and also exposes an icon
 * view that takes no data. setItem, or setVariable with id 9, stores the item, sets bit 0 and
 * requests a rebind; executeBindings snapshots and clears the flags and writes the text when bit 0
 * or the initial-binding bit 1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsaro.data.model.survey.PollItem;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.PollItemIconView;

public final class PollItemBinding extends ImgWithOneTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The icon view carries no binding tag, so mapBindings finds it through this id map and
        // stores it in slot 2.
        sViewsWithIds.put(ViewIds.pollItemIconView, 2);
    }

    public PollItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root LinearLayout, 1 lblName, 2 the icon view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PollItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[1],
                (PollItemIconView) bindings[2]);

        this.layoutImgWithOneText.setTag(null);
        this.lblName.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    // bit 0: item, bit 1: initial binding
    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough for a full rebind because the only mask used, 0x3, includes
            // it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PollItem item = this.mItem;
        String itemGetContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null item leaves the text null, so lblName is cleared rather than keeping
                    // a previous item's content.
                    if (item != null) {
                        // read item.getContent()
                        itemGetContent = item.getContent();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.lblName, itemGetContent);
        }
    }

    // Setters
    @Override
    public void setItem(PollItem Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the item's binding variable id
        if (9 == variableId) {
            setItem((PollItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
