/*
 * Inflates a bottom-sheet layout and holds typed references to its progress indicator and web view
 * alongside the frame-layout root. Both inflate overloads end in bind, which can also be called on
 * a view that is already inflated. Any missing child stops binding with a NullPointerException
 * naming that child's resource id.
 */
package com.dordavel.channel.plugin.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dordavel.channel.plugin.android.R;

import io.channel.plugin.android.view.base.ChCircularProgressIndicator;
import io.channel.plugin.android.view.base.ChFrameLayout;

public final class ChDialogBottomsheetWamControllerWebViewBinding implements ViewBinding {
    /**
     * bind casts the given view to ChFrameLayout, so a layout with a different root type fails
     * there with ClassCastException.
     */
    private final ChFrameLayout rootView;

    public final ChCircularProgressIndicator chProgressWamControllerWebView;

    public final WebView chWebViewWamControllerWebView;

    private ChDialogBottomsheetWamControllerWebViewBinding(ChFrameLayout rootView,
            ChCircularProgressIndicator chProgressWamControllerWebView,
            WebView chWebViewWamControllerWebView) {
        this.rootView = rootView;
        this.chProgressWamControllerWebView = chProgressWamControllerWebView;
        this.chWebViewWamControllerWebView = chWebViewWamControllerWebView;
    }

    @Override
    public ChFrameLayout getRoot() {
        return rootView;
    }

    public static ChDialogBottomsheetWamControllerWebViewBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChDialogBottomsheetWamControllerWebViewBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent, if any, only supplies layout params. The
        // addView below does the attaching, and it throws if attachToParent is true but parent is
        // null.
        View root = inflater.inflate(R.layout.ch_dialog_bottomsheet_wam_controller_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChDialogBottomsheetWamControllerWebViewBinding bind(View rootView) {
        // Stops at the first missing view; id then holds that view's resource id.
        int id;
        missingId: {
            // The views are checked in this order, so when both are missing the message names the
            // progress indicator, not the web view.
            id = R.id.ch_progressWamControllerWebView;
            ChCircularProgressIndicator chProgressWamControllerWebView =
                    (ChCircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (chProgressWamControllerWebView == null) {
                break missingId;
            }

            id = R.id.ch_webViewWamControllerWebView;
            WebView chWebViewWamControllerWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (chWebViewWamControllerWebView == null) {
                break missingId;
            }

            return new ChDialogBottomsheetWamControllerWebViewBinding((ChFrameLayout) rootView,
                    chProgressWamControllerWebView, chWebViewWamControllerWebView);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
