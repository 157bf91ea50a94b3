/*
 * Dispatches clicks for a BannerVideoView by kind: 0 opens the movie-button link, 1 and 2 close
 * the popup or the expanded popup, 3 pauses, 4 handles a control click, and any other value
 * handles a general view click.
 */
package com.dradalia.talsaro.ads.views.view;

import android.view.View;

public final /* synthetic */ class BannerClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ BannerVideoView view;

    public /* synthetic */ BannerClickListener(BannerVideoView bannerVideoView, int kind) {
        this.kind = kind;
        this.view = bannerVideoView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The link-button click is handled before openLink runs with the movie-button link
                // type.
                this.view.onLinkButtonClicked();
                this.view.openLink(BannerVideoView.LinkType.LINK_TYPE_MOV_BUTTON);
                return;
            case 1:
                BannerVideoView.onClosePopup(this.view);
                return;
            case 2:
                BannerVideoView.onCloseExpandPopup(this.view);
                return;
            case 3:
                BannerVideoView.onPause(this.view);
                return;
            case 4:
                this.view.handleControlClick();
                return;
            default:
                this.view.handleViewClick();
                return;
        }
    }
}
