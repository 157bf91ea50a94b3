/*
 * Binds a permission popup whose scrolling list holds six copies of the same included content
 * layout, handing each copy one entry of a permission list. A caller sets the list through
 * setPermissionContentList or setVariable, which marks a dirty flag and requests a rebind.
 * executeBindings later reads entries 0 to 5 and passes each one to a child binding. Invalidation,
 * pending-binding checks, lifecycle owners and binding execution are forwarded to all six child
 * bindings. Shared state lives in mDirtyFlags, guarded by synchronizing on the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class LayoutAccessPermissionPopupBinding extends PermissionPopupBinding {

    /**
     * Eleven binding slots in all: slot 0 is the root, slot 1 the container of the includes, slots
     * 2 to 7 the included layouts and slots 8 to 10 the views found by id.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All six includes sit inside the view in slot 1 and use the same layout, so they differ
        // only by slot number.
        sIncludes.setIncludes(1, 
            new String[] {"layout_access_permission_content", "layout_access_permission_content", "layout_access_permission_content", "layout_access_permission_content", "layout_access_permission_content", "layout_access_permission_content"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {LayoutResourceIds.layout_access_permission_content,
                LayoutResourceIds.layout_access_permission_content,
                LayoutResourceIds.layout_access_permission_content,
                LayoutResourceIds.layout_access_permission_content,
                LayoutResourceIds.layout_access_permission_content,
                LayoutResourceIds.layout_access_permission_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.scroll_view, 8);
        sViewsWithIds.put(ViewIds.view_blur, 9);
        sViewsWithIds.put(ViewIds.button_ok, 10);
    }
    @Nullable
    public final AccessPermissionContentBinding mboundView2;
    @Nullable
    public final AccessPermissionContentBinding mboundView3;
    @Nullable
    public final AccessPermissionContentBinding mboundView4;
    @Nullable
    public final AccessPermissionContentBinding mboundView5;

    public LayoutAccessPermissionPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 11 with views and child
        // bindings at the slots declared in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutAccessPermissionPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[10]
            , (AccessPermissionContentBinding) bindings[7]
            , (AccessPermissionContentBinding) bindings[5]
            , (android.widget.ScrollView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Registering each child as contained routes the child's rebind requests through this
        // binding, so the children run inside this binding's executeBindings.
        setContainedBinding(this.includedLayoutBluetoothPermission);
        setContainedBinding(this.includedLayoutTelephonePermission);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.mboundView2 = (AccessPermissionContentBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (AccessPermissionContentBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (AccessPermissionContentBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        // The child in slot 6 is stored as mboundView5; slots 5 and 7 went to the superclass
        // constructor instead.
        this.mboundView5 = (AccessPermissionContentBinding) bindings[6];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        // Invalidating here schedules a first pass that hands every child its entry, or null when
        // no list has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 has no variable behind it and forces the full pass in executeBindings;
                // assigning it replaces earlier flags, since that pass also covers the list.
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        includedLayoutTelephonePermission.invalidateAll();
        mboundView5.invalidateAll();
        includedLayoutBluetoothPermission.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the six children still holds dirty flags,
        // checking them in the same order that executeBindings runs them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (includedLayoutTelephonePermission.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (includedLayoutBluetoothPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 14 is the list; any other id returns false so the caller can tell the value
        // was not taken. A non-list value fails at this cast, while a list of other elements fails
        // only when executeBindings reads them, since the element type is not checked.
        if (14 == variableId) {
            setPermissionContentList((java.util.List<com.dradalia.talsaro.presentation.login.AccessPermissionModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermissionContentList(@Nullable java.util.List<com.dradalia.talsaro.presentation.login.AccessPermissionModel> PermissionContentList) {
        // The field is written before the flag is set, so a pass that sees the flag reads the new
        // list.
        this.permissionContentList = PermissionContentList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of property 14 are told first, then a rebind is scheduled that redistributes
        // the six entries.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        includedLayoutTelephonePermission.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        includedLayoutBluetoothPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 tracks the bluetooth include and 1 the telephone include; any other id is
        // not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayoutBluetoothPermission((AccessPermissionContentBinding) object, fieldId);
            case 1 :
                return onChangeIncludedLayoutTelephonePermission((AccessPermissionContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayoutBluetoothPermission(AccessPermissionContentBinding IncludedLayoutBluetoothPermission, int fieldId) {
        // Field id 0 means the whole child changed; only then is flag 0x1 set and true returned so
        // that a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayoutTelephonePermission(AccessPermissionContentBinding IncludedLayoutTelephonePermission, int fieldId) {
        // Same rule as above for the telephone include, using flag 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh flags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dradalia.talsaro.presentation.login.AccessPermissionModel> permissionContentList = this.permissionContentList;
        com.dradalia.talsaro.presentation.login.AccessPermissionModel permissionContentListGetItem0 = null;
        com.dradalia.talsaro.presentation.login.AccessPermissionModel permissionContentListGetItem1 = null;
        com.dradalia.talsaro.presentation.login.AccessPermissionModel permissionContentListGetItem2 = null;
        com.dradalia.talsaro.presentation.login.AccessPermissionModel permissionContentListGetItem3 = null;
        com.dradalia.talsaro.presentation.login.AccessPermissionModel permissionContentListGetItem4 = null;
        com.dradalia.talsaro.presentation.login.AccessPermissionModel permissionContentListGetItem5 = null;

        // Mask 0xc combines list flag 0x4 and full-pass flag 0x8, so the entries are re-read after
        // either one.
        if ((dirtyFlags & 0xcL) != 0) {



                // getFromList returns null for an index past the end. A list of four entries
                // therefore leaves entries 4 and 5 null, and a null list leaves all six null.
                if (permissionContentList != null) {
                    // read permissionContentList.getItem(1)
                    permissionContentListGetItem1 = androidx.databinding.ViewDataBinding.getFromList(permissionContentList, 1);
                    // read permissionContentList.getItem(2)
                    permissionContentListGetItem2 = androidx.databinding.ViewDataBinding.getFromList(permissionContentList, 2);
                    // read permissionContentList.getItem(0)
                    permissionContentListGetItem0 = androidx.databinding.ViewDataBinding.getFromList(permissionContentList, 0);
                    // read permissionContentList.getItem(3)
                    permissionContentListGetItem3 = androidx.databinding.ViewDataBinding.getFromList(permissionContentList, 3);
                    // read permissionContentList.getItem(4)
                    permissionContentListGetItem4 = androidx.databinding.ViewDataBinding.getFromList(permissionContentList, 4);
                    // read permissionContentList.getItem(5)
                    permissionContentListGetItem5 = androidx.databinding.ViewDataBinding.getFromList(permissionContentList, 5);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Entries 0, 1, 2 and 4 go to mboundView2 through mboundView5, entry 3 to the
            // telephone include and entry 5 to the bluetooth include, so list order decides which
            // block shows which entry.
            this.includedLayoutBluetoothPermission.setPermissionContent(permissionContentListGetItem5);
            this.includedLayoutTelephonePermission.setPermissionContent(permissionContentListGetItem3);
            this.mboundView2.setPermissionContent(permissionContentListGetItem0);
            this.mboundView3.setPermissionContent(permissionContentListGetItem1);
            this.mboundView4.setPermissionContent(permissionContentListGetItem2);
            this.mboundView5.setPermissionContent(permissionContentListGetItem4);
        }
        // Each child's pending bindings run now, within this pass, so all six new entries appear
        // together.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(includedLayoutTelephonePermission);
        executeBindingsOn(mboundView5);
        executeBindingsOn(includedLayoutBluetoothPermission);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayoutBluetoothPermission
        flag 1 (0x2L): includedLayoutTelephonePermission
        flag 2 (0x4L): permissionContentList
        flag 3 (0x8L): null
    flag mapping end*/
}
