/*
 * Declares the base for the news screen: a swipe-to-refresh NestedWebView with two progress bars,
 * an empty-message label, a guide layout and an included web-view error page, all under a root
 * LinearLayout. The one variable is the view model, set through an abstract setter a subclass
 * implements and read back by getViewModel. Inflation and binding all go through ViewDataBinding
 * with the fragment_news layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel;
import com.dradalia.talsaro.webview.NestedWebView;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

/**
 * Data-binding base for the news fragment layout, bound to an LorsaLioNewViewModel.
 */
public abstract class NewsFragmentBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field as is; nothing in this class assigns it, so it is null until
   * set elsewhere.
   */
  public LorsaLioNewViewModel viewModel;

  /**
   * A nested binding for the included error page, so its own views are reached through it.
   */
  public final WebviewErrorPageBinding includedLayoutWebviewErrorPage;

  public final LinearLayout layoutGuide;

  public final LinearLayout layoutRoot;

  public final TextView lblEmptyMessage;

  public final ProgressBar loadingSpinner;

  public final ProgressBar loadingView;

  public final CustomSwipeRefreshLayout swipeRefresh;

  public final NestedWebView webView;

  public NewsFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      WebviewErrorPageBinding includedLayoutWebviewErrorPage,
      LinearLayout layoutGuide, LinearLayout layoutRoot, TextView lblEmptyMessage,
      ProgressBar loadingSpinner, ProgressBar loadingView, CustomSwipeRefreshLayout swipeRefresh,
      NestedWebView webView) {
    // Reserves no local observable field slots in ViewDataBinding.
    super((Object) _bindingComponent, _root, 0);
    this.includedLayoutWebviewErrorPage = includedLayoutWebviewErrorPage;
    this.layoutGuide = layoutGuide;
    this.layoutRoot = layoutRoot;
    this.lblEmptyMessage = lblEmptyMessage;
    this.loadingSpinner = loadingSpinner;
    this.loadingView = loadingView;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  public abstract void setViewModel(LorsaLioNewViewModel viewModel);

  public LorsaLioNewViewModel getViewModel() {
    return viewModel;
  }

  public static NewsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast succeeds only if fragment_news is bound by a subclass of this class.
    return (NewsFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.fragment_news, root, attachToRoot, bindingComponent);
  }

  public static NewsFragmentBinding inflate(LayoutInflater inflater) {
    // Equivalent to passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (NewsFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutResourceIds.fragment_news, null, false, bindingComponent);
  }

  public static NewsFragmentBinding bind(View view) {
    // Binds an already inflated fragment_news view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentBinding bind(View view, Object bindingComponent) {
    // ViewDataBinding's static bind looks up the binding for the view by layout id.
    return (NewsFragmentBinding)bind(bindingComponent, view, com.dradalia.talsaro.LayoutResourceIds.fragment_news);
  }
}
