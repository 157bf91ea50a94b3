/*
 * Concrete binding for a dialog layout whose view fields are declared in
 * TeacherSelectChildDialogBinding. It maps eight ids to array slots and hands the views found to
 * the superclass. It binds no expressions, so executeBindings only clears the dirty flags that
 * invalidateAll sets, and hasPendingBindings reports true until that happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradalia.talsaro.ViewIds;

public final class OpenBoardInfoDialogBinding extends TeacherSelectChildDialogBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which is
     * why nine slots are allocated below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_notice_talk_guide, 1);
        sViewsWithIds.put(ViewIds.btnCancel, 2);
        sViewsWithIds.put(ViewIds.lblTitle, 3);
        sViewsWithIds.put(ViewIds.btnOk, 4);
        sViewsWithIds.put(ViewIds.list1, 5);
        sViewsWithIds.put(ViewIds.open_board_info_line, 6);
        sViewsWithIds.put(ViewIds.open_board_info, 7);
        sViewsWithIds.put(ViewIds.tv_open_board_info, 8);
    }

    public OpenBoardInfoDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private OpenBoardInfoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included guide layout in slot 1 is bound only if present; otherwise the superclass
        // receives null for it.
        super(bindingComponent, root
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , bindings[1] != null ? NoticeTalkGuideBinding.bind((View) bindings[1]) : null
                , (TextView) bindings[3]
                , (ListView) bindings[5]
                , (LinearLayout) bindings[7]
                , (View) bindings[6]
                , (TextView) bindings[8]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // again. The root's layout tag was cleared just before.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing either.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
