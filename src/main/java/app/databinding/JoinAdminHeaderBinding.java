/*
 * Wraps the admin-join header layout so callers get its title and description TextViews without
 * doing their own lookups. inflate builds the view from the layout resource and hands it to bind,
 * which searches the root for both children and throws if either is absent. The root itself is
 * kept as a ConstraintLayout and returned by getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

/**
 * Binding class for item_join_admin_header_new.xml
 */
public final class JoinAdminHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    public JoinAdminHeaderBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull TextView tvDescription,
                                 @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JoinAdminHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JoinAdminHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToParent false gives the root the parent's
        // layout params, while the attach decision is left to the check below.
        View root = inflater.inflate(LayoutResourceIds.item_join_admin_header_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JoinAdminHeaderBinding bind(@NonNull View rootView) {
        int id;
        np_handler: {
            // tv_description is looked up before tv_title, so when both are missing the error
            // names tv_description.
            id = ViewIds.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break np_handler;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break np_handler;
            }

            return new JoinAdminHeaderBinding((ConstraintLayout) rootView,
                    tvDescription, tvTitle);
        }
        // Reached only by a break; id then holds the view id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
