/*
 * Wraps a LinearLayout row that holds a delete image and a class-name label, exposing all three as
 * fields. Both inflate overloads end in bind, which finds the two children by ID and throws a
 * NullPointerException naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ParallaxMemberItemBinding implements ViewBinding {
    public final ImageView imgDelete;
    public final LinearLayout root;
    public final TextView lblClassName;

    public ParallaxMemberItemBinding(ImageView imgDelete, LinearLayout root, TextView lblClassName) {
        this.root = root;
        this.imgDelete = imgDelete;
        this.lblClassName = lblClassName;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ParallaxMemberItemBinding bind(View view) {
        int id;
        // id is set before each lookup, so on failure it holds the missing view's ID; a missing
        // imgDelete reports imgDelete, not lblClassName.
        id = ViewIds.imgDelete;
        ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imgDelete != null) {
            id = ViewIds.lblClassName;
            TextView lblClassName = (TextView) ViewBindings.findChildViewById(view, id);
            if (lblClassName != null) {
                // The bound view itself becomes root, so a view that is not a LinearLayout throws
                // ClassCastException.
                return new ParallaxMemberItemBinding(imgDelete, (LinearLayout) view, lblClassName);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ParallaxMemberItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ParallaxMemberItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        final int layoutId = LayoutResourceIds.item_parallax_member;
        // Never attaches during inflation; addView below does that, so attachToParent true with a
        // null parent fails there.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
