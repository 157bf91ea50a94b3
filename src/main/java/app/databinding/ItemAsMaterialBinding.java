/*
 * Wraps an inflated item_as_material layout and exposes its root and five text views as typed
 * fields, so callers skip repeated view lookups. Both inflate methods end in bind, and an
 * already-inflated root can also be passed to bind directly. bind either returns a fully populated
 * binding or throws, so a binding never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradalia.talsaro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAsMaterialBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself into this field rather than looking up a
     * child.
     */
    public final LinearLayout groupItem;

    public final TextView lblContent;

    public final TextView lblCountFile;

    public final TextView lblCountPhoto;

    public final TextView lblCountVideo;

    public final TextView lblName;

    public ItemAsMaterialBinding(LinearLayout rootView, LinearLayout groupItem, TextView lblContent,
            TextView lblCountFile, TextView lblCountPhoto, TextView lblCountVideo, TextView lblName) {
        this.rootView = rootView;
        this.groupItem = groupItem;
        this.lblContent = lblContent;
        this.lblCountFile = lblCountFile;
        this.lblCountPhoto = lblCountPhoto;
        this.lblCountVideo = lblCountVideo;
        this.lblName = lblName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAsMaterialBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout is inflated without parent layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static ItemAsMaterialBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation itself never attaches; attaching is done by addView below only when asked, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_as_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAsMaterialBinding bind(View rootView) {
        LinearLayout groupItem = (LinearLayout) rootView;
        // id always holds the last ID looked up, so when a lookup returns null the error below
        // names exactly that view. For example, a layout lacking lblCountPhoto stops at the third
        // check with id still R.id.lblCountPhoto.
        int id;
        id = R.id.lblContent;
        TextView lblContent = ViewBindings.findChildViewById(rootView, id);
        if (lblContent != null) {
            id = R.id.lblCountFile;
            TextView lblCountFile = ViewBindings.findChildViewById(rootView, id);
            if (lblCountFile != null) {
                id = R.id.lblCountPhoto;
                TextView lblCountPhoto = ViewBindings.findChildViewById(rootView, id);
                if (lblCountPhoto != null) {
                    id = R.id.lblCountVideo;
                    TextView lblCountVideo = ViewBindings.findChildViewById(rootView, id);
                    if (lblCountVideo != null) {
                        id = R.id.lblName;
                        TextView lblName = ViewBindings.findChildViewById(rootView, id);
                        if (lblName != null) {
                            return new ItemAsMaterialBinding((LinearLayout) rootView, groupItem, lblContent, lblCountFile, lblCountPhoto, lblCountVideo, lblName);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
