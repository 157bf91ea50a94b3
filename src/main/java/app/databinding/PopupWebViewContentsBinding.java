/*
 * Binds LayoutResourceIds.popup_web_view_contents, whose root ConstraintLayout serves as both root
 * and layoutPopup and must contain a NestedWebView with id web_view_contents. bind resolves that
 * one child and throws, naming its id, when it is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.webview.NestedWebView;

public final class PopupWebViewContentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * This is the same object as root, since bind assigns the cast rootView to both.
   */
  @NonNull
  public final ConstraintLayout layoutPopup;

  @NonNull
  public final NestedWebView webViewContents;

  public PopupWebViewContentsBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layoutPopup, @NonNull NestedWebView webViewContents) {
    this.root = root;
    this.layoutPopup = layoutPopup;
    this.webViewContents = webViewContents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupWebViewContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWebViewContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the popup layout itself; addView below attaches it only on
    // request, and then it needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.popup_web_view_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWebViewContentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the popup layout
      ConstraintLayout layoutPopup = (ConstraintLayout) rootView;

      id = ViewIds.web_view_contents;
      NestedWebView webViewContents = ViewBindings.findChildViewById(rootView, id);
      if (webViewContents == null) {
        break missingId;
      }

      return new PopupWebViewContentsBinding((ConstraintLayout) rootView, layoutPopup,
          webViewContents);
    }
    // Here id can only be web_view_contents, since that is the sole lookup that can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
