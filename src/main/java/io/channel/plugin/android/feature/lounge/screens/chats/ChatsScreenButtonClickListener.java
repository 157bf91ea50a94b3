/*
 * Dispatches a click to one of three ChatsScreenView handlers and passes the clicked View along.
 */
package io.channel.plugin.android.feature.lounge.screens.chats;

import android.view.View;

public final class ChatsScreenButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatsScreenView view;

    /**
     * kind 0 selects onPrimaryButtonClick, 1 selects onSecondaryButtonClick, and any other value,
     * such as 2 or -1, selects onTertiaryButtonClick.
     */
    public ChatsScreenButtonClickListener(ChatsScreenView chatsScreenView, int kind) {
        this.kind = kind;
        this.view = chatsScreenView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // default is written first but only catches kinds other than 0 and 1, because case
            // order does not affect matching.
            default: {
                ChatsScreenView.onTertiaryButtonClick(this.view, view);
                break;
            }
            case 1: {
                ChatsScreenView.onSecondaryButtonClick(this.view, view);
                break;
            }
            case 0: {
                ChatsScreenView.onPrimaryButtonClick(this.view, view);
            }
        }
    }
}
