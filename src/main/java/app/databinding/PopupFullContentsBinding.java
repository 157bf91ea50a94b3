/*
 * Binds the popup_full_contents layout, a ConstraintLayout root holding a media3 PlayerView, a
 * gradient-animated more-info view, three image buttons, two image views, three text views and a
 * border view. inflate creates the tree and passes it to bind, which looks up those eleven
 * children in a fixed order and builds the binding only when all are found. The root is also
 * exposed as layoutPopup, so rootView and layoutPopup reference the same view.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;
import com.dradalia.talsaro.ads.custom.GradientAnimateView;
import com.dradalia.talsaro.widget.imageview.FitHeightImageView;

public final class PopupFullContentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A media3 PlayerView; this binding only holds the reference and attaches no player to it.
   */
  @NonNull
  public final PlayerView adsVideoView;

  /**
   * Typed as GradientAnimateView, so the button_more_info id must resolve to that class for the
   * lookup's unchecked cast to pass.
   */
  @NonNull
  public final GradientAnimateView buttonMoreInfo;

  /**
   * exoSoundOffButton and exoSoundOnButton are two separate buttons with their own ids; nothing in
   * this binding keeps them in step.
   */
  @NonNull
  public final AppCompatImageButton exoSoundOffButton;

  @NonNull
  public final AppCompatImageButton exoSoundOnButton;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final FitHeightImageView imageViewAds;

  @NonNull
  public final AppCompatImageView imageViewAdsBadge;

  /**
   * Not a child: this is the same object as rootView, cast in bind.
   */
  @NonNull
  public final ConstraintLayout layoutPopup;

  @NonNull
  public final AppCompatTextView textViewDurationLeft;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Typed as plain View, so a view of any class with the title_contents_border id satisfies bind.
   */
  @NonNull
  public final View titleContentsBorder;

  public PopupFullContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView adsVideoView, @NonNull GradientAnimateView buttonMoreInfo,
      @NonNull AppCompatImageButton exoSoundOffButton,
      @NonNull AppCompatImageButton exoSoundOnButton,
      @NonNull AppCompatImageButton imageButtonClose, @NonNull FitHeightImageView imageViewAds,
      @NonNull AppCompatImageView imageViewAdsBadge, @NonNull ConstraintLayout layoutPopup,
      @NonNull AppCompatTextView textViewDurationLeft, @NonNull AppCompatTextView textViewName,
      @NonNull AppCompatTextView textViewTitle, @NonNull View titleContentsBorder) {
    this.rootView = rootView;
    this.adsVideoView = adsVideoView;
    this.buttonMoreInfo = buttonMoreInfo;
    this.exoSoundOffButton = exoSoundOffButton;
    this.exoSoundOnButton = exoSoundOnButton;
    this.imageButtonClose = imageButtonClose;
    this.imageViewAds = imageViewAds;
    this.imageViewAdsBadge = imageViewAdsBadge;
    this.layoutPopup = layoutPopup;
    this.textViewDurationLeft = textViewDurationLeft;
    this.textViewName = textViewName;
    this.textViewTitle = textViewTitle;
    this.titleContentsBorder = titleContentsBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFullContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFullContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflated root, not parent, comes back; parent is still passed for
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.popup_full_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFullContentsBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup so a break reports the view just missed; for example,
      // with the close button absent, id holds image_button_close when the block is left, even if
      // later views are missing too.
      id = ViewIds.ads_video_view;
      PlayerView adsVideoView = ViewBindings.findChildViewById(rootView, id);
      if (adsVideoView == null) {
        break missingId;
      }

      id = ViewIds.button_more_info;
      GradientAnimateView buttonMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreInfo == null) {
        break missingId;
      }

      id = ViewIds.exo_sound_off_button;
      AppCompatImageButton exoSoundOffButton = ViewBindings.findChildViewById(rootView, id);
      if (exoSoundOffButton == null) {
        break missingId;
      }

      id = ViewIds.exo_sound_on_button;
      AppCompatImageButton exoSoundOnButton = ViewBindings.findChildViewById(rootView, id);
      if (exoSoundOnButton == null) {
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

      // Placed between lookups without touching id, since it needs no search; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the text views are checked.
      ConstraintLayout layoutPopup = (ConstraintLayout) rootView;

      id = ViewIds.text_view_duration_left;
      // The unchecked generic lookup means a view with this id but of another class throws
      // ClassCastException here rather than being reported as missing.
      AppCompatTextView textViewDurationLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewDurationLeft == null) {
        break missingId;
      }

      id = ViewIds.text_view_name;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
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

      return new PopupFullContentsBinding((ConstraintLayout) rootView, adsVideoView, buttonMoreInfo,
          exoSoundOffButton, exoSoundOnButton, imageButtonClose, imageViewAds, imageViewAdsBadge,
          layoutPopup, textViewDurationLeft, textViewName, textViewTitle, titleContentsBorder);
    }
    // Only a break reaches here; getResourceName renders id in package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
