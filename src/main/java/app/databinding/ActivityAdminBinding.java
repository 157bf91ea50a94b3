/*
 * Binds the admin screen layout to its superclass's view fields without any data expressions. The
 * constructor asks mapBindings for 40 slots and hands slots 2 through 39 to the superclass,
 * turning slot 2 into a toolbar binding. It then clears the tags of slots 0 and 1 and registers
 * itself on the root. mDirtyFlags is the only state and is guarded by the instance lock:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it because no view
 * value depends on a variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAdminBinding extends app.databinding.AdminBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are absent
     * because those two views are located by their binding tags instead. The highest slot, 39, is
     * why the array size passed to mapBindings is 40.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.included_toolbar, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutTeacher1, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblTeacherTitle, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.ImgTeacherTitle, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblTeacherCount1, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblTeacherWaitCount1, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutBaby1, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblBabyTitle1, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.ImgBabyTitle, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblBabyCount1, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblBabyWaitCount1, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutTeacher, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblTeacherWaitCount, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblTeacherCount, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutBaby, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblBabyTitle, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblBabyWaitCount, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblBabyCount, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutInvite, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblCenterMngTitle, 21);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutNursery, 22);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblAdminDefaultSetting, 23);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutClass, 24);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblClassCount, 25);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutMenuSettings, 26);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutActivitySettings, 27);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblActivitySettings, 28);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutFeatureSettings, 29);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutWorkTime, 30);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblWorkTime, 31);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutAdminAlarm, 32);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblAdminAlarm, 33);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutSettingPage, 34);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblCenterHomePage, 35);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layoutAutoAttd, 36);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.lblAutoAttd, 37);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.layout_simple_attd_setting, 38);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIds.tv_attd_qr_code, 39);
    }
    /**
     * Starts with every bit set (-1L), so hasPendingBindings reports true from construction.
     * invalidateAll narrows it to 0x1 and executeBindings resets it to 0, each inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks root's view tree and returns a 40-slot Object array,
     * which the private constructor unpacks into typed views.
     */
    public ActivityAdminBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    /**
     * The casts follow the superclass constructor's parameter order, not slot order: slot 10 comes
     * first, then slot 5. A new view must be inserted at its matching parameter position. A cast
     * that does not match the view's type in the layout fails here with ClassCastException.
     */
    private ActivityAdminBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            // bindings[2] is the root of the included toolbar
            , (bindings[2] != null) ? app.databinding.ToolbarBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);

        // setRootTag attaches this binding to root so it can be found again from that view. The
        // two setTag(null) calls just above clear the tags mapBindings used to locate slots 0 and
        // 1.
        setRootTag(root);
        // Runs after the super call so every view field already exists when the first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any earlier state collapses to the single bit 0x1.
        // requestRebind then schedules executeBindings instead of running it immediately.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is judged from the flags alone; the state of the included toolbar binding
        // is not consulted.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable field exists here, so nothing is stored and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions, a pass only clears the flags, and hasPendingBindings stays false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
