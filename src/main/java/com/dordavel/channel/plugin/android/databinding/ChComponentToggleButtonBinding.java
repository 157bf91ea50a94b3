/*
 * View binding for ch_component_toggle_button, whose root frame layout is also the toggle's
 * container and which holds a single required image child. inflate creates the view and passes it
 * to bind, which throws if the image is absent.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.view.base.ChFrameLayout;
import io.channel.plugin.android.view.base.ChImageView;

public final class ChComponentToggleButtonBinding implements ViewBinding {
    private final ChFrameLayout rootView;
    /**
     * Refers to the same view as rootView; no separate container is looked up.
     */
    public final ChFrameLayout chContainerToggleButton;
    public final ChImageView chImageToggleButton;

    private ChComponentToggleButtonBinding(ChFrameLayout rootView,
            ChFrameLayout chContainerToggleButton,
            ChImageView chImageToggleButton) {
        this.rootView = rootView;
        this.chContainerToggleButton = chContainerToggleButton;
        this.chImageToggleButton = chImageToggleButton;
    }

    @Override
    public ChFrameLayout getRoot() {
        return rootView;
    }

    public static ChComponentToggleButtonBinding inflate(LayoutInflater inflater) {
        // With no parent, no layout params come from a parent and the root is returned unattached.
        return inflate(inflater, null, false);
    }

    public static ChComponentToggleButtonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added, so parent must not be null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.ch_component_toggle_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChComponentToggleButtonBinding bind(View rootView) {
        // The root itself is cast as the container, so a root of any other type fails here with
        // ClassCastException before any child is looked up.
        ChFrameLayout chContainerToggleButton = (ChFrameLayout) rootView;

        int id;
        // Only one lookup can fail, so when the exception is thrown it always names
        // ch_imageToggleButton.
        missingId: {
            id = R.id.ch_imageToggleButton;
            ChImageView chImageToggleButton = ViewBindings.findChildViewById(rootView, id);
            if (chImageToggleButton == null) {
                break missingId;
            }

            return new ChComponentToggleButtonBinding((ChFrameLayout) rootView,
                    chContainerToggleButton, chImageToggleButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
