/*
 * View binding for the fragment_main_menu_erp layout, holding its root LinearLayout, two included
 * layouts wrapped in their own bindings, and seven other views. inflate creates the root detached,
 * attaches it by hand when asked, then hands it to bind. bind looks up each required view by ID in
 * a fixed order inside a labeled block. The first lookup that returns null skips to the error
 * path, which throws a NullPointerException naming that ID's resource. The binding is constructed
 * only when all nine lookups succeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.main.MainTopToolbar;
import com.dradalia.talsaro.webview.NestedWebView;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public final class MainMenuErpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebviewErrorPageBinding includedLayoutWebviewErrorPage;

  @NonNull
  public final MainTopToolbarBinding includedMainTopToolbar;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final TextView lblEmptyMessage;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Looked up by main_top_toolbar, a different ID from the included toolbar layout above.
   */
  @NonNull
  public final MainTopToolbar mainTopToolbar;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NestedWebView webView;

  public MainMenuErpBinding(@NonNull LinearLayout rootView,
      @NonNull WebviewErrorPageBinding includedLayoutWebviewErrorPage,
      @NonNull MainTopToolbarBinding includedMainTopToolbar, @NonNull LinearLayout layoutGuide,
      @NonNull TextView lblEmptyMessage, @NonNull ProgressBar loadingSpinner,
      @NonNull ProgressBar loadingView, @NonNull MainTopToolbar mainTopToolbar,
      @NonNull CustomSwipeRefreshLayout swipeRefresh, @NonNull NestedWebView webView) {
    this.rootView = rootView;
    this.includedLayoutWebviewErrorPage = includedLayoutWebviewErrorPage;
    this.includedMainTopToolbar = includedMainTopToolbar;
    this.layoutGuide = layoutGuide;
    this.lblEmptyMessage = lblEmptyMessage;
    this.loadingSpinner = loadingSpinner;
    this.loadingView = loadingView;
    this.mainTopToolbar = mainTopToolbar;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuErpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuErpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater returns the parent rather than
    // the new view when it attaches; addView follows instead. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(LayoutResourceIds.fragment_main_menu_erp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuErpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID reported in the error.
    int id;
    // A break exits this block past the return and into the error path below.
    missingId: {
      id = ViewIds.included_layout_webview_error_page;
      // findChildViewById searches the views under rootView, not rootView itself.
      View includedLayoutWebviewErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutWebviewErrorPage == null) {
        break missingId;
      }
      // The include is bound at once, so its own views are looked up before the remaining IDs
      // here.
      WebviewErrorPageBinding binding_includedLayoutWebviewErrorPage = WebviewErrorPageBinding.bind(includedLayoutWebviewErrorPage);

      id = ViewIds.included_main_top_toolbar;
      View includedMainTopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedMainTopToolbar == null) {
        break missingId;
      }
      MainTopToolbarBinding binding_includedMainTopToolbar = MainTopToolbarBinding.bind(includedMainTopToolbar);

      id = ViewIds.layoutGuide;
      LinearLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = ViewIds.lblEmptyMessage;
      TextView lblEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblEmptyMessage == null) {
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

      id = ViewIds.main_top_toolbar;
      MainTopToolbar mainTopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainTopToolbar == null) {
        break missingId;
      }

      id = ViewIds.swipeRefresh;
      CustomSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ViewIds.webView;
      NestedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout.
      return new MainMenuErpBinding((LinearLayout) rootView, binding_includedLayoutWebviewErrorPage,
          binding_includedMainTopToolbar, layoutGuide, lblEmptyMessage, loadingSpinner, loadingView,
          mainTopToolbar, swipeRefresh, webView);
    }
    // Converts the numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
