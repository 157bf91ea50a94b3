/*
 * Holds the views of the activity_attd_man_reader_popup_uncertified layout: a LinearLayout root
 * with an ImageView img_close and a TextView lbl_result. inflate creates the tree and bind finds
 * img_close, then lbl_result, reporting the first missing one by resource name. Unlike the other
 * view bindings here, the constructor takes the image view before the root.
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

import com.dradalia.talsaro.R;

public final class RepositoryModule implements ViewBinding {

    public final LinearLayout root;
    public final ImageView imgClose;
    public final TextView lblResult;

    /**
     * Argument order is imgClose, root, lblResult; bind passes them in that order.
     */
    public RepositoryModule(ImageView imgClose, LinearLayout root, TextView lblResult) {
        this.root = root;
        this.imgClose = imgClose;
        this.lblResult = lblResult;
    }

    @Override
    public LinearLayout getRoot() { return root; }

    public static RepositoryModule inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RepositoryModule inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind receives the popup root rather than the parent.
        View rootView = inflater.inflate(R.layout.activity_attd_man_reader_popup_uncertified, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static RepositoryModule bind(View rootView) {
        // Holds the ID of the view being looked up, reported if it is missing
        int id = R.id.img_close;
        // If img_close is missing, lbl_result is never looked up and the message names img_close.
        ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgClose != null) {
            id = R.id.lbl_result;
            TextView lblResult = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblResult != null) {
                return new RepositoryModule(imgClose, (LinearLayout) rootView, lblResult);
            }
        }
        // getResourceName turns whichever ID failed into its package-qualified name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
