/*
 * Callbacks for cover-image editing at a point and for back-button UI state.
 */
package com.dradalia.talsaro.webview;

public interface WebViewUiListener {
    void editCoverImage(int x, int y);
    void onBackButtonUI(boolean z);
}
