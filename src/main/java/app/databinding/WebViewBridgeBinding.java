/*
 * Abstract binding for the web view bridge screen. It holds typed references to the NestedWebView,
 * its swipe-refresh container, a loading spinner, a divider and two included layouts, the toolbar
 * and an error page, each exposed as its own binding. With no observable slots and no view model,
 * it provides only view lookup. inflate and bind create or attach it for the
 * activity_webview_bridge layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.webview.NestedWebView;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class WebViewBridgeBinding extends ViewDataBinding {
  /**
   * Binding of the included error page layout; its views are reached through this object.
   */
  @NonNull
  public final WebviewErrorPageBinding includedLayoutError;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NestedWebView webView;

  public WebViewBridgeBinding(DataBindingComponent _bindingComponent, View _root,
      WebviewErrorPageBinding includedLayoutError, ToolbarBinding includedToolbar, View line,
      ProgressBar loadingSpinner, CustomSwipeRefreshLayout swipeRefresh, NestedWebView webView) {
    // No local observable slots are reserved, so no change tracking is set up.
    super((Object) _bindingComponent, _root, 0);
    this.includedLayoutError = includedLayoutError;
    this.includedToolbar = includedToolbar;
    this.line = line;
    this.loadingSpinner = loadingSpinner;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  @NonNull
  public static WebViewBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebViewBridgeBinding>inflateInternal(inflater, LayoutResourceIds.activity_webview_bridge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebViewBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no container layout parameters.
    return ViewDataBinding.<WebViewBridgeBinding>inflateInternal(inflater, LayoutResourceIds.activity_webview_bridge, null, false, component);
  }

  public static WebViewBridgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewBridgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_webview_bridge.
    return (WebViewBridgeBinding)bind(component, view, LayoutResourceIds.activity_webview_bridge);
  }
}
