/*
 * View binding for the popup_benefit_view layout, whose root is a ConstraintLayout. inflate always
 * inflates without attaching, adds the view to the parent itself when asked, and then calls bind.
 * bind looks up each child view by id in a fixed order. The first missing id breaks out of the
 * labeled block and becomes a NullPointerException naming that resource; when every lookup
 * succeeds the binding is built. The root object serves as both rootView and layoutPopup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.ads.custom.GradientAnimateView;
import com.dradalia.talsaro.ads.custom.PopupPlayerLayout;
import com.dradalia.talsaro.widget.imageview.FitHeightImageView;

public final class ImageAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GradientAnimateView buttonMoreInfo;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final FitHeightImageView imageViewAds;

  @NonNull
  public final AppCompatImageView imageViewAdsBadge;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutPopup;

  @NonNull
  public final PopupPlayerLayout popupPlayerLayout;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View titleContentsBorder;

  @NonNull
  public final ConstraintLayout titleLayout;

  public ImageAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientAnimateView buttonMoreInfo,
      @NonNull AppCompatImageButton imageButtonClose, @NonNull FitHeightImageView imageViewAds,
      @NonNull AppCompatImageView imageViewAdsBadge, @NonNull ConstraintLayout layoutPopup,
      @NonNull PopupPlayerLayout popupPlayerLayout, @NonNull AppCompatTextView textViewTitle,
      @NonNull View titleContentsBorder, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.buttonMoreInfo = buttonMoreInfo;
    this.imageButtonClose = imageButtonClose;
    this.imageViewAds = imageViewAds;
    this.imageViewAdsBadge = imageViewAdsBadge;
    this.layoutPopup = layoutPopup;
    this.popupPlayerLayout = popupPlayerLayout;
    this.textViewTitle = textViewTitle;
    this.titleContentsBorder = titleContentsBorder;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding.getRoot with the narrower ConstraintLayout type, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ImageAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that addView below does the attaching. The
    // parent is still used to build layout params, and when attachToParent is true a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(LayoutResourceIds.popup_benefit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAdBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Any break leaves this block and reaches the exception after it; only a complete set of
    // lookups reaches the return.
    missingId: {
      id = ViewIds.button_more_info;
      // findChildViewById returns null when no child has this id, and that null triggers the
      // break.
      GradientAnimateView buttonMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreInfo == null) {
        break missingId;
      }

      id = ViewIds.image_button_close;
      AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = ViewIds.image_view_ads;
      FitHeightImageView imageViewAds = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAds == null) {
        break missingId;
      }

      id = ViewIds.image_view_ads_badge;
      AppCompatImageView imageViewAdsBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdsBadge == null) {
        break missingId;
      }

      // Uses the root itself, so a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-id exception.
      ConstraintLayout layoutPopup = (ConstraintLayout) rootView;

      id = ViewIds.popup_player_layout;
      PopupPlayerLayout popupPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupPlayerLayout == null) {
        break missingId;
      }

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

      return new ImageAdBinding((ConstraintLayout) rootView, buttonMoreInfo, imageButtonClose,
          imageViewAds, imageViewAdsBadge, layoutPopup, popupPlayerLayout, textViewTitle,
          titleContentsBorder, titleLayout);
    }
    // Example: if image_view_ads is absent, id still holds ViewIds.image_view_ads, and the message
    // ends with that resource's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
