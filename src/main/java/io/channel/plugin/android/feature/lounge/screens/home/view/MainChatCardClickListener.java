/*
 * Routes a click on the main chat card to MainChatCardView: kind 0 calls onChatCardClick and any
 * other kind calls onMessageInputClick, each with the clicked View.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view;

import android.view.View;

public final class MainChatCardClickListener implements View.OnClickListener {
    public final int kind;
    public final MainChatCardView view;

    /**
     * Each clickable area gets its own listener, because kind is fixed for the listener's
     * lifetime.
     */
    public MainChatCardClickListener(MainChatCardView mainChatCardView, int kind) {
        this.kind = kind;
        this.view = mainChatCardView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                MainChatCardView.onMessageInputClick(this.view, view);
                break;
            }
            case 0: {
                MainChatCardView.onChatCardClick(this.view, view);
            }
        }
    }
}
