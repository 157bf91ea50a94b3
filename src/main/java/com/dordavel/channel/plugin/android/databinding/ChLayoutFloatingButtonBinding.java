/*
 * Inflates the floating button layout and binds its single icon under a card-view root. It throws
 * a NullPointerException with the icon's resource name if the icon cannot be found.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChImageView;

public final class ChLayoutFloatingButtonBinding implements ViewBinding {
    private final ChCardView rootView;

    public final ChImageView chIconFloatingButton;

    private ChLayoutFloatingButtonBinding(ChCardView rootView,
            ChImageView chIconFloatingButton) {
        this.rootView = rootView;
        this.chIconFloatingButton = chIconFloatingButton;
    }

    @Override
    public ChCardView getRoot() {
        return rootView;
    }

    public static ChLayoutFloatingButtonBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the result is a
        // detached root.
        return inflate(inflater, null, false);
    }

    public static ChLayoutFloatingButtonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater. attachToParent true with
        // a null parent throws at that call.
        View root = inflater.inflate(R.layout.ch_layout_floating_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChLayoutFloatingButtonBinding bind(View rootView) {
        // Stops at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.ch_iconFloatingButton;
            ChImageView chIconFloatingButton = (ChImageView) ViewBindings.findChildViewById(rootView, id);
            if (chIconFloatingButton == null) {
                break missingId;
            }

            // This is the only path that returns. The cast requires the inflated root to be a
            // ChCardView; otherwise it throws ClassCastException.
            return new ChLayoutFloatingButtonBinding((ChCardView) rootView, chIconFloatingButton);
        }
        // With one lookup, id can only be R.id.ch_iconFloatingButton here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
