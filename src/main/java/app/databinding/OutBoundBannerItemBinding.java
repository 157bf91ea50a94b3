/*
 * Binds item_out_bound_banner, whose ConstraintLayout root is exposed both as root and as
 * layoutBanner. It also exposes a DefaultBannerContainer and a bottom divider found below the
 * root. inflate always inflates detached and attaches by hand on request. bind resolves the two
 * children in order and throws naming the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.ads.views.container.DefaultBannerContainer;

public final class OutBoundBannerItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final DefaultBannerContainer bannerContainer;
    @NonNull public final View dividerBottom;
    /**
     * The same object as root, because bind passes rootView for both.
     */
    @NonNull public final ConstraintLayout layoutBanner;

    public OutBoundBannerItemBinding(
        @NonNull ConstraintLayout root,
        @NonNull DefaultBannerContainer bannerContainer,
        @NonNull View dividerBottom,
        @NonNull ConstraintLayout layoutBanner) {

        this.root = root;

        this.bannerContainer = bannerContainer;
        this.dividerBottom = dividerBottom;
        this.layoutBanner = layoutBanner;

    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OutBoundBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OutBoundBannerItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent)
    {
        // parent gives layout params only. Attaching separately below keeps bind working on the
        // inflated root, because inflating with attachment would return parent instead.
        View root = inflater.inflate(LayoutResourceIds.item_out_bound_banner, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OutBoundBannerItemBinding bind(@NonNull View rootView) {
        int id = ViewIds.banner_container;
        // The lookup result is cast to DefaultBannerContainer at this assignment, so a view with
        // this id but of another class fails with ClassCastException.
        DefaultBannerContainer bannerContainer = ViewBindings.findChildViewById(rootView, id);
        if (bannerContainer != null) {
            id = ViewIds.divider_bottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom != null) {
                // Reached only when both children exist. rootView is cast twice, so the root must
                // be a ConstraintLayout.
                return new OutBoundBannerItemBinding(

                    (ConstraintLayout) rootView,

                    bannerContainer,
                    dividerBottom,
                    (ConstraintLayout) rootView
                );
            }
        }

        // id holds banner_container if the first lookup failed, otherwise divider_bottom, and the
        // message names that id's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
