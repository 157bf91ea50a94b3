/*
 * Provides a view binding for the rich-media popup layout, with no variables and no rebind cycle.
 * bind looks up each required child by id, treats the root itself as the popup layout, and throws
 * a NullPointerException naming the first id it cannot find. The inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent, and then call bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.ads.custom.GradientAnimateView;
import com.dradalia.talsaro.webview.NestedWebView;

public final class PopupRichMediaViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GradientAnimateView buttonMoreInfo;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final ConstraintLayout layoutPopup;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View titleContentsBorder;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final NestedWebView webViewRichMedia;

  /**
   * Only stores the views already found by bind, and does no lookup or check of its own.
   */
  public PopupRichMediaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientAnimateView buttonMoreInfo, @NonNull AppCompatImageButton imageButtonClose,
      @NonNull ConstraintLayout layoutPopup, @NonNull AppCompatTextView textViewTitle,
      @NonNull View titleContentsBorder, @NonNull ConstraintLayout titleLayout,
      @NonNull NestedWebView webViewRichMedia) {
    this.rootView = rootView;
    this.buttonMoreInfo = buttonMoreInfo;
    this.imageButtonClose = imageButtonClose;
    this.layoutPopup = layoutPopup;
    this.textViewTitle = textViewTitle;
    this.titleContentsBorder = titleContentsBorder;
    this.titleLayout = titleLayout;
    this.webViewRichMedia = webViewRichMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, which is the same object as layoutPopup.
    return rootView;
  }

  @NonNull
  public static PopupRichMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRichMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent. Attaching happens separately, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(LayoutResourceIds.popup_rich_media_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRichMediaViewBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skips the return and falls through to
    // the throw.
    missingId: {
      id = ViewIds.button_more_info;
      GradientAnimateView buttonMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreInfo == null) {
        break missingId;
      }

      id = ViewIds.image_button_close;
      AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      // No lookup is done here: the root is cast, and a root that is not a ConstraintLayout raises
      // ClassCastException.
      ConstraintLayout layoutPopup = (ConstraintLayout) rootView;

      id = ViewIds.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = ViewIds.title_contents_border;
      View titleContentsBorder = ViewBindings.findChildViewById(rootView, id);
      if (titleContentsBorder == null) {
        break missingId;
      }

      id = ViewIds.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = ViewIds.web_view_rich_media;
      NestedWebView webViewRichMedia = ViewBindings.findChildViewById(rootView, id);
      if (webViewRichMedia == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutPopup.
      return new PopupRichMediaViewBinding((ConstraintLayout) rootView, buttonMoreInfo,
          imageButtonClose, layoutPopup, textViewTitle, titleContentsBorder, titleLayout,
          webViewRichMedia);
    }
    // Converts the numeric id into its resource name, so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
