/*
 * Binds the ch_view_chat_command_name layout, which is a single text view with no children. That
 * one view serves as both the root and the chTextChatCommandName field. inflate creates it and
 * passes it to bind, which only checks it and casts it.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

public final class ChViewChatCommandNameBinding implements ViewBinding {
    public final ChTextView chTextChatCommandName;
    private final ChTextView rootView;

    private ChViewChatCommandNameBinding(ChTextView rootView, ChTextView chTextChatCommandName) {
        this.rootView = rootView;
        this.chTextChatCommandName = chTextChatCommandName;
    }

    /**
     * No child lookup happens. A null view throws NullPointerException with the message
     * "rootView", and a view that is not a ChTextView fails at the cast.
     */
    public static ChViewChatCommandNameBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ChTextView chTextView = (ChTextView) rootView;
        return new ChViewChatCommandNameBinding(chTextView, chTextView);
    }

    public static ChViewChatCommandNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * checkAttachToRoot true needs a non-null parent, because the view is then added to it with
     * addView.
     */
    public static ChViewChatCommandNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
            checkAttachToRoot) {
        View view = inflater.inflate(R.layout.ch_view_chat_command_name, parent, false);
        if (checkAttachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ChTextView getRoot() {
        return rootView;
    }
}
