/*
 * Binds the views of an ad popup layout to typed fields. inflate creates the layout from
 * R.layout.popup_full_contents_adfit_native_image_view and hands its root to bind. bind looks up
 * twelve child views by id and passes them, with the root cast to ConstraintLayout, to the
 * constructor, which only stores them in final fields. Lookups run in a fixed order, and the first
 * one that returns null ends binding with a NullPointerException naming that id, so a partly
 * filled binding is never returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.adfit.ads.na.AdFitMediaView;
import com.kakao.adfit.ads.na.AdFitNativeAdView;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.ads.custom.GradientAnimateView;

public final class AdFitNativePopupBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires the view it receives to be a
   * ConstraintLayout because of the cast there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdFitNativeAdView adfitNativeAdView;

  @NonNull
  public final GradientAnimateView buttonMoreInfo;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final AppCompatImageView imageViewAdsBadge;

  @NonNull
  public final ImageView ivProfileLogo;

  @NonNull
  public final ConstraintLayout layoutPopup;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final AdFitMediaView mediaViewAds;

  @NonNull
  public final View titleContentsBorder;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores views that are already resolved and does no lookups or checks of its own, so a caller
   * other than bind must supply non-null views that match the layout.
   */
  public AdFitNativePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdFitNativeAdView adfitNativeAdView, @NonNull GradientAnimateView buttonMoreInfo,
      @NonNull AppCompatImageButton imageButtonClose, @NonNull AppCompatImageView imageViewAdsBadge,
      @NonNull ImageView ivProfileLogo, @NonNull ConstraintLayout layoutPopup,
      @NonNull ConstraintLayout layoutProfile, @NonNull AdFitMediaView mediaViewAds,
      @NonNull View titleContentsBorder, @NonNull AppCompatTextView tvBody,
      @NonNull TextView tvProfileName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.adfitNativeAdView = adfitNativeAdView;
    this.buttonMoreInfo = buttonMoreInfo;
    this.imageButtonClose = imageButtonClose;
    this.imageViewAdsBadge = imageViewAdsBadge;
    this.ivProfileLogo = ivProfileLogo;
    this.layoutPopup = layoutPopup;
    this.layoutProfile = layoutProfile;
    this.mediaViewAds = mediaViewAds;
    this.titleContentsBorder = titleContentsBorder;
    this.tvBody = tvBody;
    this.tvProfileName = tvProfileName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFitNativePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFitNativePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies
    // LayoutParams for the root while the add happens explicitly below; a non-null parent is
    // needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_full_contents_adfit_native_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFitNativePopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that the failure below can name the missing view.
    int id;
    // The labeled block acts as a single exit: each failed lookup breaks out with id still holding
    // the view that was not found, and the success path returns from inside the block. Example: if
    // layout_popup is absent, the five earlier lookups succeed, id is set to R.id.layout_popup,
    // the break skips every later lookup, and the exception names that id.
    missingId: {
      id = R.id.adfit_native_ad_view;
      AdFitNativeAdView adfitNativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (adfitNativeAdView == null) {
        break missingId;
      }

      id = R.id.button_more_info;
      GradientAnimateView buttonMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreInfo == null) {
        break missingId;
      }

      id = R.id.image_button_close;
      AppCompatImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.image_view_ads_badge;
      AppCompatImageView imageViewAdsBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdsBadge == null) {
        break missingId;
      }

      id = R.id.iv_profile_logo;
      ImageView ivProfileLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileLogo == null) {
        break missingId;
      }

      id = R.id.layout_popup;
      ConstraintLayout layoutPopup = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopup == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      ConstraintLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.media_view_ads;
      AdFitMediaView mediaViewAds = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewAds == null) {
        break missingId;
      }

      id = R.id.title_contents_border;
      View titleContentsBorder = ViewBindings.findChildViewById(rootView, id);
      if (titleContentsBorder == null) {
        break missingId;
      }

      id = R.id.tv_body;
      AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new AdFitNativePopupBinding((ConstraintLayout) rootView, adfitNativeAdView,
          buttonMoreInfo, imageButtonClose, imageViewAdsBadge, ivProfileLogo, layoutPopup,
          layoutProfile, mediaViewAds, titleContentsBorder, tvBody, tvProfileName, tvTitle);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
