/*
 * Inflates the message link button layout and binds a content frame and a label text under a
 * constraint-layout root. inflate produces the root and passes it to bind, which finds each child
 * in turn and builds the binding only when both exist. A missing child yields a
 * NullPointerException naming its resource id.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.view.base.ChConstraintLayout;
import io.channel.plugin.android.view.base.ChFrameLayout;

public final class ChLayoutMessageLinkButtonViewBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the given view to ChConstraintLayout, so a root of another
     * type fails with ClassCastException.
     */
    private final ChConstraintLayout rootView;

    public final ChFrameLayout chLayoutMessageLinkButtonContent;

    public final ChTextView chTextMessageLinkButton;

    private ChLayoutMessageLinkButtonViewBinding(ChConstraintLayout rootView,
            ChFrameLayout chLayoutMessageLinkButtonContent,
            ChTextView chTextMessageLinkButton) {
        this.rootView = rootView;
        this.chLayoutMessageLinkButtonContent = chLayoutMessageLinkButtonContent;
        this.chTextMessageLinkButton = chTextMessageLinkButton;
    }

    @Override
    public ChConstraintLayout getRoot() {
        return rootView;
    }

    public static ChLayoutMessageLinkButtonViewBinding inflate(LayoutInflater inflater) {
        // Inflates detached and without a parent's layout params.
        return inflate(inflater, null, false);
    }

    public static ChLayoutMessageLinkButtonViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Never attaches through the inflater. addView below attaches on request and requires
        // parent to be non-null in that case.
        View root = inflater.inflate(R.layout.ch_layout_message_link_button_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChLayoutMessageLinkButtonViewBinding bind(View rootView) {
        // Stops at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            id = R.id.ch_layoutMessageLinkButtonContent;
            ChFrameLayout chLayoutMessageLinkButtonContent = (ChFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (chLayoutMessageLinkButtonContent == null) {
                break missingId;
            }

            // Reached only after the content frame was found, so a failure from here on names
            // ch_textMessageLinkButton.
            id = R.id.ch_textMessageLinkButton;
            ChTextView chTextMessageLinkButton = (ChTextView) ViewBindings.findChildViewById(rootView, id);
            if (chTextMessageLinkButton == null) {
                break missingId;
            }

            return new ChLayoutMessageLinkButtonViewBinding((ChConstraintLayout) rootView,
                    chLayoutMessageLinkButtonContent, chTextMessageLinkButton);
        }
        // Converts id to its full name, of the form package:id/entry, so the message identifies
        // which lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
