/*
 * Wraps the middle popup content layout in a view binding. Its ConstraintLayout root holds a video
 * player view, close and more-info buttons, two images and two text views. inflate creates the
 * tree, optionally attaches it, then calls bind. bind looks up eight children by id in a fixed
 * order and throws NullPointerException naming the first id with no matching view. The root is
 * stored twice, as root and as layoutPopup, so both fields refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.ads.custom.GradientAnimateView;

public final class CardAdBinding implements ViewBinding {
    @NonNull
    public final PlayerView adsVideoView;

    @NonNull
    public final AppCompatButton buttonClose;

    /**
     * A GradientAnimateView sits under the more-info id; bind casts to this class, so the layout
     * must declare that type there.
     */
    @NonNull
    public final GradientAnimateView buttonMoreInfo;

    @NonNull
    public final AppCompatImageView imageViewAds;

    @NonNull
    public final AppCompatImageView imageViewAdsBadge;

    @NonNull
    public final ConstraintLayout layoutButton;

    /**
     * The same instance as root; bind assigns both from rootView.
     */
    @NonNull
    public final ConstraintLayout layoutPopup;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView textViewName;

    @NonNull
    public final AppCompatTextView textViewTitle;

    public CardAdBinding(@NonNull final ConstraintLayout root, @NonNull final PlayerView adsVideoView,
            @NonNull final AppCompatButton buttonClose, @NonNull final GradientAnimateView buttonMoreInfo,
            @NonNull final AppCompatImageView imageViewAds, @NonNull final AppCompatImageView imageViewAdsBadge,
            @NonNull final ConstraintLayout layoutButton, @NonNull final ConstraintLayout layoutPopup,
            @NonNull final AppCompatTextView textViewName, @NonNull final AppCompatTextView textViewTitle) {
        this.root = root;
        this.adsVideoView = adsVideoView;
        this.buttonClose = buttonClose;
        this.buttonMoreInfo = buttonMoreInfo;
        this.imageViewAds = imageViewAds;
        this.imageViewAdsBadge = imageViewAdsBadge;
        this.layoutButton = layoutButton;
        this.layoutPopup = layoutPopup;
        this.textViewName = textViewName;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static CardAdBinding bind(@NonNull final View rootView) {
        // id always holds the id of the lookup in progress, so the throw after the chain reports
        // the child that was not found. For instance, with every view present except
        // text_view_title, the message names text_view_title.
        int id = ViewIds.ads_video_view;
        // findChildViewById searches below the root, which is why the root itself is never found
        // this way; a view of another class under this id throws ClassCastException here.
        final var adsVideoView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
        if (adsVideoView != null) {
            id = ViewIds.button_close;
            final var buttonClose = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonClose != null) {
                id = ViewIds.button_more_info;
                final var buttonMoreInfo = (GradientAnimateView) ViewBindings.findChildViewById(rootView, id);
                if (buttonMoreInfo != null) {
                    id = ViewIds.image_view_ads;
                    final var imageViewAds = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageViewAds != null) {
                        id = ViewIds.image_view_ads_badge;
                        final var imageViewAdsBadge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageViewAdsBadge != null) {
                            id = ViewIds.layout_button;
                            final var layoutButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (layoutButton != null) {
                                // The popup layout is the root view itself.
                                final var layoutPopup = (ConstraintLayout) rootView;
                                // No lookup happens for layoutPopup, so id moves straight on from
                                // layout_button, and the popup step can never be the failing one.
                                id = ViewIds.text_view_name;
                                final var textViewName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (textViewName != null) {
                                    id = ViewIds.text_view_title;
                                    final var textViewTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textViewTitle != null) {
                                        // Both root and layoutPopup come from the same cast of
                                        // rootView, so the top-level view of the layout must be a
                                        // ConstraintLayout.
                                        return new CardAdBinding((ConstraintLayout) rootView, adsVideoView, buttonClose, buttonMoreInfo,
                                                imageViewAds, imageViewAdsBadge, layoutButton, layoutPopup, textViewName, textViewTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the failing numeric id is resolved to its name
        // through the root's resources.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static CardAdBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardAdBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply layout params; attachment
        // happens only through the explicit addView below.
        final var root = inflater.inflate(LayoutResourceIds.popup_middle_contents, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        // If bind throws here, the root stays in parent, since it was added first.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
