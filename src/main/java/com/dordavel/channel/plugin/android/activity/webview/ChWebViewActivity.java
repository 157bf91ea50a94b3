/*
 * Shows one URL, taken from the launching intent's "url" extra, inside an in-app WebView with a
 * title bar, a progress bar and back, forward, reload, share and overflow-menu buttons. onCreate
 * inflates the layout and looks up every view through initRes. It then configures and loads the
 * WebView and gives each button a WebViewClickListener that calls back into the static entry
 * points below. The WebViewClient and WebChromeClient callbacks switch between the loading text
 * and the title, drive the progress bar and set the state of the history buttons. File-chooser
 * requests go out through attachmentModule and come back through onActivityResult, and links that
 * are not network URLs are handed to other apps as intents.
 */
package com.dordavel.channel.plugin.android.activity.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.activity.base.BaseActivity;
import com.dordavel.channel.plugin.android.extension.Views;
import com.dordavel.channel.plugin.android.util.ClipboardUtils;
import com.dordavel.channel.plugin.android.util.Executor;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.view.handler.ButtonTouchHandler;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.feature.web_view.WebViewAttachmentModule;
import io.channel.plugin.android.model.color.ColorSpec;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;
import io.channel.plugin.android.view.base.ChProgressBar;

public class ChWebViewActivity extends BaseActivity implements PopupMenu.OnMenuItemClickListener {
    private ChLinearLayout layoutWebViewTitle;
    private ChTextView textWebViewTitle;
    private ChTextView textWebViewUrl;
    private ChTextView textWebViewLoading;

    private ChImageView buttonWebViewPreviousPage;
    private ChImageView buttonWebViewNextPage;
    private ChImageView buttonWebViewRefresh;
    private ChImageView buttonWebViewShareUrl;
    private ChImageView buttonWebViewBack;
    private ChImageView buttonWebViewMore;

    private ChProgressBar progressBarWebView;
    private WebView webView;

    /**
     * Text put into textWebViewLoading each time a page starts loading.
     */
    private String TEXT_PAGE_LOADING = "Loading...";

    /**
     * The starting URL from the intent; it does not follow navigation, so copy-link and
     * external-browser act on it, and sharing falls back to it.
     */
    private String url;

