/*
 * Holds typed references to the views of a layout with an included title bar plus name, phone,
 * country-code and address fields, each found once by id when the binding is built. The
 * constructor maps the view tree into slots, passes them to the parent class, stores this binding
 * on the root and schedules a first pass. There are no variables or bound expressions, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public final class ActivityJoinAbroadAdminBinding extends JoinAbroadAdminBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array. Slot 0 is kept for the root, so these
        // indices run from 1 to 8.
        sViewsWithIds.put(R.id.included_layout_join_titlebar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.edtName, 3);
        sViewsWithIds.put(R.id.img_ok, 4);
        sViewsWithIds.put(R.id.lblCountryCode, 5);
        sViewsWithIds.put(R.id.btnCountryCode, 6);
        sViewsWithIds.put(R.id.edtPhoneNumber, 7);
        sViewsWithIds.put(R.id.edtDetailAddress, 8);
    }

    public ActivityJoinAbroadAdminBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight mapped ids. A larger id map needs this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityJoinAbroadAdminBinding(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Slot 1 is an
        // included layout, which is wrapped in its own binding, or left null when absent.
        super(bindingComponent, root
                , (ImageView) bindings[6]
                , (EditText) bindings[8]
                , (EditText) bindings[3]
                , (EditText) bindings[7]
                , (ImageView) bindings[4]
                , bindings[1] != null ? JoinTitlebarBinding.bind((View) bindings[1]) : null
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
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

    /**
     * The all-ones value is assigned after super() returns. The constructor's call to
     * invalidateAll then replaces it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
