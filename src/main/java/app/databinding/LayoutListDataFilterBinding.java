/*
 * Gives typed access to a layout's nested containers, labels and close icon, found once by id
 * through the id-to-slot map. The constructor fills ten slots, passes slots 1 to 9 to the parent
 * in the parent's parameter order, stores this binding on the root and schedules a pass. With no
 * variables or expressions, setVariable reports success for any id without storing anything, and
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public final class LayoutListDataFilterBinding extends ListDataFilterBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is kept for the root LinearLayout.
        sViewsWithIds.put(R.id.layoutFilter, 1);
        sViewsWithIds.put(R.id.layoutAppliedFilters, 2);
        sViewsWithIds.put(R.id.layoutOption, 3);
        sViewsWithIds.put(R.id.lblOption, 4);
        sViewsWithIds.put(R.id.layoutClassFilter, 5);
        sViewsWithIds.put(R.id.lblClassFilter, 6);
        sViewsWithIds.put(R.id.layoutChildFilter, 7);
        sViewsWithIds.put(R.id.lblChildFilter, 8);
        sViewsWithIds.put(R.id.imgCloseFilter, 9);
    }

    public LayoutListDataFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is one root slot plus the nine mapped ids. Adding an id to the map without raising
        // this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LayoutListDataFilterBinding(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
