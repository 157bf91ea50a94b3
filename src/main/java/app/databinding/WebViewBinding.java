/*
 * View binding, without data binding, for the activity_webview layout. It holds the root
 * LinearLayout, a main button, a floating label, a loading spinner, an underline view, a WebView
 * and the included toolbar's binding. inflate always inflates the layout detached and then adds
 * the root to the parent if asked. bind looks up each child by id in a fixed order and fails on
 * the first one that is missing. The binding keeps no state beyond these final references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding  implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;
    
    @NonNull
    public final android.widget.Button btnMain;
    
    @NonNull
    public final ToolbarBinding includedToolbar;
    
    @NonNull
    public final TextView lblFltButton;
    
    @NonNull
    public final ProgressBar loadingSpinner;
    
    @NonNull
    public final View toolbarUnderLine;
    
    @NonNull
    public final WebView webView;
    
    public WebViewBinding(@NonNull android.widget.LinearLayout root
        , @NonNull android.widget.Button btnMain
        , @NonNull ToolbarBinding includedToolbar
        , @NonNull TextView lblFltButton
        , @NonNull ProgressBar loadingSpinner
        , @NonNull View toolbarUnderLine
        , @NonNull WebView webView
    ) {
        // Each field stores a constructor argument as given; the constructor does no lookups or
        // checks of its own.
        this.root = root;
        this.btnMain = btnMain;
        this.includedToolbar = includedToolbar;
        this.lblFltButton = lblFltButton;
        this.loadingSpinner = loadingSpinner;
        this.toolbarUnderLine = toolbarUnderLine;
        this.webView = webView;
    }
    
    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return root;
    }
    
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root without layout params from any
        // parent.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attaches the root afterwards. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(com.dradalia.talsaro.LayoutResourceIds.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached to the parent.
        return bind(root);
    }
    
    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        // id holds the resource id of the lookup in progress, so the code after the labeled block
        // can name the view that is missing.
        int id;
    // Each lookup breaks out of the block on null. Reaching the return means all six views were
    // found.
    missingId: {
        id = com.dradalia.talsaro.ViewIds.btnMain;
            Button btnMain = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnMain == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.included_toolbar;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            // The toolbar view is wrapped in a ToolbarBinding as soon as it is found, before the
            // remaining lookups run.
            ToolbarBinding includedToolbarBinding = ToolbarBinding.bind(includedToolbar);
            id = com.dradalia.talsaro.ViewIds.lblFltButton;
            TextView lblFltButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblFltButton == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.loading_spinner;
            ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.toolbar_under_line;
            View toolbarUnderLine = ViewBindings.findChildViewById(rootView, id);
            if (toolbarUnderLine == null) {
                break missingId;
            }
            id = com.dradalia.talsaro.ViewIds.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new WebViewBinding((LinearLayout) rootView, btnMain, includedToolbarBinding,
                lblFltButton, loadingSpinner, toolbarUnderLine, webView);
        }
        // For example, if lblFltButton is absent, id still holds its id, so the message ends with
        // that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
