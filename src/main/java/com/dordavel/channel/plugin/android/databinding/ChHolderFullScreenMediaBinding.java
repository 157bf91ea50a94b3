/*
 * Wraps the full-screen media holder layout, whose root is itself a PopupMediaView. Binding
 * therefore needs no child lookups and only checks and casts the root.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.view.video.PopupMediaView;

public final class ChHolderFullScreenMediaBinding implements ViewBinding {
    private final PopupMediaView rootView;

    private ChHolderFullScreenMediaBinding(PopupMediaView rootView) {
        this.rootView = rootView;
    }

    @Override
    public PopupMediaView getRoot() {
        return rootView;
    }

    public static ChHolderFullScreenMediaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChHolderFullScreenMediaBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_holder_full_screen_media, parent, false);
        // attachToParent true with a null parent fails at addView; the inflater call above never
        // attaches on its own.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChHolderFullScreenMediaBinding bind(View rootView) {
        // An explicit check gives a null root a NullPointerException with the message rootView.
        // Without it, the cast would let null through and yield a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ChHolderFullScreenMediaBinding((PopupMediaView) rootView);
    }
}
