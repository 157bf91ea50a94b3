/*
 * Inflates the benefit fragment layout and binds a web view, its swipe-refresh container, a
 * loading spinner and an included web-view error page. bind checks the four views in order and
 * wraps the error page include in its own binding. If an id cannot be found, bind throws
 * NullPointerException with the resource name of the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.webview.NestedWebView;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public final class MainBenefitBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebviewErrorPageBinding includedLayoutWebviewErrorPage;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NestedWebView webView;

  public MainBenefitBinding(@NonNull FrameLayout rootView,
      @NonNull WebviewErrorPageBinding includedLayoutWebviewErrorPage,
      @NonNull ProgressBar loadingSpinner, @NonNull CustomSwipeRefreshLayout swipeRefresh,
      @NonNull NestedWebView webView) {
    this.rootView = rootView;
    this.includedLayoutWebviewErrorPage = includedLayoutWebviewErrorPage;
    this.loadingSpinner = loadingSpinner;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root for bind to cast to
    // FrameLayout; the addView below does any attaching.
    View root = inflater.inflate(LayoutResourceIds.fragment_main_benefit, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBenefitBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Looked up as a plain View so that an absent include is reported by its own id before its
      // inner views are bound.
      View includedLayoutWebviewErrorPage;
      includedLayoutWebviewErrorPage = ViewBindings.findChildViewById(rootView, ViewIds.included_layout_webview_error_page);
      if (includedLayoutWebviewErrorPage == null) {
        id = ViewIds.included_layout_webview_error_page;
        break missingId;
      }
      WebviewErrorPageBinding binding_includedLayoutWebviewErrorPage = WebviewErrorPageBinding.bind(includedLayoutWebviewErrorPage);

      ProgressBar loadingSpinner;
      loadingSpinner = ViewBindings.findChildViewById(rootView, ViewIds.loading_spinner);
      if (loadingSpinner == null) {
        id = ViewIds.loading_spinner;
        break missingId;
      }

      CustomSwipeRefreshLayout swipeRefresh;
      swipeRefresh = ViewBindings.findChildViewById(rootView, ViewIds.swipeRefresh);
      if (swipeRefresh == null) {
        id = ViewIds.swipeRefresh;
        break missingId;
      }

      NestedWebView webView;
      webView = ViewBindings.findChildViewById(rootView, ViewIds.webView);
      if (webView == null) {
        id = ViewIds.webView;
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new MainBenefitBinding((FrameLayout) rootView, binding_includedLayoutWebviewErrorPage,
          loadingSpinner, swipeRefresh, webView);
    }
    // Reached only through a break, which always assigns id first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
