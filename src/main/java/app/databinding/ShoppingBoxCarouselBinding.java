/*
 * View binding for a layout whose constraint layout root contains a title layout, a more button,
 * an arrow image, subtitle and title texts, a divider and a RecyclerView. inflate builds the tree
 * from the layout resource and passes it to bind. bind looks up each child by id in a fixed order
 * and throws an error naming the first id it cannot find. The root is stored twice, as rootView
 * and as layoutBanner, because the banner layout is the root itself.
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

public final class ShoppingBoxCarouselBinding implements ViewBinding {
    /**
     * Same object as layoutBanner; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnMore;

    @NonNull
    public final ConstraintLayout cvLayoutTitle;

    @NonNull
    public final ImageView ivArrowRight;

    /**
     * Not looked up by id: bind assigns the root view itself here.
     */
    @NonNull
    public final ConstraintLayout layoutBanner;

    @NonNull
    public final RecyclerView rvShoppingBoxCarousel;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vDiv;

    public ShoppingBoxCarouselBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnMore,
            @NonNull ConstraintLayout cvLayoutTitle, @NonNull ImageView ivArrowRight,
            @NonNull ConstraintLayout layoutBanner, @NonNull RecyclerView rvShoppingBoxCarousel,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View vDiv) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.cvLayoutTitle = cvLayoutTitle;
        this.ivArrowRight = ivArrowRight;
        this.layoutBanner = layoutBanner;
        this.rvShoppingBoxCarousel = rvShoppingBoxCarousel;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.vDiv = vDiv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShoppingBoxCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShoppingBoxCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root, not the parent; the addView
        // afterwards attaches it, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(LayoutResourceIds.layout_shopping_box_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShoppingBoxCarouselBinding bind(@NonNull View rootView) {
        // Set before each lookup, so that on failure it names the view that was not found.
        int id;
        // A break skips the constructor call and reaches the throw below.
        missingId: {
            id = ViewIds.btn_more;
            TextView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = ViewIds.cv_layout_title;
            ConstraintLayout cvLayoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (cvLayoutTitle == null) {
                break missingId;
            }

            id = ViewIds.iv_arrow_right;
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            // The banner is the root, so it needs no lookup or null check; the cast fails with
            // ClassCastException if the root is another type.
            ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

            id = ViewIds.rv_shopping_box_carousel;
            RecyclerView rvShoppingBoxCarousel = ViewBindings.findChildViewById(rootView, id);
            if (rvShoppingBoxCarousel == null) {
                break missingId;
            }

            id = ViewIds.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewIds.v_div;
            View vDiv = ViewBindings.findChildViewById(rootView, id);
            if (vDiv == null) {
                break missingId;
            }

            // rootView and layoutBanner both receive the same view.
            return new ShoppingBoxCarouselBinding((ConstraintLayout) rootView, btnMore, cvLayoutTitle, ivArrowRight,
                    layoutBanner, rvShoppingBoxCarousel, tvSubtitle, tvTitle, vDiv);
        }
        // Example: if btn_more and cv_layout_title are found but iv_arrow_right is not, id holds
        // iv_arrow_right, its resource name ends the message, and the later views are never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
