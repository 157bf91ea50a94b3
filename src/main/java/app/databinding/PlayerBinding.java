/*
 * View binding for the layout_auto_video_player layout. Its ConstraintLayout root holds a media3
 * PlayerView and play, thumbnail and volume images. inflate inflates without attaching, adds the
 * view to the parent on request and passes the root to bind. bind finds the four children by id in
 * a fixed order and throws at the first one missing, naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class PlayerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;


    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final ImageView imgThumbnail;

    @NonNull
    public final ImageView imgVolume;

    /**
     * A media3 PlayerView. This binding only holds the reference and never assigns a player to it.
     */
    @NonNull
    public final PlayerView videoPlayer;

    public PlayerBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView imgPlay,
            @NonNull ImageView imgThumbnail,
            @NonNull ImageView imgVolume,
            @NonNull PlayerView videoPlayer) {
        this.root = root;
        this.imgPlay = imgPlay;
        this.imgThumbnail = imgThumbnail;
        this.imgVolume = imgVolume;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of the parent.
        View root = inflater.inflate(LayoutResourceIds.layout_auto_video_player, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerBinding bind(@NonNull View rootView) {

        // Holds the id being looked up, so the exception after the block can name the missing
        // view.
        int id;
        // Each failed lookup breaks out of this labelled block. Only a full set of four views
        // reaches the constructor.
        missingId:
        {
            id = ViewIds.imgPlay;
            ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            id = ViewIds.imgThumbnail;
            ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbnail == null) {
                break missingId;
            }

            id = ViewIds.imgVolume;
            ImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
            if (imgVolume == null) {
                break missingId;
            }

            id = ViewIds.videoPlayer;
            PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout.
            return new PlayerBinding((ConstraintLayout) rootView, imgPlay, imgThumbnail, imgVolume,
                    videoPlayer);
        }
        // a required child view is absent
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
