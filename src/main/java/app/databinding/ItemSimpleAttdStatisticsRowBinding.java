/*
 * Data binding for a simple attendance statistics row that binds no data. It maps the root
 * ConstraintLayout and eight child views for callers to use directly, and its binding pass does
 * nothing beyond clearing the dirty flag. invalidateAll in the constructor sets that flag, so
 * hasPendingBindings reports true until the first executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIds;

public final class ItemSimpleAttdStatisticsRowBinding extends SimpleAttdStatisticsRowBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every child is found by view id and fills slots 1 to 8; slot 0 is the tagged root.
        sViewsWithIds.put(ViewIds.layout_child_info, 1);
        sViewsWithIds.put(ViewIds.iv_profile, 2);
        sViewsWithIds.put(ViewIds.tv_child_name, 3);
        sViewsWithIds.put(ViewIds.tv_phone_number, 4);
        sViewsWithIds.put(ViewIds.barrier, 5);
        sViewsWithIds.put(ViewIds.layout_attd_info, 6);
        sViewsWithIds.put(ViewIds.tv_first_item, 7);
        sViewsWithIds.put(ViewIds.tv_second_item, 8);
    }

    public ItemSimpleAttdStatisticsRowBinding(DataBindingComponent component, View root) {
        // 9 sizes the array for the root plus eight children.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private ItemSimpleAttdStatisticsRowBinding(DataBindingComponent component, View root, Object[] obj) {
        super(component, root
                , (Barrier) obj[5] //barrier
                , (AppCompatImageView) obj[2] //ivProfile
                , (LinearLayoutCompat) obj[6] //layoutAttdInfo
                , (ConstraintLayout) obj[1] //layoutChildInfo
                , (AppCompatTextView) obj[3] //tvChildName
                , (AppCompatTextView) obj[7] //tvFirstItem
                , (AppCompatTextView) obj[4] //tvPhoneNumber
                , (AppCompatTextView) obj[8] //tvSecondItem
        );
        ((ConstraintLayout) obj[0]).setTag(null);
        // setRootTag links this binding to the root view so it can later be retrieved from that
        // view.
        setRootTag(root);

        invalidateAll();
    }


    /**
     * Binds all of the variable resources to the layout.
     * This must be run on the UI thread because it is bound to the Views.
     */
    @Override
    public final void executeBindings() {
        // With no variables there is nothing to write to the views; clearing under the lock only
        // ends the pending state.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }
}
