/*
 * Sends a click on a chats-screen item to ChatsScreenView together with the text captured when the
 * listener was built: kind 0 goes to onPrimaryTextClick and any other kind to
 * onSecondaryTextClick.
 */
package io.channel.plugin.android.feature.lounge.screens.chats;

import android.view.View;

public final class ChatsScreenItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each distinct text needs its own listener instance.
     */
    public final String text;
    public final int kind;
    public final ChatsScreenView view;

    public ChatsScreenItemClickListener(ChatsScreenView chatsScreenView, String text, int kind) {
        this.kind = kind;
        this.view = chatsScreenView;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                ChatsScreenView.onSecondaryTextClick(this.view, this.text, view);
                break;
            }
            case 0: {
                ChatsScreenView.onPrimaryTextClick(this.view, this.text, view);
            }
        }
    }
}
