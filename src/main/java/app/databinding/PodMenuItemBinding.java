/*
 * Wraps the pod menu item layout: a LinearLayout root holding one required ImageView. inflate
 * builds the tree from item_pod_menu and bind looks up imgView, throwing with its resource name
 * when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class PodMenuItemBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView imgView;

    public PodMenuItemBinding(LinearLayout root, ImageView imgView) {
        this.root = root;
        this.imgView = imgView;
    }

    @Override
    public LinearLayout getRoot() { return root; }

    public static PodMenuItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PodMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is this item's root; addView below
        // does the attaching.
        View rootView = inflater.inflate(R.layout.item_pod_menu, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static PodMenuItemBinding bind(View rootView) {
        // Only one child is required, so any failure names imgView.
        int id = R.id.imgView;
        ImageView imgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout root to be a LinearLayout.
        return new PodMenuItemBinding((LinearLayout) rootView, imgView);
    }
}
