/*
 * View binding for the login id history row, built without data binding. inflate loads the
 * item_login_id_history layout and hands the view to bind, which looks up the delete image and the
 * user-name text by id and wraps them. The root ConstraintLayout is stored twice, as root and as
 * groupItem, since bind passes the same view for both. A missing child makes bind throw instead of
 * returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ItemLoginIdHistoryBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout groupItem;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final TextView lblUserName;

    public ItemLoginIdHistoryBinding(@NonNull ImageView imgDelete, @NonNull TextView lblUserName,
            @NonNull ConstraintLayout root, @NonNull ConstraintLayout groupItem) {
        this.root = root;
        this.groupItem = groupItem;
        this.imgDelete = imgDelete;
        this.lblUserName = lblUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemLoginIdHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoginIdHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent still supplies
        // layout params, and then adds the view explicitly; attaching this way needs a non-null
        // parent.
        View view = inflater.inflate(LayoutResourceIds.item_login_id_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemLoginIdHistoryBinding bind(@NonNull View view) {
        // id always holds the id last looked up, so after a break it names the child that was
        // missing.
        int id;
        missingId: {
            // The cast requires the layout's root to be a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) view;

            id = ViewIds.imgDelete;
            ImageView imgDelete = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = ViewIds.lblUserName;
            TextView lblUserName = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (lblUserName == null) {
                break missingId;
            }

            return new ItemLoginIdHistoryBinding(imgDelete, lblUserName, rootLayout, rootLayout);
        }
        // The resource name goes into the message; for example, a layout lacking imgDelete reports
        // that entry's full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
