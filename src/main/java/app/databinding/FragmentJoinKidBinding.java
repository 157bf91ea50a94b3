package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;

/**
 * Data binding for the join kid screen, with 29 slots: the root at 0 and ids at 1 to 28.
 */
public final class FragmentJoinKidBinding extends ActivityRegisterChildBinding {
    
    // View ids mapped to their indexes in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each index here must match the cast used for it in the constructor, or a
        // ClassCastException follows.
        sViewsWithIds.put(ViewIds.included_toolbar, 1);
        sViewsWithIds.put(ViewIds.scroll_view, 2);
        sViewsWithIds.put(ViewIds.layoutJoinClass, 3);
        sViewsWithIds.put(ViewIds.lblCenterName, 4);
        sViewsWithIds.put(ViewIds.divider_view, 5);
        sViewsWithIds.put(ViewIds.layoutSelectClass, 6);
        sViewsWithIds.put(ViewIds.lblClassName, 7);
        sViewsWithIds.put(ViewIds.btnSelectClass, 8);
        sViewsWithIds.put(ViewIds.lblCentername, 9);
        sViewsWithIds.put(ViewIds.divider_view2, 10);
        sViewsWithIds.put(ViewIds.imgKidPhoto, 11);
        sViewsWithIds.put(ViewIds.edtKidName, 12);
        sViewsWithIds.put(ViewIds.layoutBirthDay, 13);
        sViewsWithIds.put(ViewIds.lblBirthday, 14);
        sViewsWithIds.put(ViewIds.iv_arrow_down, 15);
        sViewsWithIds.put(ViewIds.layoutMale, 16);
        sViewsWithIds.put(ViewIds.chkMale, 17);
        sViewsWithIds.put(ViewIds.layoutFeMale, 18);
        sViewsWithIds.put(ViewIds.chkFeMale, 19);
        sViewsWithIds.put(ViewIds.tv_recipient_key, 20);
        sViewsWithIds.put(ViewIds.divider_view3, 21);
        sViewsWithIds.put(ViewIds.et_recipient_key, 22);
        sViewsWithIds.put(ViewIds.group_recipient, 23);
        sViewsWithIds.put(ViewIds.layout_member_register_condition_agree, 24);
        sViewsWithIds.put(ViewIds.tv_condition_agree_title, 25);
        sViewsWithIds.put(ViewIds.iv_detail_description, 26);
        sViewsWithIds.put(ViewIds.view_blur, 27);
        sViewsWithIds.put(ViewIds.btn_ok, 28);
    }

    public long mDirtyFlags = -1L;

    public FragmentJoinKidBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-nine is one more than the highest index, 28, to fit the root at 0.
        // The toolbar include may be absent from this configuration; then the nested binding is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private FragmentJoinKidBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((Button) bindings[28]), ((ImageView) bindings[8]), ((ToggleButton) bindings[19]), ((ToggleButton) bindings[17]), ((ImageView) bindings[5]), ((ImageView) bindings[10]),
                ((ImageView) bindings[21]), ((EditText) bindings[12]), ((EditText) bindings[22]), ((Group) bindings[23]), ((ImageView) bindings[11]),
                (bindings[1]) != null ? ToolbarBinding.bind((View) (bindings[1])) : null, (ImageView) bindings[15],
                (ImageView) bindings[26], (LinearLayout) bindings[13], (LinearLayout) bindings[18],
                (LinearLayout) bindings[3], (LinearLayout) bindings[16], (ConstraintLayout) bindings[24],
                (LinearLayout) bindings[6], (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[9],
                (TextView) bindings[7], (ScrollView) bindings[2], (TextView) bindings[25], (TextView) bindings[20],
                (View) bindings[27]);

        
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the binding on the root lets later lookups reuse it instead of binding
        // again.
        setRootTag(root);
        // Starts a first rebind so the dirty flags reach zero.
        invalidateAll();
    }
    
    /**
     * This layout observes no fields, so a field change never needs a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    /**
     * Clears the dirty flags; there are no expressions to evaluate.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        
    }
    
    /**
     * Check to see if there are bindings that need to be evaluated.
     * @return true if there are bindings pending evaluation.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only zero means settled; the initial -1 and 1 both report pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Marks all bindings as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty is set before requesting the rebind so the pass sees it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    /**
     * This layout has no variables; every call is accepted.
     * @return always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        
        return true;
    }
}
