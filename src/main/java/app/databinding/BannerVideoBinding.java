/*
 * Wraps the banner_video layout and exposes its preview and expanded views as final fields, so
 * callers skip repeated id lookups. Both inflate overloads end in bind. bind resolves every
 * required child by id and either returns a fully filled binding or throws, naming the first id it
 * could not find. The root ConstraintLayout is stored twice, as rootView and layoutBanner, and
 * both refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.R;

import pl.droidsonroids.gif.GifImageButton;

public final class BannerVideoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PlayerView expandCustomExoPlayerView;

    @NonNull
    public final ImageView expandImageView;

    @NonNull
    public final FrameLayout expandImageViewContainer;

    @NonNull
    public final ConstraintLayout layoutBanner;

    @NonNull
    public final PlayerView previewExoPlayer;

    @NonNull
    public final View previewImageAdLinkArea;

    @NonNull
    public final GifImageButton previewImageAffordanceButton;

    @NonNull
    public final View previewImageExpandVideoArea;

    @NonNull
    public final ImageView previewImageView;

    public BannerVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull PlayerView expandCustomExoPlayerView, @NonNull ImageView expandImageView,
            @NonNull FrameLayout expandImageViewContainer, @NonNull ConstraintLayout layoutBanner,
            @NonNull PlayerView previewExoPlayer, @NonNull View previewImageAdLinkArea,
            @NonNull GifImageButton previewImageAffordanceButton,
            @NonNull View previewImageExpandVideoArea, @NonNull ImageView previewImageView) {
        this.rootView = rootView;
        this.expandCustomExoPlayerView = expandCustomExoPlayerView;
        this.expandImageView = expandImageView;
        this.expandImageViewContainer = expandImageViewContainer;
        this.layoutBanner = layoutBanner;
        this.previewExoPlayer = previewExoPlayer;
        this.previewImageAdLinkArea = previewImageAdLinkArea;
        this.previewImageAffordanceButton = previewImageAffordanceButton;
        this.previewImageExpandVideoArea = previewImageExpandVideoArea;
        this.previewImageView = previewImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, so the root gets no layout params from a
        // parent and the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view afterwards. If attachToParent is
        // true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.banner_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerVideoBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the id of the view that
        // was missing.
        int id;
        // Each failed lookup leaves this labelled block early and skips the return, so reaching
        // its end means every child was found. Example: if preview_exo_player is absent, the three
        // expand views resolve, id is set to R.id.preview_exo_player, the null check breaks out
        // and the error names that id.
        missingId: {
            id = R.id.expand_custom_exo_player_view;
            PlayerView expandCustomExoPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (expandCustomExoPlayerView == null) {
                break missingId;
            }

            id = R.id.expand_image_view;
            ImageView expandImageView = ViewBindings.findChildViewById(rootView, id);
            if (expandImageView == null) {
                break missingId;
            }

            id = R.id.expand_image_view_container;
            FrameLayout expandImageViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (expandImageViewContainer == null) {
                break missingId;
            }

            // The root doubles as layoutBanner. findChildViewById searches only below the root, so
            // the root is taken by cast instead, which throws ClassCastException if the passed
            // view is not a ConstraintLayout.
            ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

            id = R.id.preview_exo_player;
            PlayerView previewExoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (previewExoPlayer == null) {
                break missingId;
            }

            id = R.id.preview_image_ad_link_area;
            View previewImageAdLinkArea = ViewBindings.findChildViewById(rootView, id);
            if (previewImageAdLinkArea == null) {
                break missingId;
            }

            id = R.id.preview_image_affordance_button;
            GifImageButton previewImageAffordanceButton = ViewBindings.findChildViewById(rootView, id);
            if (previewImageAffordanceButton == null) {
                break missingId;
            }

            id = R.id.preview_image_expand_video_area;
            View previewImageExpandVideoArea = ViewBindings.findChildViewById(rootView, id);
            if (previewImageExpandVideoArea == null) {
                break missingId;
            }

            id = R.id.preview_image_view;
            ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
            if (previewImageView == null) {
                break missingId;
            }

            return new BannerVideoBinding((ConstraintLayout) rootView, expandCustomExoPlayerView,
                    expandImageView, expandImageViewContainer, layoutBanner, previewExoPlayer,
                    previewImageAdLinkArea, previewImageAffordanceButton, previewImageExpandVideoArea,
                    previewImageView);
        }
        // getResourceName returns the full package:type/entry form, so the message reads like
        // "Missing required view with ID: pkg:id/preview_image_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
