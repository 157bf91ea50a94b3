/*
 * Routes a click on the welcome chat card to WelcomeChatCardView: kind 0 calls
 * onWelcomeMessageClick and any other kind calls onNewChatButtonClick, passing the clicked View.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view;

import android.view.View;

public final class WelcomeChatCardClickListener implements View.OnClickListener {
    public final int kind;
    public final WelcomeChatCardView view;

    /**
     * The card is held by a strong reference, so it stays reachable for as long as the clicked
     * View keeps this listener.
     */
    public WelcomeChatCardClickListener(WelcomeChatCardView welcomeChatCardView, int kind) {
        this.kind = kind;
        this.view = welcomeChatCardView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                WelcomeChatCardView.onNewChatButtonClick(this.view, view);
                break;
            }
            case 0: {
                WelcomeChatCardView.onWelcomeMessageClick(this.view, view);
            }
        }
    }
}
