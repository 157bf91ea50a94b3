/*
 * Finds the views of the banner list item layout, either after inflating it or on an existing
 * root. bind locates the banner container and bottom divider by id and throws a
 * NullPointerException naming the resource of the first one missing. The root ConstraintLayout is
 * stored twice, as root and as layoutBanner, because the layout's top element is itself the banner
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.ads.views.container.ListRepeatBannerContainer;

/**
 * Generated ViewBinding for layout R.layout.item_banner_list.
 */
@SuppressWarnings("all")
public final class ItemBannerListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ListRepeatBannerContainer bannerContainer;

    @NonNull
    public final View dividerBottom;

    /**
     * This is the same object as root, because bind passes the root view for both.
     */
    @NonNull
    public final ConstraintLayout layoutBanner;

    public ItemBannerListBinding(
            @NonNull ConstraintLayout root, @NonNull ListRepeatBannerContainer bannerContainer,
            @NonNull View dividerBottom, @NonNull ConstraintLayout layoutBanner
    ) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.dividerBottom = dividerBottom;
        this.layoutBanner = layoutBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemBannerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the layout's root layout params are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and then adds the view manually, so parent must not be
        // null when attachToParent is true.
        View root = inflater.inflate(LayoutResourceIds.item_banner_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerListBinding bind(@NonNull View rootView) {
        // Each required child is looked up by id, and the first missing one throws an exception
        // naming its resource, so a layout change that drops or renames an id fails here at bind
        // time.
        int viewId = ViewIds.banner_container;
        ListRepeatBannerContainer bannerContainer = (ListRepeatBannerContainer) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (bannerContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.divider_bottom;
        View dividerBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (dividerBottom == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // Throws ClassCastException if rootView is not a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) rootView;
        return new ItemBannerListBinding(root, bannerContainer, dividerBottom, root);
    }
}
