/*
 * View binding for a list item layout whose LinearLayout root contains a delete label, a position
 * label and a tag code label. bind checks the three children in nested order and returns a binding
 * only when all exist. Otherwise it throws using the id of the lookup that failed. The root view
 * fills two fields, rootView and layoutItem, so both refer to one LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemAttdManTagChildBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutItem;
    @NonNull
    public final TextView txtBtnDelete;

    @NonNull
    public final TextView txtPosition;

    @NonNull
    public final TextView txtTagCode;

    /**
     * layoutTagCode is stored as layoutItem; bind passes the root view as both the first and the
     * second argument.
     */
    public ItemAttdManTagChildBinding(@NonNull LinearLayout rootView, LinearLayout layoutTagCode, @NonNull TextView txtBtnDelete,
                                       @NonNull TextView txtPosition, @NonNull TextView txtTagCode) {
        this.rootView = rootView;
        this.layoutItem = layoutTagCode;
        this.txtBtnDelete = txtBtnDelete;
        this.txtPosition = txtPosition;
        this.txtTagCode = txtTagCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttdManTagChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttdManTagChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false during inflation so the returned view is the item root itself, which
        // bind casts to LinearLayout; calling with attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutResourceIds.item_attd_man_tag_child_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttdManTagChildBinding bind(@NonNull View rootView) {
        LinearLayout layoutTagCode = (LinearLayout) rootView;
        // id always holds the id most recently looked up, so when a nested check fails the message
        // below names that view.
        int id = ViewIds.txt_btn_delete;
        TextView txtBtnDelete = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (txtBtnDelete != null) {
            id = ViewIds.txt_position;
            TextView txtPosition = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtPosition != null) {
                id = ViewIds.txt_tag_code;
                TextView txtTagCode = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (txtTagCode != null) {
                    return new ItemAttdManTagChildBinding(layoutTagCode, layoutTagCode, txtBtnDelete,
                            txtPosition, txtTagCode);
                }
            }
        }

        String nameForId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ").concat(nameForId));
    }
}
