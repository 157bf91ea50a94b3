/*
 * Binds the photo selector layout: a header with title, count and show-all labels, a preview list
 * with a gradient overlay, an add tile and a square image. Both inflate paths end in bind. bind
 * finds eight required children by id under a ConstraintLayout root and throws an exception naming
 * the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.widget.SquareFrameLayout;

public final class PhotoSelectorLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPreviewListGradation;

    @NonNull
    public final SquareFrameLayout layoutAdd;

    @NonNull
    public final TextView lblItemCount;

    @NonNull
    public final TextView lblShowAll;

    @NonNull
    public final TextView lblTitle;

    @NonNull
    public final RecyclerView previewList;

    @NonNull
    public final ImageView squareImage;

    @NonNull
    public final View topDividerView;

    public PhotoSelectorLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPreviewListGradation, @NonNull SquareFrameLayout layoutAdd,
            @NonNull TextView lblItemCount, @NonNull TextView lblShowAll, @NonNull TextView lblTitle,
            @NonNull RecyclerView previewList, @NonNull ImageView squareImage,
            @NonNull View topDividerView) {
        this.rootView = rootView;
        this.ivPreviewListGradation = ivPreviewListGradation;
        this.layoutAdd = layoutAdd;
        this.lblItemCount = lblItemCount;
        this.lblShowAll = lblShowAll;
        this.lblTitle = lblTitle;
        this.previewList = previewList;
        this.squareImage = squareImage;
        this.topDividerView = topDividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller must add the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to generate layout params. With attachToParent true, a null
        // parent fails at addView below.
        View root = inflater.inflate(LayoutResourceIds.layout_photo_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoSelectorLayoutBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = ViewIds.iv_preview_list_gradation;
            ImageView ivPreviewListGradation = ViewBindings.findChildViewById(rootView, id);
            if (ivPreviewListGradation == null) {
                break missingId;
            }

            // Lookups run in field order, so a layout lacking several of these children reports
            // only the earliest one.
            id = ViewIds.layoutAdd;
            SquareFrameLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdd == null) {
                break missingId;
            }

            id = ViewIds.lblItemCount;
            TextView lblItemCount = ViewBindings.findChildViewById(rootView, id);
            if (lblItemCount == null) {
                break missingId;
            }

            id = ViewIds.lblShowAll;
            TextView lblShowAll = ViewBindings.findChildViewById(rootView, id);
            if (lblShowAll == null) {
                break missingId;
            }

            id = ViewIds.lblTitle;
            TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            // findChildViewById returns the view cast to the declared type. A view of another
            // class under this id therefore fails here with ClassCastException.
            id = ViewIds.previewList;
            RecyclerView previewList = ViewBindings.findChildViewById(rootView, id);
            if (previewList == null) {
                break missingId;
            }

            id = ViewIds.squareImage;
            ImageView squareImage = ViewBindings.findChildViewById(rootView, id);
            if (squareImage == null) {
                break missingId;
            }

            // The divider is kept as a plain View, so a view of any class under this id is
            // accepted.
            id = ViewIds.top_divider_view;
            View topDividerView = ViewBindings.findChildViewById(rootView, id);
            if (topDividerView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
            // another type fails here rather than earlier.
            return new PhotoSelectorLayoutBinding((ConstraintLayout) rootView,
                    ivPreviewListGradation, layoutAdd, lblItemCount, lblShowAll, lblTitle,
                    previewList, squareImage, topDividerView);
        }
        // For example, if lblShowAll is absent, the first three lookups pass, id is left at
        // lblShowAll, and that resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
