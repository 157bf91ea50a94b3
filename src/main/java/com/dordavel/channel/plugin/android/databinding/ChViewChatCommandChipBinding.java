/*
 * Binds the ch_view_chat_command_chip layout, whose root is a card view holding an edit field and
 * a name text. bind looks up the edit field, then the name text, and fails with the missing view's
 * resource name if either is absent. The chip layout field is the root itself and not a separate
 * child. inflate creates the layout and returns the result of bind.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChEditText;

/**
 * chLayoutChatCommandChip and rootView refer to the same card view object, as bind passes it for
 * both.
 */
public final class ChViewChatCommandChipBinding implements ViewBinding {
    public final ChEditText chEditChatCommandChipValue;
    public final ChCardView chLayoutChatCommandChip;
    public final ChTextView chTextChatCommandChipName;
    private final ChCardView rootView;

    private ChViewChatCommandChipBinding(ChCardView rootView, ChEditText chEditChatCommandChipValue, ChCardView chLayoutChatCommandChip, ChTextView chTextChatCommandChipName) {
        this.rootView = rootView;
        this.chEditChatCommandChipValue = chEditChatCommandChipValue;
        this.chLayoutChatCommandChip = chLayoutChatCommandChip;
        this.chTextChatCommandChipName = chTextChatCommandChipName;
    }

    /**
     * The root is cast to ChCardView only after the edit field is found. A root of the wrong type
     * therefore fails with ClassCastException only when the edit field is present.
     */
    public static ChViewChatCommandChipBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported
        int id = R.id.ch_editChatCommandChipValue;
        ChEditText chEditText = (ChEditText) ViewBindings.findChildViewById(view, id);
        if (chEditText != null) {
            ChCardView chCardView = (ChCardView) view;
            id = R.id.ch_textChatCommandChipName;
            ChTextView chTextView = (ChTextView) ViewBindings.findChildViewById(view, id);
            if (chTextView != null) {
                return new ChViewChatCommandChipBinding(chCardView, chEditText, chCardView, chTextView);
            }
        }
        // id is the edit-field id when the first lookup fails, or the name-text id when the second
        // one fails.
        String string = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    public static ChViewChatCommandChipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChViewChatCommandChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
            checkAttachToRoot) {
        View view = inflater.inflate(R.layout.ch_view_chat_command_chip, parent, false);
        if (checkAttachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ChCardView getRoot() {
        return rootView;
    }
}
