/*
 * Wraps an overlay layout whose FrameLayout root holds a constraint container and a text label,
 * and exposes both as final fields. inflate builds the view tree unattached, optionally adds it to
 * the parent, and passes it to bind. bind finds both children by id and throws a
 * NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class ExoCustomOverlayBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Named root here rather than rootView, but it is the same FrameLayout that getRoot returns.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ConstraintLayout exoCustomAudioInfoView;
    @NonNull
    public final TextView exoCustomLblAudioInfo;

    public ExoCustomOverlayBinding(@NonNull FrameLayout rootView,
                                    @NonNull ConstraintLayout exoCustomAudioInfoView, @NonNull TextView exoCustomLblAudioInfo) {
        this.root = rootView;
        this.exoCustomAudioInfoView = exoCustomAudioInfoView;
        this.exoCustomLblAudioInfo = exoCustomLblAudioInfo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExoCustomOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExoCustomOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflation always passes false for attach so the result is the overlay's own root; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(LayoutResourceIds.exo_styled_player_custom_overlay_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ExoCustomOverlayBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so if the label is missing the error names the
        // label's id, not the container's.
        missingId: {
            id = ViewIds.exo_custom_audio_info_view;
            ConstraintLayout exoCustomAudioInfoView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (exoCustomAudioInfoView == null) {
                break missingId;
            }

            id = ViewIds.exo_custom_lbl_audio_info;
            TextView exoCustomLblAudioInfo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (exoCustomLblAudioInfo == null) {
                break missingId;
            }

            return new ExoCustomOverlayBinding((FrameLayout) rootView, exoCustomAudioInfoView,
                    exoCustomLblAudioInfo);
        }

        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
