/*
 * Fills three role text views from two variables, a Role and a BelvoRaViewModel, and keeps every
 * other view as a plain reference for callers. Setting either variable sets a bit in dirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock. It then
 * reads the role's class name, name and center name, passes each through the view model's
 * calOverSixCharacter, and writes the three results into the text views. Bit 0x1 marks the role,
 * 0x2 the view model and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaro.data.role.Role;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModel;

public final class BelvoRaBinding2 extends BelvoRaBinding {

    /**
     * Maps layout view ids to their slots in the bindings array. Slots 0 to 3, the root and the
     * three role text views, are not listed here, so mapBindings fills them from the tags those
     * views carry; the constructor then clears those tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.shared_media_process_textView, 4);
        sViewsWithIds.put(ViewIds.picture_share_title_textView, 5);
        sViewsWithIds.put(ViewIds.picture_share_back_button, 6);
        sViewsWithIds.put(ViewIds.change_role_button, 7);
        sViewsWithIds.put(ViewIds.current_role_profile_image_view, 8);
        sViewsWithIds.put(ViewIds.current_role_type_name_textview, 9);
        sViewsWithIds.put(ViewIds.select_menu_title_textview, 10);
        sViewsWithIds.put(ViewIds.select_menu_recycler_view, 11);
        sViewsWithIds.put(ViewIds.change_account_info_textview, 12);
        sViewsWithIds.put(ViewIds.change_account_button, 13);
    }

    // dirty flag
    public long dirtyFlags = -1;

    public BelvoRaBinding2(DataBindingComponent bindingComponent, View root) {
        // The 14 slots cover indexes 0 to 13, matching the highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Each cast ties a slot to a parameter position of the superclass constructor. Changing a slot
     * in sViewsWithIds without changing the matching index here would pass the wrong view or throw
     * ClassCastException.
     */
    private BelvoRaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[13]
            , (TextView) bindings[12]
            , (Button) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (TextView) bindings[9]
            , (ImageButton) bindings[6]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            );
        // Clearing the tags once the views are matched leaves those tags free for other code.
        this.currentRoleCenterNameTextview.setTag(null);
        this.currentRoleClassNameTextview.setTag(null);
        this.currentRoleNameTextview.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass, so the three texts are written even if neither variable is ever
        // set; with both variables null they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags. 0x4 alone is enough because executeBindings
        // recomputes everything whenever any of the low three bits is set.
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 15 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (4 == variableId) {
            setCurrentRole((Role) variable);
        }
        else if (15 == variableId) {
            setBelvoRaViewModel((BelvoRaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentRole(Role CurrentRole) {
        // The field is written before the flag, so a pass that sees 0x1 also reads the new role.
        // The rebind runs later, so several setter calls in a row are handled by one pass.
        this.mCurrentRole = CurrentRole;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBelvoRaViewModel(BelvoRaViewModel BelvoRaViewModel) {
        this.mBelvoRaViewModel = BelvoRaViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit again and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Role currentRole = mCurrentRole;
        java.lang.String calOverSixCharacterClassChange1 = null;
        java.lang.String calOverSixCharacterNameChange1 = null;
        java.lang.String calOverSixCharacterCenterChange = null;
        BelvoRaViewModel belvoRaViewModel = mBelvoRaViewModel;
        java.lang.String currentRoleCenterName = null;
        java.lang.String currentRoleClassName = null;
        java.lang.String currentRoleName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null role leaves all three names null, and they are still passed to
            // calOverSixCharacter below, so that method receives null in this case.
            if (currentRole != null) {
                // read currentRole.getClassName()
                currentRoleClassName = currentRole.getClassName();
                // read currentRole.getName()
                currentRoleName = currentRole.getName();
                // read currentRole.getCenterName()
                currentRoleCenterName = currentRole.getCenterName();
            }
            // Without a view model the three results stay null and the text views are cleared even
            // when a role is set. Example: setCurrentRole(role) with no view model gives flags
            // 0x1, the check passes, and all three texts become null.
            if (belvoRaViewModel != null) {
                // read belvoRaViewModel.calOverSixCharacter(currentRole.getClassName())
                calOverSixCharacterClassChange1 = belvoRaViewModel.calOverSixCharacter(currentRoleClassName);
                // read belvoRaViewModel.calOverSixCharacter(currentRole.getName())
                calOverSixCharacterNameChange1 = belvoRaViewModel.calOverSixCharacter(currentRoleName);
                // read belvoRaViewModel.calOverSixCharacter(currentRole.getCenterName())
                calOverSixCharacterCenterChange = belvoRaViewModel.calOverSixCharacter(currentRoleCenterName);
            }
        }
        // Same mask as above, so any change rewrites all three text views together.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.currentRoleCenterNameTextview, calOverSixCharacterCenterChange);
            TextViewBindingAdapter.setText(this.currentRoleClassNameTextview, calOverSixCharacterClassChange1);
            TextViewBindingAdapter.setText(this.currentRoleNameTextview, calOverSixCharacterNameChange1);
        }
    }
}
