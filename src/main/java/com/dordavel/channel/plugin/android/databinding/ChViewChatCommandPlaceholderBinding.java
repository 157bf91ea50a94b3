/*
 * Binds the ch_view_chat_command_placeholder layout, which consists of a single edit text. That
 * view is stored both as the root and as chEditCommandPlaceholder. inflate creates the view and
 * hands it to bind, which rejects null and casts without any lookups.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.view.base.ChEditText;

public final class ChViewChatCommandPlaceholderBinding implements ViewBinding {
    public final ChEditText chEditCommandPlaceholder;
    private final ChEditText rootView;

    private ChViewChatCommandPlaceholderBinding(ChEditText rootView, ChEditText chEditCommandPlaceholder) {
        this.rootView = rootView;
        this.chEditCommandPlaceholder = chEditCommandPlaceholder;
    }

    /**
     * A null view throws NullPointerException with the message "rootView" before the cast. Any
     * other view type fails with ClassCastException.
     */
    public static ChViewChatCommandPlaceholderBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ChEditText chEditText = (ChEditText) rootView;
        return new ChViewChatCommandPlaceholderBinding(chEditText, chEditText);
    }

    public static ChViewChatCommandPlaceholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false, so attachment happens here through addView and requires a
     * non-null parent whenever checkAttachToRoot is true.
     */
    public static ChViewChatCommandPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean checkAttachToRoot) {
        View view = inflater.inflate(R.layout.ch_view_chat_command_placeholder, parent, false);
        if (checkAttachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ChEditText getRoot() {
        return rootView;
    }
}
