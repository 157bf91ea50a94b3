/*
 * Wraps the banner item layout. bind looks up the banner image and the card view among the
 * children of the given root, and the root, a ConstraintLayout, serves as both rootView and
 * layoutBanner. The inflate overloads create the layout and then call bind, so a layout that lacks
 * either view fails when it is created.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class BannerKnImageBizformBinding2 implements ViewBinding {
    @NonNull
    public final ImageView imgBanner;

    @NonNull
    public final CardView knBizformView;

    @NonNull
    public final ConstraintLayout layoutBanner;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The parameters come in a different order than the fields, with rootView third and
     * layoutBanner fourth, so callers must pass them by position with care.
     */
    public BannerKnImageBizformBinding2(@NonNull final ImageView imgBanner, @NonNull final CardView knBizformView, @NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout layoutBanner) {
        this.rootView = rootView;
        this.imgBanner = imgBanner;
        this.knBizformView = knBizformView;
        this.layoutBanner = layoutBanner;
    }

    @NonNull
    public static BannerKnImageBizformBinding2 bind(@NonNull final View view) {
        // The checks run in order, so if both views are missing the exception names only
        // imgBanner's resource.
        final int imgBanner = ViewIds.imgBanner;
        final ImageView imageView = ViewBindings.findChildViewById(view, imgBanner);
        if (imageView != null) {
            final int knBizformView = ViewIds.knBizformView;
            final CardView cardView = ViewBindings.findChildViewById(view, knBizformView);
            if (cardView != null) {
                final ConstraintLayout layout = (ConstraintLayout)view;
                return new BannerKnImageBizformBinding2(imageView, cardView, layout, layout);
            }
            // getResourceName gives the full package:type/entry name of the missing id, which is
            // appended to the fixed prefix.
            final String resourceName = view.getResources().getResourceName(knBizformView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            final String resourceName2 = view.getResources().getResourceName(imgBanner);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }

    @NonNull
    public static BannerKnImageBizformBinding2 inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BannerKnImageBizformBinding2 inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // The view is inflated without attaching so that the item view itself is returned. When b
        // is true it is added to viewGroup by hand, so viewGroup must then be non-null.
        final View inflate = layoutInflater.inflate(LayoutResourceIds.item_banner_kn_image_bizform, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
