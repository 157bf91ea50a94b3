/*
 * Binds the profile screen layout to typed view references and holds no data expressions. The
 * public constructor has mapBindings scan the inflated tree into a 27-slot array, using
 * sViewsWithIds to put each view with an id into a fixed slot. The private constructor casts those
 * slots and passes them to ProfileBinding2. The dirty-flag bitmask is the only state:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import com.dradalia.talsaro.ViewIds;

public final class ActivityProfileBinding extends ProfileBinding2  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout, so
     * the ids use slots 1 through 26.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.included_toolbar, 1);
        sViewsWithIds.put(ViewIds.scroll_view, 2);
        sViewsWithIds.put(ViewIds.layout_profile, 3);
        sViewsWithIds.put(ViewIds.layoutPhoto, 4);
        sViewsWithIds.put(ViewIds.imgKidPhoto, 5);
        sViewsWithIds.put(ViewIds.btnPhotoEdit, 6);
        sViewsWithIds.put(ViewIds.layoutKidName, 7);
        sViewsWithIds.put(ViewIds.lblName, 8);
        sViewsWithIds.put(ViewIds.edtKidName, 9);
        sViewsWithIds.put(ViewIds.layoutBirthDay, 10);
        sViewsWithIds.put(ViewIds.lblBirthday, 11);
        sViewsWithIds.put(ViewIds.layoutSex, 12);
        sViewsWithIds.put(ViewIds.layoutMale, 13);
        sViewsWithIds.put(ViewIds.chkMale, 14);
        sViewsWithIds.put(ViewIds.layoutFeMale, 15);
        sViewsWithIds.put(ViewIds.chkFeMale, 16);
        sViewsWithIds.put(ViewIds.view_profile_divider, 17);
        sViewsWithIds.put(ViewIds.layoutNickName, 18);
        sViewsWithIds.put(ViewIds.lblNickName, 19);
        sViewsWithIds.put(ViewIds.lblUserNickName, 20);
        sViewsWithIds.put(ViewIds.img_more, 21);
        sViewsWithIds.put(ViewIds.layout_admission_management, 22);
        sViewsWithIds.put(ViewIds.lbl_admission_management, 23);
        sViewsWithIds.put(ViewIds.lbl_admission_management_new, 24);
        sViewsWithIds.put(ViewIds.img_admission_management, 25);
        sViewsWithIds.put(ViewIds.lblDeleteChild, 26);
    }

    /**
     * Starts with every bit set, and the constructor's last call, invalidateAll, replaces it with
     * 0x1. Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    public ActivityProfileBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 27 is the slot count: the root at 0 plus the 26 mapped ids. The null argument declares
        // no included layouts, so the included toolbar arrives as a plain View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow ProfileBinding2's parameter order, not slot order: slot 6 comes first,
        // then 16 and 14. Each cast must match the view's type in the layout, or a
        // ClassCastException is thrown. Slot 1 is wrapped with ToolbarBinding.bind and stays null
        // when that view is absent.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[6]
                , (android.widget.ToggleButton) bindings[16]
                , (android.widget.ToggleButton) bindings[14]
                , (android.widget.EditText) bindings[9]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[21]
                , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ScrollView) bindings[2]
                , (android.view.View) bindings[17]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Once the root's tag is cleared, setRootTag stores this binding on the root so it can be
        // found from the view. invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings, which clears the flags
        // under the same monitor.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing in this layout is bound to data, so a pass only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
