/*
 * Holds typed references to a location list row: a LinearLayout root with an image and two address
 * labels, found by id in a new or existing view. Both inflate overloads end in bind, which looks
 * up each child and throws if any is absent.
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

public final class FindLocationItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imgLocation;
    @NonNull
    public final TextView lblAddress1;
    @NonNull
    public final TextView lblAddress2;
    /**
     * Stores the views as given; instances normally come from bind, which guarantees that none is
     * null.
     */
    public FindLocationItemBinding(@NonNull LinearLayout rootView,
                                    @NonNull ImageView imgLocation, @NonNull TextView lblAddress1,
                                    @NonNull TextView lblAddress2) {
        this.rootView = rootView;
        this.imgLocation = imgLocation;
        this.lblAddress1 = lblAddress1;
        this.lblAddress2 = lblAddress2;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static FindLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FindLocationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view afterwards, so bind still receives
        // the row's own root and not the parent.
        View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.item_find_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static FindLocationItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding that view's id, so the exception
        // names the first missing view in lookup order.
        missingId: {
            id = com.dradalia.talsaro.ViewIds.imgLocation;
            ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
            if (imgLocation == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.lblAddress1;
            TextView lblAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (lblAddress1 == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.lblAddress2;
            TextView lblAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (lblAddress2 == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new FindLocationItemBinding((LinearLayout) rootView, imgLocation, lblAddress1,
                    lblAddress2);
        }
        // getResourceName returns the full package:type/name form, which makes the message point
        // at the exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
