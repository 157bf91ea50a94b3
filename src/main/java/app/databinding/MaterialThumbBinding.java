/*
 * Holds typed references to the views of the item_activities_class layout. The root LinearLayout
 * is exposed both as rootView and as groupItem, alongside two images and a name label. inflate
 * adds the view to the parent only on request and then calls bind. bind looks up the children by
 * id and throws NullPointerException naming the first one that is missing.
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

public final class MaterialThumbBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout groupItem;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final ImageView imgThumb;

    @NonNull
    public final TextView lblName;

    /**
     * Parameter order differs from field order: the two images come first, then the root and the
     * group item.
     */
    public MaterialThumbBinding(@NonNull ImageView imgMore, @NonNull ImageView imgThumb,
            @NonNull LinearLayout rootView, @NonNull LinearLayout groupItem, @NonNull TextView lblName) {
        this.rootView = rootView;
        this.groupItem = groupItem;
        this.imgMore = imgMore;
        this.imgThumb = imgThumb;
        this.lblName = lblName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MaterialThumbBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaterialThumbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets the layout root; with true, LayoutInflater would return
        // the parent.
        View root = inflater.inflate(LayoutResourceIds.item_activities_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaterialThumbBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is the group item. The cast runs before any lookup, so a root that
            // is not a LinearLayout throws ClassCastException first.
            LinearLayout groupItem = (LinearLayout) rootView;
            id = ViewIds.imgMore;
            ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }
            id = ViewIds.imgThumb;
            ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgThumb == null) {
                break missingId;
            }
            id = ViewIds.lblName;
            TextView lblName = ViewBindings.findChildViewById(rootView, id);
            if (lblName == null) {
                break missingId;
            }
            // The same view instance fills both rootView and groupItem.
            return new MaterialThumbBinding(imgMore, imgThumb, groupItem, groupItem, lblName);
        }
        // id holds the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
