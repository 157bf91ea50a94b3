/*
 * Holds references to the views of the fragment_main_menu_webview layout, a LinearLayout root that
 * includes two sub-layouts. inflate creates the layout, optionally attaches it, and passes it to
 * bind, which looks up nine child IDs in order. For the two included layouts it finds the
 * include's root view and passes it to the included binding's own bind, so checks on views inside
 * an include are left to that binding. Any missing top-level view ends binding with a
 * NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.presentation.main.MainTopToolbar;
import com.dradalia.talsaro.webview.NestedWebView;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public final class FragmentMainMenuWebviewBinding implements ViewBinding {
  /**
   * A binding for an included layout rather than a single view; the included views are reached
   * through this object.
   */
  public final WebviewErrorPageBinding includedLayoutWebviewErrorPage;

  public final MainTopToolbarBinding includedMainTopToolbar;

  public final LinearLayout layoutGuide;

  public final TextView lblEmptyMessage;

  public final ProgressBar loadingSpinner;

  public final ProgressBar loadingView;

  /**
   * Looked up by ViewIds.main_top_toolbar, an ID separate from the included_main_top_toolbar used
   * for includedMainTopToolbar, so the two fields come from different lookups.
   */
  public final MainTopToolbar mainTopToolbar;

  public final LinearLayout root;

  public final CustomSwipeRefreshLayout swipeRefresh;

  public final NestedWebView webView;

  /**
   * Stores the given references unchecked; bind is the path that guarantees they are non-null.
   */
  public FragmentMainMenuWebviewBinding(LinearLayout root,
      WebviewErrorPageBinding includedLayoutWebviewErrorPage,
      MainTopToolbarBinding includedMainTopToolbar,
      LinearLayout layoutGuide, TextView lblEmptyMessage,
      ProgressBar loadingSpinner, ProgressBar loadingView,
      MainTopToolbar mainTopToolbar, CustomSwipeRefreshLayout swipeRefresh,
      NestedWebView webView) {
    this.root = root;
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
  public LinearLayout getRoot() {
    return root;
  }

  public static FragmentMainMenuWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating against parent without
   * attaching gives root parent-derived layout params yet returns root itself, which bind needs as
   * its starting view.
   */
  public static FragmentMainMenuWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.fragment_main_menu_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so when several views are missing only the first one is
   * reported.
   */
  public static FragmentMainMenuWebviewBinding bind(View rootView) {
    // id always holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = ViewIds.included_layout_webview_error_page;
      View includedLayoutWebviewErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutWebviewErrorPage == null) {
        break missingId;
      }
      // The included binding is built at once, before later IDs are checked; if a later lookup
      // fails, it is discarded along with everything else.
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

      // Reached only when all nine lookups succeeded; the cast requires rootView to be a
      // LinearLayout.
      return new FragmentMainMenuWebviewBinding((LinearLayout) rootView,
          binding_includedLayoutWebviewErrorPage, binding_includedMainTopToolbar, layoutGuide,
          lblEmptyMessage, loadingSpinner, loadingView, mainTopToolbar, swipeRefresh, webView);
    }
    // Reached only by a break out of the labeled block, so the lookup for this ID returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
