/*
 * Holds direct references to the views of a poll-item editing row and builds them from an inflated
 * layout. inflate creates the root view and hands it to bind. bind looks up each child by id in a
 * fixed order and throws on the first one that is absent. The constructor only stores the
 * references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.PollItemIconView;

/**
 * A view binding class for the layout {@code item_edit_or_text}.
 */
public final class PollItemEditBinding implements ViewBinding {

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageButton btnCancel;

    @NonNull
    public final ImageView btnCancelThumbnail;

    @NonNull
    public final ImageButton btnDrag;

    @NonNull
    public final ImageButton btnThumbnail;

    @NonNull
    public final CardView cvThumbnail;

    @NonNull
    public final EditText edtContent;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final TextView lblContent;

    @NonNull
    public final PollItemIconView pollItemIconView;

    /**
     * Stores the references as given, with no lookup or null check, so a caller other than bind
     * must pass matching views.
     */
    public PollItemEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnCancel,
                                @NonNull ImageView btnCancelThumbnail,
                                @NonNull ImageButton btnDrag, @NonNull ImageButton btnThumbnail,
                                @NonNull CardView cvThumbnail, @NonNull EditText edtContent,
                                @NonNull ConstraintLayout layoutContent,
                                @NonNull TextView lblContent,
                                @NonNull PollItemIconView pollItemIconView) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCancelThumbnail = btnCancelThumbnail;
        this.btnDrag = btnDrag;
        this.btnThumbnail = btnThumbnail;
        this.cvThumbnail = cvThumbnail;
        this.edtContent = edtContent;
        this.layoutContent = layoutContent;
        this.lblContent = lblContent;
        this.pollItemIconView = pollItemIconView;
    }

    @NonNull
    public static PollItemEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PollItemEditBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand, so parent must be non-null
        // whenever attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutResourceIds.item_edit_or_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PollItemEditBinding bind(@NonNull View rootView) {
        int id;
        // Each missing view breaks out of this labeled block with id still holding the id that
        // failed, and the code after the block turns that id into the error message.
        missingId:
        {
            id = ViewIds.btnCancel;
            ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = ViewIds.btnCancelThumbnail;
            ImageView btnCancelThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelThumbnail == null) {
                break missingId;
            }

            id = ViewIds.btnDrag;
            ImageButton btnDrag = ViewBindings.findChildViewById(rootView, id);
            if (btnDrag == null) {
                break missingId;
            }

            id = ViewIds.btnThumbnail;
            ImageButton btnThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (btnThumbnail == null) {
                break missingId;
            }

            id = ViewIds.cv_thumbnail;
            CardView cvThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (cvThumbnail == null) {
                break missingId;
            }

            id = ViewIds.edtContent;
            EditText edtContent = ViewBindings.findChildViewById(rootView, id);
            if (edtContent == null) {
                break missingId;
            }

            // layoutContent is the root view itself, cast again, so it needs no lookup and cannot
            // be missing.
            ConstraintLayout layoutContent = (ConstraintLayout) rootView;

            id = ViewIds.lblContent;
            TextView lblContent = ViewBindings.findChildViewById(rootView, id);
            if (lblContent == null) {
                break missingId;
            }

            id = ViewIds.pollItemIconView;
            PollItemIconView pollItemIconView = ViewBindings.findChildViewById(rootView, id);
            if (pollItemIconView == null) {
                break missingId;
            }

            // Reached only when all eight child lookups succeeded.
            return new PollItemEditBinding((ConstraintLayout) rootView, btnCancel, btnCancelThumbnail,
                    btnDrag, btnThumbnail, cvThumbnail, edtContent, layoutContent, lblContent,
                    pollItemIconView);
        }
        // getResourceName turns the failing id into its full resource name for the message; it
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException, so a layout lacking one of these
        // ids fails at bind time rather than at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
