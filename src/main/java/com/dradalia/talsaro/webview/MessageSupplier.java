/*
 * Returns a fixed log message chosen by the kind given at construction, so one class can serve as
 * the Function0 for many different messages. Most kinds yield a String, but kind 17 yields Unit
 * and kind 22 yields a new Gson instance, so each caller must cast invoke's result to the type its
 * kind produces.
 */
package com.dradalia.talsaro.webview;

import com.google.gson.GsonBuilder;
import com.dradalia.talsaro.widget.BannerScrollLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageSupplier implements Function0 {

    public final int kind;

    public MessageSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Some texts repeat across kinds, for example [onReceivedTitle] under 5, 14 and 19 and
        // [onPageFinished] under 6, 15 and 20, so editing one branch changes only that kind's
        // message.
        switch (this.kind) {
            case 0:
                return "swipeRefreshLayout or activity is NULL";
            case 1:
                return "PhotoPrint is Deprecated";
            case 2:
                return "PhotoPrint is Deprecated";
            case 3:
                return "photostore_gallery()";
            case 4:
                return "isVisibleToolbar() not Support";
            case 5:
                return "[onReceivedTitle]";
            case 6:
                return "[onPageFinished]";
            case 7:
                KWebChromeClient.Companion companion = KWebChromeClient.Companion;
                return "[onJsAlert]";
            case 8:
                KWebChromeClient.Companion companion2 = KWebChromeClient.Companion;
                return "resultLauncherCamera";
            case 9:
                KWebChromeClient.Companion companion3 = KWebChromeClient.Companion;
                return "[onProgressChanged] start";
            case 10:
                // Kind 10's message contains a newline, so it prints across two lines.
                return "[DEVELOP] onShowFileChooser()\nNot initialized 'ActivityResultLauncher'";
            case 11:
                KWebChromeClient.Companion companion4 = KWebChromeClient.Companion;
                return "[onJsBeforeUnload]";
            case 12:
                KWebChromeClient.Companion companion5 = KWebChromeClient.Companion;
                return "[onJsConfirm]";
            case 13:
                return "[webview] onDestroy";
            case 14:
                int i3 = FragmentWebChromeClient.$stable;
                return "[onReceivedTitle]";
            case 15:
                return "[onPageFinished]";
            case 16:
                int i5 = WebPageActivity.$stable;
                return "isVisibleToolbar() not Support";
            case 17:
                // Kind 17 returns Unit rather than text, so a caller that casts this result to
                // String throws ClassCastException.
                return Unit.INSTANCE;
            case 18:
                int i6 = WebPageActivity.$stable;
                return "[webview] onDestroy";
            case 19:
                int i7 = ActivityWebChromeClient.$stable;
                return "[onReceivedTitle]";
            case 20:
                int i8 = ActivityWebViewClient.$stable;
                return "[onPageFinished]";
            case 21:
                int i9 = ActivityWebViewClient.$stable;
                return "[onPageStarted]";
            case 22:
                // Kind 22 builds a fresh default Gson on every invoke and caches nothing, so a
                // caller that wants one shared instance must keep the result.
                return new GsonBuilder().create();
            case 23:
                KWebViewBridge.Companion companion6 = KWebViewBridge.Companion;
                return "shareLinkUsingBottomSheet, CoroutineScope Null";
            case 24:
                KWebViewBridge.Companion companion7 = KWebViewBridge.Companion;
                return "[webview] KBridge localAlarm 필수 필드 누락";
            // Kinds 25 to 28 hold the BaseWebViewClient messages; for example, kind 27 returns
            // KWebViewClient, isHttpProtocol, skip.
            case 25:
                BaseWebViewClient.InnerScheme innerScheme = BaseWebViewClient.InnerScheme;
                return "moveActivity()";
            case 26:
                BaseWebViewClient.InnerScheme innerScheme2 = BaseWebViewClient.InnerScheme;
                return "finishCanGoBack - finish()";
            case 27:
                BaseWebViewClient.InnerScheme innerScheme3 = BaseWebViewClient.InnerScheme;
                return "KWebViewClient, isHttpProtocol, skip";
            case 28:
                BaseWebViewClient.InnerScheme innerScheme4 = BaseWebViewClient.InnerScheme;
                return "KWebViewClient, shouldOverrideUrlLoading processing";
            // Any kind outside 0 to 28, including negative values, returns scroll down instead of
            // throwing.
            default:
                int i10 = BannerScrollLayout.STABLE;
                return "scroll down";
        }
    }
}
