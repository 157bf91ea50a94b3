/*
 * Wraps the dialog_document_to_image_download layout in a plain view binding. inflate creates the
 * view tree, and bind looks up the three required labels by id and stores them with the root
 * LinearLayout. The object holds only view references and does no data binding, so callers set
 * text and listeners directly on the exposed fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDocumentToImageDownloadBinding implements ViewBinding {

    public final TextView lblDownloadAllImage;

    public final TextView lblDownloadCurrentImage;

    public final TextView lblDownloadOriginal;

    public final LinearLayout rootLayout;


    public DialogDocumentToImageDownloadBinding(LinearLayout rootLayout, TextView lblDownloadAllImage, TextView lblDownloadCurrentImage, TextView lblDownloadOriginal) {
        this.rootLayout = rootLayout;
        this.lblDownloadAllImage = lblDownloadAllImage;
        this.lblDownloadCurrentImage = lblDownloadCurrentImage;
        this.lblDownloadOriginal = lblDownloadOriginal;
    }

    public static DialogDocumentToImageDownloadBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogDocumentToImageDownloadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates without attaching, because attaching would make the inflater return the
        // parent rather than the new view; the root is added by hand instead, which needs a
        // non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(LayoutResourceIds.dialog_document_to_image_download, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static DialogDocumentToImageDownloadBinding bind(View view) {
        // id tracks the lookup in progress, checked in the order all, current, original, so the
        // exception names the first label that was not found.
        int id = ViewIds.lblDownloadAllImage;
        TextView allImageView = (TextView) ViewBindings.findChildViewById(view, id);
        if (allImageView != null) {
            id = ViewIds.lblDownloadCurrentImage;
            TextView currentImageView = (TextView) ViewBindings.findChildViewById(view, id);
            if (currentImageView != null) {
                id = ViewIds.lblDownloadOriginal;
                TextView originalView = (TextView) ViewBindings.findChildViewById(view, id);
                if (originalView != null) {
                    // The root view itself is cast to LinearLayout, so binding a view tree with
                    // any other root type throws ClassCastException.
                    return new DialogDocumentToImageDownloadBinding((LinearLayout) view, allImageView, currentImageView, originalView);
                }
            }
        }
        // Reached only when a lookup returned null; the message uses the resource name of the id
        // that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
