/*
 * Binds the web view screen's layout. inflate builds the tree from activity_kwebview and hands its
 * root to bind, which looks up nine views by id, two of them includes wrapped in their own
 * bindings, and keeps them in final fields. A binding is built only when all nine are present;
 * otherwise bind throws, naming the first absent id in lookup order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.widget.LoadingLayout;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public final class KwebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding for the included error page layout; only this wrapper is kept, not the bare included
   * view.
   */
  @NonNull
  public final WebviewErrorPageBinding includedLayoutWebviewErrorPage;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final FrameLayout layoutWebview;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * loadingSpinner and loadingView are separate ProgressBars, found under different ids.
   */
  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View toolbarUnderLine;

  @NonNull
  public final WebView webView;

  /**
   * Stores the given views as they are with no checks, so a caller using this constructor directly
   * must itself supply non-null views of the matching layout.
   */
  public KwebviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebviewErrorPageBinding includedLayoutWebviewErrorPage,
      @NonNull ToolbarBinding includedToolbar, @NonNull FrameLayout layoutWebview,
      @NonNull LoadingLayout loadingLayout, @NonNull ProgressBar loadingSpinner,
      @NonNull ProgressBar loadingView, @NonNull CustomSwipeRefreshLayout swipeRefresh,
      @NonNull View toolbarUnderLine, @NonNull WebView webView) {
    this.rootView = rootView;
    this.includedLayoutWebviewErrorPage = includedLayoutWebviewErrorPage;
    this.includedToolbar = includedToolbar;
    this.layoutWebview = layoutWebview;
    this.loadingLayout = loadingLayout;
    this.loadingSpinner = loadingSpinner;
    this.loadingView = loadingView;
    this.swipeRefresh = swipeRefresh;
    this.toolbarUnderLine = toolbarUnderLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching is left
    // to the step below.
    View root = inflater.inflate(LayoutResourceIds.activity_kwebview, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KwebviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    // Lookups run in the same order the fields are declared, and each include is bound as soon as
    // it is found, before the next id is tried.
    missingId: {
      id = ViewIds.included_layout_webview_error_page;
      View includedLayoutWebviewErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutWebviewErrorPage == null) {
        break missingId;
      }
      // The error page binding is created before the toolbar is looked up, so if a later view is
      // absent, this binding is discarded along with the others.
      WebviewErrorPageBinding binding_includedLayoutWebviewErrorPage = WebviewErrorPageBinding.bind(includedLayoutWebviewErrorPage);

      id = ViewIds.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = ViewIds.layoutWebview;
      FrameLayout layoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebview == null) {
        break missingId;
      }

      id = ViewIds.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = ViewIds.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.swipeRefresh;
      // findChildViewById returns its result as the declared type, so a view of some other class
      // under this id fails here with a ClassCastException instead of being reported as missing.
      CustomSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ViewIds.toolbar_under_line;
      View toolbarUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUnderLine == null) {
        break missingId;
      }

      id = ViewIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Because the root is cast, the layout's top element must be a LinearLayout.
      return new KwebviewBinding((LinearLayout) rootView, binding_includedLayoutWebviewErrorPage,
          binding_includedToolbar, layoutWebview, loadingLayout, loadingSpinner, loadingView,
          swipeRefresh, toolbarUnderLine, webView);
    }
    // For example, with every view present except webView, id holds ViewIds.webView and the
    // exception message ends with that id's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
