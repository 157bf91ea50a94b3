/*
 * Finds the views of the banner_motion_image layout, either after inflating it or on an existing
 * root. bind first casts the root to ConstraintLayout, then looks up the background image, five
 * motion images and a text image in a fixed order. It throws a NullPointerException naming the
 * resource of the first id it cannot find. The root is stored as both root and layoutBanner.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

/**
 * Generated ViewBinding for layout R.layout.banner_motion_image.
 */
@SuppressWarnings("all")
public final class MotionBannerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * This is the same object as root, because bind passes the root view for both.
     */
    @NonNull
    public final ConstraintLayout layoutBanner;

    @NonNull
    public final ImageView motionBackgroundImageview;

    /**
     * The five numbered AppCompatImageView fields each come from their own id, motion_imageview_1
     * through motion_imageview_5, in that order.
     */
    @NonNull
    public final AppCompatImageView motionImageview1;

    @NonNull
    public final AppCompatImageView motionImageview2;

    @NonNull
    public final AppCompatImageView motionImageview3;

    @NonNull
    public final AppCompatImageView motionImageview4;

    @NonNull
    public final AppCompatImageView motionImageview5;

    @NonNull
    public final ImageView motionTextImageview;

    public MotionBannerBinding(
            @NonNull ConstraintLayout root, @NonNull ConstraintLayout layoutBanner,
            @NonNull ImageView motionBackgroundImageview,
            @NonNull AppCompatImageView motionImageview1,
            @NonNull AppCompatImageView motionImageview2,
            @NonNull AppCompatImageView motionImageview3,
            @NonNull AppCompatImageView motionImageview4,
            @NonNull AppCompatImageView motionImageview5,
            @NonNull ImageView motionTextImageview
    ) {
        this.root = root;
        this.layoutBanner = layoutBanner;
        this.motionBackgroundImageview = motionBackgroundImageview;
        this.motionImageview1 = motionImageview1;
        this.motionImageview2 = motionImageview2;
        this.motionImageview3 = motionImageview3;
        this.motionImageview4 = motionImageview4;
        this.motionImageview5 = motionImageview5;
        this.motionTextImageview = motionTextImageview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MotionBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MotionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and then adds the view manually, so parent must not be
        // null when attachToParent is true.
        View root = inflater.inflate(LayoutResourceIds.banner_motion_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MotionBannerBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a wrong root type fails with ClassCastException
        // before any missing-view check runs.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // viewId is reused for each lookup so that the exception message always names the id that
        // failed.
        int viewId = ViewIds.motion_background_imageview;
        // Lookups run in field order, and only the first missing view is reported. If both the
        // background and the fifth image are missing, only the background id appears in the
        // message.
        ImageView motionBackgroundImageview = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (motionBackgroundImageview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // The numbered images must each be an AppCompatImageView. A plain ImageView under one of
        // these ids would fail the cast.
        viewId = ViewIds.motion_imageview_1;
        AppCompatImageView motionImageview1 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (motionImageview1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.motion_imageview_2;
        AppCompatImageView motionImageview2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (motionImageview2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.motion_imageview_3;
        AppCompatImageView motionImageview3 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (motionImageview3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.motion_imageview_4;
        AppCompatImageView motionImageview4 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (motionImageview4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.motion_imageview_5;
        AppCompatImageView motionImageview5 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (motionImageview5 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // This is the last lookup, so the binding is built only once all seven children are
        // present.
        viewId = ViewIds.motion_text_imageview;
        ImageView motionTextImageview = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (motionTextImageview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(viewId));
        }

        // root is passed twice, filling both root and layoutBanner.
        return new MotionBannerBinding(
                root, root, motionBackgroundImageview, motionImageview1, motionImageview2,
                motionImageview3, motionImageview4, motionImageview5, motionTextImageview
        );
    }
}
