/*
 * Binds an error page layout whose RelativeLayout root holds three labels for description, title
 * and retry. inflate always inflates without attaching, optionally adds the root to the parent,
 * then calls bind. bind takes the root as layoutErrorPage, then requires each label by id and
 * throws a NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

// Generated from res/layout/layout_webview_error_page.xml.
public final class WebviewErrorPageBinding implements ViewBinding {
  public final RelativeLayout root;

  public final RelativeLayout layoutErrorPage;

  public final TextView lblErrorDesc;

  public final TextView lblErrorTitle;

  public final TextView lblRetry;

  public WebviewErrorPageBinding(RelativeLayout root, RelativeLayout layoutErrorPage,
      TextView lblErrorDesc, TextView lblErrorTitle, TextView lblRetry) {
    this.root = root;
    this.layoutErrorPage = layoutErrorPage;
    this.lblErrorDesc = lblErrorDesc;
    this.lblErrorTitle = lblErrorTitle;
    this.lblRetry = lblRetry;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static WebviewErrorPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebviewErrorPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(LayoutResourceIds.layout_webview_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebviewErrorPageBinding bind(View rootView) {
    // The root is cast before any child lookup, so a root of another type throws
    // ClassCastException even if all labels exist.
    RelativeLayout layoutErrorPage = (RelativeLayout) rootView;
    // Labels are checked in the order description, title, retry; only the first missing one is
    // reported.
    TextView lblErrorDesc = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.lblErrorDesc);
    if (lblErrorDesc == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.lblErrorDesc));
    }
    TextView lblErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.lblErrorTitle);
    if (lblErrorTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.lblErrorTitle));
    }
    TextView lblRetry = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.lblRetry);
    if (lblRetry == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.lblRetry));
    }
    // The same root view fills both the root and layoutErrorPage fields, so either may be used to
    // reach the page container.
    return new WebviewErrorPageBinding((RelativeLayout) rootView, layoutErrorPage, lblErrorDesc, lblErrorTitle, lblRetry);
  }
}
