/*
 * Locates seventeen views in a LinearLayout-rooted layout (five edit texts, four linear-layout
 * rows, seven text views and an included toolbar) and hands them to
 * ActivityJoinAdminDetailBinding. The layout declares no variables or expressions, so the rebind
 * cycle only sets and clears a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class CenterAddressBinding extends ActivityJoinAdminDetailBinding  {

    /**
     * Every non-root view is found by id, one per slot from 1 to 17.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.included_toolbar, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_title, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_center_info_title, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.et_center_name, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.et_admin_name, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.et_country_number, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.et_admin_phone, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_location_title, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layout_address2, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_address2, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layout_address3, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_address3, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layout_desc, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.et_detail_address, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layout_dir_change, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_go_detail, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_register, 17);
    }

    public CenterAddressBinding(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: the root in slot 0 plus the seventeen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private CenterAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must follow the parameter order of ActivityJoinAdminDetailBinding, not slot
        // order; the included toolbar in slot 1 becomes a ToolbarBinding only when present,
        // otherwise null.
        super(bindingComponent, root
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[4]
            , (EditText) bindings[6]
            , (EditText) bindings[14]
            , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Only the root's binding tag is cleared, because no other view carries an expression.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with the one flag, 0x1, so hasPendingBindings
            // reports true until the next pass.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing can report a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // this layout has no bound expressions
        synchronized(this) {
            // Zeroing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
