/*
 * Inflates the chats holder layout and binds its single ChatView beneath a frame-layout root.
 * inflate delegates to bind, which throws a NullPointerException naming the id if the ChatView
 * cannot be found.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.presentation.common.message.view.ChatView;
import io.channel.plugin.android.view.base.ChFrameLayout;

public final class ChHolderChatsBinding implements ViewBinding {
    private final ChFrameLayout rootView;

    public final ChatView chViewChats;

    private ChHolderChatsBinding(ChFrameLayout rootView, ChatView chViewChats) {
        this.rootView = rootView;
        this.chViewChats = chViewChats;
    }

    @Override
    public ChFrameLayout getRoot() {
        return rootView;
    }

    public static ChHolderChatsBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without any parent's layout params and is
        // left detached.
        return inflate(inflater, null, false);
    }

    public static ChHolderChatsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ch_holder_chats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChHolderChatsBinding bind(View rootView) {
        // Stops at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.ch_viewChats;
            ChatView chViewChats = (ChatView) ViewBindings.findChildViewById(rootView, id);
            if (chViewChats == null) {
                break missingId;
            }

            // Reached only when the ChatView was found. The cast of rootView to ChFrameLayout
            // throws ClassCastException for any other root type.
            return new ChHolderChatsBinding((ChFrameLayout) rootView, chViewChats);
        }
        // Reached only after a break, so id is R.id.ch_viewChats, the one view looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
