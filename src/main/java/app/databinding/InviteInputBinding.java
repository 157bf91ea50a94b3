/*
 * Holds typed references to the views of the item_invite_user layout: the root LinearLayout and
 * eight children. inflate creates the layout, adds it to the parent only on request and hands the
 * root to bind. bind looks up each child by id in a fixed order. It throws NullPointerException
 * naming the first id it cannot find, so a returned binding always has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class InviteInputBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRoot returns this same view.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText edtNumber;

    @NonNull
    public final ImageView ivContacts;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout layoutAfter;

    @NonNull
    public final LinearLayout layoutBefore;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvSelectClass;

    public InviteInputBinding(@NonNull LinearLayout rootView, @NonNull EditText edtNumber,
            @NonNull ImageView ivContacts, @NonNull ImageView ivDelete,
            @NonNull LinearLayout layoutAfter, @NonNull LinearLayout layoutBefore,
            @NonNull TextView tvNumber, @NonNull TextView tvPhoneNumber,
            @NonNull TextView tvSelectClass) {
        this.rootView = rootView;
        this.edtNumber = edtNumber;
        this.ivContacts = ivContacts;
        this.ivDelete = ivDelete;
        this.layoutAfter = layoutAfter;
        this.layoutBefore = layoutBefore;
        this.tvNumber = tvNumber;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSelectClass = tvSelectClass;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteInputBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place getRoot in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand. With attach true, LayoutInflater
        // returns the parent, but bind needs the layout's own root.
        View root = inflater.inflate(LayoutResourceIds.item_invite_user, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteInputBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Any break jumps past the return to the throw below.
        missingId: {
            // When several views are absent, the lookup order decides which id appears in the
            // error.
            id = ViewIds.edt_number;
            EditText edtNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtNumber == null) {
                break missingId;
            }
            id = ViewIds.iv_contacts;
            ImageView ivContacts = ViewBindings.findChildViewById(rootView, id);
            if (ivContacts == null) {
                break missingId;
            }
            id = ViewIds.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            id = ViewIds.layout_after;
            LinearLayout layoutAfter = ViewBindings.findChildViewById(rootView, id);
            if (layoutAfter == null) {
                break missingId;
            }
            id = ViewIds.layout_before;
            LinearLayout layoutBefore = ViewBindings.findChildViewById(rootView, id);
            if (layoutBefore == null) {
                break missingId;
            }
            id = ViewIds.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }
            id = ViewIds.tv_phone_number;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }
            id = ViewIds.tv_select_class;
            TextView tvSelectClass = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectClass == null) {
                break missingId;
            }
            // Throws ClassCastException if the root view is not a LinearLayout.
            return new InviteInputBinding((LinearLayout) rootView, edtNumber, ivContacts, ivDelete,
                    layoutAfter, layoutBefore, tvNumber, tvPhoneNumber, tvSelectClass);
        }
        // getResourceName gives the id as package:type/name; an id with no resource throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