    /**
     * Builds the file-chooser intent for uploads from the page and receives the activity result;
     * it is created in onCreate before any page is loaded.
     */
    private WebViewAttachmentModule attachmentModule;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is forwarded to the attachment module with its request code,
        // whatever that code is; the chooser below is started with code 4000.
        super.onActivityResult(requestCode, resultCode, data);
        attachmentModule.handleResult(requestCode, resultCode, data);
    }

    @Initializer
    private void initRes() {
        // The casts expect these IDs to have exactly these view types in the layout; a wrong type
        // throws ClassCastException here, and a missing ID leaves the field null.
        layoutWebViewTitle = (ChLinearLayout) findViewById(R.id.ch_layoutWebViewTitle);
        textWebViewTitle = (ChTextView) findViewById(R.id.ch_textWebViewTitle);
        textWebViewUrl = (ChTextView) findViewById(R.id.ch_textWebViewUrl);
        textWebViewLoading = (ChTextView) findViewById(R.id.ch_textWebViewLoading);

        buttonWebViewPreviousPage = (ChImageView) findViewById(R.id.ch_layoutButtonWebViewPreviousPage);
        buttonWebViewNextPage = (ChImageView) findViewById(R.id.ch_layoutButtonWebViewNextPage);
        buttonWebViewRefresh = (ChImageView) findViewById(R.id.ch_layoutButtonWebViewRefresh);
        buttonWebViewShareUrl = (ChImageView) findViewById(R.id.ch_layoutButtonWebViewShareUrl);
        buttonWebViewBack = (ChImageView) findViewById(R.id.ch_buttonWebViewBack);
        buttonWebViewMore = (ChImageView) findViewById(R.id.ch_buttonWebViewMore);

        progressBarWebView = (ChProgressBar) findViewById(R.id.ch_progressWebView);
        webView = (WebView) findViewById(R.id.ch_webView);
    }

    @Override
    @Initializer
    public boolean onCreate() {
        init(R.layout.ch_plugin_activity_web_view);

        // initRes looks views up by IDs from this layout, so it is called after init.
        initRes();

        url = getIntent().getStringExtra("url");

        attachmentModule = new WebViewAttachmentModule();

        // Without a "url" extra nothing is loaded, no click listeners are attached and onCreate
        // reports false.
        if (url != null) {
            this.setWebView(url);
            this.setClickListener();

            return true;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // The system back action first walks back through the page history and falls through to
        // the default behaviour only when there is no earlier page.
        if (canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private boolean canGoBack() {
        // The null check covers a back press arriving before initRes has assigned the WebView.
        return webView != null && webView.canGoBack();
    }

    private void gotoExternalBrowser() {
        try {
            // Any exception from opening the browser is swallowed, so the menu tap then simply
            // does nothing.
            Executor.openExternalBrowser(this, url);
        } catch(Exception e) {
            // ignore
        }
    }

    private void onFinishClick(View view) {
        // Bound to buttonWebViewBack (index 0), which closes the screen instead of stepping back
        // in history; history navigation is onBackClick on the previous-page button.
        finish();
    }

    private void onBackClick(View view) {
        webView.goBack();
    }

    private void onForwardClick(View view) {
        webView.goForward();
    }

    private void onReloadClick(View view) {
        webView.reload();
    }

    private void onShareClick(View view) {
        // Prefers the URL of the page currently shown; when getUrl returns null, the starting URL
        // from the intent is shared instead.
        shareUrl(webView.getUrl() != null ? webView.getUrl() : url);
    }

    private void onMoreClick(View view) {
        // A new popup is built on each tap, anchored to the tapped view, and it reports selections
        // to onMenuItemClick on this activity.
        PopupMenu popup = new PopupMenu(this, view);

        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_webview_popup, popup.getMenu());
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    // Entry points used by WebViewClickListener
    public static void finishActivity(ChWebViewActivity activity, View view) {
        activity.onFinishClick(view);
    }

    public static void goBackWebView(ChWebViewActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void reloadWebView(ChWebViewActivity activity, View view) {
        activity.onReloadClick(view);
    }

    public static void showMoreMenu(ChWebViewActivity activity, View view) {
        activity.onMoreClick(view);
    }

    public static void goForwardWebView(ChWebViewActivity activity, View view) {
        activity.onForwardClick(view);
    }

    public static void shareCurrentUrl(ChWebViewActivity activity, View view) {
        activity.onShareClick(view);
    }

    private void setClickListener() {
        // The index passed to each listener selects the action in WebViewClickListener.onClick: 0
        // finish, 1 back, 2 forward, 3 reload, 4 share, and 5 reaches the default branch that
        // opens the overflow menu.
        buttonWebViewBack.setOnClickListener(new WebViewClickListener(this, 0));
        buttonWebViewBack.setOnTouchListener(new ButtonTouchHandler());

        buttonWebViewPreviousPage.setOnClickListener(new WebViewClickListener(this, 1));
        buttonWebViewPreviousPage.setOnTouchListener(new ButtonTouchHandler());

        buttonWebViewNextPage.setOnClickListener(new WebViewClickListener(this, 2));
        buttonWebViewNextPage.setOnTouchListener(new ButtonTouchHandler());

        buttonWebViewRefresh.setOnClickListener(new WebViewClickListener(this, 3));
        buttonWebViewRefresh.setOnTouchListener(new ButtonTouchHandler());

        buttonWebViewShareUrl.setOnClickListener(new WebViewClickListener(this, 4));
        buttonWebViewShareUrl.setOnTouchListener(new ButtonTouchHandler());

        buttonWebViewMore.setOnClickListener(new WebViewClickListener(this, 5));
    }

    private void setWebView(String url) {
        // The intent URL is shown in the title bar at once, before the page has loaded or reported
        // a title.
        textWebViewUrl.setText(url);

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are on, the page is laid out at its viewport width and zoomed
        // out to fit, the HTTP cache is bypassed on every load, and file access is off in all
        // three forms.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        String userAgent = webSettings.getUserAgentString();
        // Removes the "; wv" token that marks the default user-agent string as an embedded
        // WebView, so sites get a string like the regular browser's; without the token the string
        // is unchanged.
        String newUserAgent = userAgent.replace("; wv", "");
        webSettings.setUserAgentString(newUserAgent);

        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 and is copied straight into the progress bar.
                progressBarWebView.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String newTitle) {
                super.onReceivedTitle(view, newTitle);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The accept types from the page's file input and the filePathCallback go to the
                // attachment module, and the result returns to it through onActivityResult;
                // returning true tells the WebView the request is taken.
                Intent intent = attachmentModule.getIntentChooser(filePathCallback, fileChooserParams.getAcceptTypes());
                startActivityForResult(intent, 4000);
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // When loading ends, the loading text and progress bar are hidden, the title bar
                // shows the document title, and the previous and next buttons are checked against
                // the new history.
                setWebViewVisibility(false);
                textWebViewTitle.setText(view.getTitle());
                setWebViewActionButtonState();
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // Each navigation start, reloads and history moves included, swaps the title bar
                // back out for the loading text and the progress bar.
                setWebViewVisibility(true);
                textWebViewLoading.setText(TEXT_PAGE_LOADING);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // http and https links return false so the WebView loads them itself.
                if (URLUtil.isNetworkUrl(url)) {
                    return false;
                }
                try {
                    // Any other scheme is parsed as an intent URI, limited to BROWSABLE activities
                    // and stripped of its explicit component and selector, so it resolves only by
                    // action and data; failures to parse or start are ignored.
                    Intent intent = Intent.parseUri(url, 0)
                            .addCategory(Intent.CATEGORY_BROWSABLE)
                            .setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    // ignore error
                }
                // true in every non-network case, failures included, so the WebView never tries to
                // load these URLs itself.
                return true;
            }
        });
    }

    private void setWebViewActionButtonState() {
        if (buttonWebViewPreviousPage != null) {
            // Example: on the first page canGoBack is false, so the previous button gets
            // ch_txt_black_dark with 0.4 and is neither clickable nor enabled; after one link is
            // followed it gets ch_txt_black_darkest and becomes active.
            buttonWebViewPreviousPage.setTint(
                    webView.canGoBack() ? new ColorSpec.Semantic(R.color.ch_txt_black_darkest) : new ColorSpec.Semantic(R.color.ch_txt_black_dark, 0.4)
            );
            buttonWebViewPreviousPage.setClickable(webView.canGoBack());
            buttonWebViewPreviousPage.setEnabled(webView.canGoBack());
        }

        if (buttonWebViewNextPage != null) {
            buttonWebViewNextPage.setTint(
                    webView.canGoForward() ? new ColorSpec.Semantic(R.color.ch_txt_black_darkest) : new ColorSpec.Semantic(R.color.ch_txt_black_dark, 0.4)
            );
            buttonWebViewNextPage.setClickable(webView.canGoForward());
            buttonWebViewNextPage.setEnabled(webView.canGoForward());
        }
    }

    private void setWebViewVisibility(boolean isPageLoading) {
        // true shows the loading text and progress bar and hides the title layout; false does the
        // reverse, so only one of the two headers is visible.
        Views.setVisibility(textWebViewLoading, isPageLoading);
        Views.setVisibility(layoutWebViewTitle, !isPageLoading);
        Views.setVisibility(progressBarWebView, isPageLoading);
    }

    private void shareUrl(String url) {
        // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the target app even
        // when a default exists.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, url);

        startActivity(Intent.createChooser(share, "Share"));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the external-browser and copy-link items act, and both use the starting URL; any
        // other item ID is ignored. Returning false reports the click as not consumed.
        if(item.getItemId() == R.id.menuButtonExternalBrowser) {
            gotoExternalBrowser();
        } else if(item.getItemId() == R.id.menuButtonCopyLink) {
            ClipboardUtils.copyToClipBoard(url);
        }
        return false;
    }
}
