/*
 * Wraps the chat loading layout, whose root is a ShimmerFrameLayout from the Shimmer library.
 * Binding has no children to look up and only checks and casts the root.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ChPluginActivityChatLoadingBinding implements ViewBinding {
    private final ShimmerFrameLayout rootView;

    private ChPluginActivityChatLoadingBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    public static ChPluginActivityChatLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChPluginActivityChatLoadingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. When attachToParent is true, addView below attaches the root
        // and throws if parent is null.
        View root = inflater.inflate(R.layout.ch_plugin_activity_chat_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChPluginActivityChatLoadingBinding bind(View rootView) {
        // Guards the cast, which would let null through and produce a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ChPluginActivityChatLoadingBinding((ShimmerFrameLayout) rootView);
    }
}
