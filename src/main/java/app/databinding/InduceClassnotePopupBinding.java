/*
 * Holds references to the views of a popup layout: a main image and four TextViews. inflate builds
 * the tree from layout_induce_classnote_popup and hands it to bind. bind resolves five required
 * children in turn and fails with the resource name of the first one not found. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

public final class InduceClassnotePopupBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView ivPopupMain;
    public final TextView tvId;
    public final TextView tvIdDescription;
    public final TextView tvNo;
    public final TextView tvYes;

    public InduceClassnotePopupBinding(ConstraintLayout root, ImageView ivPopupMain, TextView tvId, TextView tvIdDescription, TextView tvNo, TextView tvYes) {
        this.root = root;
        this.ivPopupMain = ivPopupMain;
        this.tvId = tvId;
        this.tvIdDescription = tvIdDescription;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }

    @Override
    public ConstraintLayout getRoot() { return root; }

    public static InduceClassnotePopupBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    public static InduceClassnotePopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the popup root, not the parent, which bind
        // needs; attaching is done by addView below.
        View rootView = inflater.inflate(R.layout.layout_induce_classnote_popup, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static InduceClassnotePopupBinding bind(View rootView) {
        // Holds the ID of the view being looked up, reported if it is missing
        int id = R.id.iv_popup_main;
        // Each successful lookup moves id on to the next view, so when the chain stops id names
        // the missing one; if tv_no is absent, the message names tv_no and tv_yes is never
        // checked.
        ImageView ivPopupMain = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivPopupMain != null) {
            id = R.id.tv_id;
            TextView tvId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvId != null) {
                id = R.id.tv_id_description;
                TextView tvIdDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvIdDescription != null) {
                    id = R.id.tv_no;
                    TextView tvNo = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvNo != null) {
                        id = R.id.tv_yes;
                        TextView tvYes = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvYes != null) {
                            // All five children were found; the cast throws ClassCastException if
                            // the layout root is not a ConstraintLayout.
                            return new InduceClassnotePopupBinding(
                                    (ConstraintLayout) rootView, ivPopupMain, tvId, tvIdDescription, tvNo, tvYes);
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name of the failed ID for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
