/*
 * Sends a click to one of ChWebViewActivity's static entry points, chosen by the index fixed at
 * construction; setClickListener creates one instance per button.
 */
package com.dordavel.channel.plugin.android.activity.webview;

import android.view.View;

public final class WebViewClickListener implements View.OnClickListener {
    public final int index;
    public final ChWebViewActivity activity;

    public WebViewClickListener(ChWebViewActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 finishes the activity, and 1 to 4 go back, forward, reload and share; 5 and any other
        // value fall to the default branch and open the overflow menu.
        switch (this.index) {
            case 0:
                ChWebViewActivity.finishActivity(this.activity, view);
                return;
            case 1:
                ChWebViewActivity.goBackWebView(this.activity, view);
                return;
            case 2:
                ChWebViewActivity.goForwardWebView(this.activity, view);
                return;
            case 3:
                ChWebViewActivity.reloadWebView(this.activity, view);
                return;
            case 4:
                ChWebViewActivity.shareCurrentUrl(this.activity, view);
                return;
            default:
                ChWebViewActivity.showMoreMenu(this.activity, view);
                return;
        }
    }
}
