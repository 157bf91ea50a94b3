/*
 * Inflates the force-update dialog layout, or wraps one that is already inflated, and holds typed
 * references to its LinearLayout root, one image view and four text views. Both inflate overloads
 * end in bind, which looks up each child by id in a fixed order. The instance is built only when
 * all five children are found. The first id that cannot be found is turned into its resource name
 * and thrown as a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class DialogForceUpdateBinding implements ViewBinding {

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView lblBody;

    @NonNull
    public final TextView lblClose;

    @NonNull
    public final TextView lblUpdate;

    @NonNull
    public final TextView lblVersion;

    @NonNull
    public final LinearLayout rootView;

    public DialogForceUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
            @NonNull TextView lblBody, @NonNull TextView lblClose, @NonNull TextView lblUpdate,
            @NonNull TextView lblVersion) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.lblBody = lblBody;
        this.lblClose = lblClose;
        this.lblUpdate = lblUpdate;
        this.lblVersion = lblVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always false here, so the inflater returns the inflated root itself rather
        // than the parent. A given parent only supplies layout params, and the explicit addView
        // below does any attaching. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(LayoutResourceIds.dialog_force_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogForceUpdateBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was missing.
        int id;

        missingId: {
            id = ViewIds.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = ViewIds.lblBody;
            TextView lblBody = ViewBindings.findChildViewById(rootView, id);
            if (lblBody == null) {
                break missingId;
            }

            id = ViewIds.lblClose;
            TextView lblClose = ViewBindings.findChildViewById(rootView, id);
            if (lblClose == null) {
                break missingId;
            }

            id = ViewIds.lblUpdate;
            TextView lblUpdate = ViewBindings.findChildViewById(rootView, id);
            if (lblUpdate == null) {
                break missingId;
            }

            id = ViewIds.lblVersion;
            TextView lblVersion = ViewBindings.findChildViewById(rootView, id);
            if (lblVersion == null) {
                break missingId;
            }

            // Casts the root, so bind throws a ClassCastException when the given view is not a
            // LinearLayout, even if every child was found.
            return new DialogForceUpdateBinding((LinearLayout) rootView, imgLogo, lblBody, lblClose, lblUpdate, lblVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
