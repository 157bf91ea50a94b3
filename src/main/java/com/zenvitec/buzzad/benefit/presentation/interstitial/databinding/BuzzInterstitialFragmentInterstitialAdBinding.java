/*
 * View binding that inflates or wraps the interstitial ad layout and exposes its identified views
 * as public final fields. bind looks up each child by resource ID inside a labeled block. A
 * missing required view breaks out of the block, and the code after the block throws an exception
 * naming that view. Unchecked views are stored as found, so their fields can be null. When the
 * binding is built by bind, rootView and background hold the same root ConstraintLayout.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenvitec.buzzad.benefit.presentation.interstitial.R;
import com.zenvitec.buzzad.benefit.presentation.media.CtaViewFrame;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView;

/**
 * View binding for layout/buzz_interstitial_fragment_interstitial_ad.xml.
 */
@SuppressWarnings("all")
public final class BuzzInterstitialFragmentInterstitialAdBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so binding a root of any other type throws
   * ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final TextView adDescriptionText;

  /**
   * Required: bind throws if it is absent. The field is typed only as View, so callers must cast
   * it before using any subtype methods.
   */
  public final View adIconImage;

  public final TextView adTitleText;

  /**
   * bind assigns the root view itself here instead of looking up a child.
   */
  public final ConstraintLayout background;

  /**
   * May be null: bind stores the lookup result without checking it, so it is null when the
   * inflated layout has no bottom_padding.
   */
  public final Guideline bottomPadding;

  public final View buzzMediaView;

  public final BuzzNativeAdView buzzNativeAdView;

  /**
   * Unchecked like bottomPadding, so it may be null after bind.
   */
  public final FrameLayout cardView;

  /**
   * Unchecked lookup, so callers must null-check it before attaching listeners.
   */
  public final CardView clickableArea;

  /**
   * Required: after bind it is never null.
   */
  public final View closeButton;

  public final TextView comparePriceButton;

  /**
   * Unchecked lookup, so it may be null.
   */
  public final TextView cpsDescription;

  /**
   * Required, together with excpsLayout. Both layouts must exist for bind to succeed, and each
   * contains its own required inquiry button.
   */
  public final LinearLayout cpsLayout;

  /**
   * Unchecked, so it may be null, like ctaTopSpace below.
   */
  public final Space ctaLinkSpace;

  public final Space ctaTopSpace;

  /**
   * Required: bind throws NullPointerException when ctaViewFrame is absent.
   */
  public final CtaViewFrame ctaViewFrame;

  public final TextView discountPercentageText;

  /**
   * Unchecked, unlike discountPercentageText and originalPriceText, which are required. Code that
   * fills price fields must null-check this one.
   */
  public final TextView discountedPriceText;

  public final LinearLayout excpsLayout;

  public final Space imageTitleSpace;

  public final AppCompatImageView inquiryButtonInCpsLayout;

  public final AppCompatImageView inquiryButtonInExcpsLayout;

  /**
   * Unchecked guideline, so it may be null.
   */
  public final Guideline inquiryTopPadding;

  public final Guideline leftPadding;

  public final LinearLayout linkViewContainer;

  /**
   * The media view margin and container fields from here to mediaViewTopMargin are all unchecked,
   * so any of them may be null.
   */
  public final Guideline mediaViewBottomMargin;

  public final CardView mediaViewContainer;

  public final LinearLayout mediaViewContainerWrapper;

  public final Guideline mediaViewLeftMargin;

  public final Space mediaViewRightMargin;

  public final Guideline mediaViewTopMargin;

  public final TextView originalPriceText;

  /**
   * Unchecked, so it may be null even though the other price texts are required.
   */
  public final TextView priceText;

  public final Guideline rightPadding;

  public final Space titleDescriptionSpace;

  public final Guideline topPadding;

  /**
   * Stores each argument as given, with no checks. Only bind guarantees that the required fields
   * are non-null.
   */
  public BuzzInterstitialFragmentInterstitialAdBinding(ConstraintLayout rootView,
      TextView adDescriptionText, View adIconImage,
      TextView adTitleText, ConstraintLayout background,
      Guideline bottomPadding, View buzzMediaView,
      BuzzNativeAdView buzzNativeAdView, FrameLayout cardView,
      CardView clickableArea, View closeButton,
      TextView comparePriceButton, TextView cpsDescription,
      LinearLayout cpsLayout, Space ctaLinkSpace, Space ctaTopSpace,
      CtaViewFrame ctaViewFrame, TextView discountPercentageText,
      TextView discountedPriceText, LinearLayout excpsLayout,
      Space imageTitleSpace, AppCompatImageView inquiryButtonInCpsLayout,
      AppCompatImageView inquiryButtonInExcpsLayout,
      Guideline inquiryTopPadding, Guideline leftPadding,
      LinearLayout linkViewContainer, Guideline mediaViewBottomMargin,
      CardView mediaViewContainer, LinearLayout mediaViewContainerWrapper,
      Guideline mediaViewLeftMargin, Space mediaViewRightMargin,
      Guideline mediaViewTopMargin, TextView originalPriceText,
      TextView priceText, Guideline rightPadding,
      Space titleDescriptionSpace, Guideline topPadding) {
    this.rootView = rootView;
    this.adDescriptionText = adDescriptionText;
    this.adIconImage = adIconImage;
    this.adTitleText = adTitleText;
    this.background = background;
    this.bottomPadding = bottomPadding;
    this.buzzMediaView = buzzMediaView;
    this.buzzNativeAdView = buzzNativeAdView;
    this.cardView = cardView;
    this.clickableArea = clickableArea;
    this.closeButton = closeButton;
    this.comparePriceButton = comparePriceButton;
    this.cpsDescription = cpsDescription;
    this.cpsLayout = cpsLayout;
    this.ctaLinkSpace = ctaLinkSpace;
    this.ctaTopSpace = ctaTopSpace;
    this.ctaViewFrame = ctaViewFrame;
    this.discountPercentageText = discountPercentageText;
    this.discountedPriceText = discountedPriceText;
    this.excpsLayout = excpsLayout;
    this.imageTitleSpace = imageTitleSpace;
    this.inquiryButtonInCpsLayout = inquiryButtonInCpsLayout;
    this.inquiryButtonInExcpsLayout = inquiryButtonInExcpsLayout;
    this.inquiryTopPadding = inquiryTopPadding;
    this.leftPadding = leftPadding;
    this.linkViewContainer = linkViewContainer;
    this.mediaViewBottomMargin = mediaViewBottomMargin;
    this.mediaViewContainer = mediaViewContainer;
    this.mediaViewContainerWrapper = mediaViewContainerWrapper;
    this.mediaViewLeftMargin = mediaViewLeftMargin;
    this.mediaViewRightMargin = mediaViewRightMargin;
    this.mediaViewTopMargin = mediaViewTopMargin;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    this.rightPadding = rightPadding;
    this.titleDescriptionSpace = titleDescriptionSpace;
    this.topPadding = topPadding;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container and the view is left unattached.
   */
  public static BuzzInterstitialFragmentInterstitialAdBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuzzInterstitialFragmentInterstitialAdBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false for attaching, and attaching is done by hand below. This
    // makes the returned view the inflated root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.buzz_interstitial_fragment_interstitial_ad, parent, false);
    // attachToParent set to true needs a non-null parent. The one-argument inflate passes false,
    // so its null parent is never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    return BuzzInterstitialFragmentInterstitialAdBinding.bind(root);
  }

  /**
   * Returns a binding with every required field non-null, or throws NullPointerException. Lookups
   * run in field order, so the reported ID is the first required one that is missing.
   */
  public static BuzzInterstitialFragmentInterstitialAdBinding bind(View rootView) {
    // Views that are absent from some layout variants are looked up without a null check.
    int id;
    // id is reassigned before each required lookup, so when a break leaves this block it still
    // holds the ID that was not found.
    missingId: {
      id = R.id.adDescriptionText;
      TextView adDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (adDescriptionText == null) {
        break missingId;
      }

      id = R.id.adIconImage;
      View adIconImage = ViewBindings.findChildViewById(rootView, id);
      if (adIconImage == null) {
        break missingId;
      }

      id = R.id.adTitleText;
      TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      // The root itself is used as background without a lookup, so this cast and the one in the
      // constructor call succeed or fail together.
      ConstraintLayout background = (ConstraintLayout) rootView;

      Guideline bottomPadding = ViewBindings.findChildViewById(rootView, R.id.bottom_padding);

      id = R.id.buzzMediaView;
      View buzzMediaView = ViewBindings.findChildViewById(rootView, id);
      if (buzzMediaView == null) {
        break missingId;
      }

      id = R.id.buzzNativeAdView;
      BuzzNativeAdView buzzNativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (buzzNativeAdView == null) {
        break missingId;
      }

      FrameLayout cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);

      CardView clickableArea = ViewBindings.findChildViewById(rootView, R.id.clickableArea);

      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.comparePriceButton;
      TextView comparePriceButton = ViewBindings.findChildViewById(rootView, id);
      if (comparePriceButton == null) {
        break missingId;
      }

      TextView cpsDescription = ViewBindings.findChildViewById(rootView, R.id.cpsDescription);

      id = R.id.cpsLayout;
      LinearLayout cpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpsLayout == null) {
        break missingId;
      }

      Space ctaLinkSpace = ViewBindings.findChildViewById(rootView, R.id.ctaLinkSpace);

      Space ctaTopSpace = ViewBindings.findChildViewById(rootView, R.id.ctaTopSpace);

      id = R.id.ctaViewFrame;
      CtaViewFrame ctaViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (ctaViewFrame == null) {
        break missingId;
      }

      id = R.id.discountPercentageText;
      TextView discountPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentageText == null) {
        break missingId;
      }

      TextView discountedPriceText = ViewBindings.findChildViewById(rootView, R.id.discountedPriceText);

      id = R.id.excpsLayout;
      LinearLayout excpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (excpsLayout == null) {
        break missingId;
      }

      Space imageTitleSpace = ViewBindings.findChildViewById(rootView, R.id.imageTitleSpace);

      id = R.id.inquiryButtonInCpsLayout;
      AppCompatImageView inquiryButtonInCpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inquiryButtonInCpsLayout == null) {
        break missingId;
      }

      id = R.id.inquiryButtonInExcpsLayout;
      AppCompatImageView inquiryButtonInExcpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inquiryButtonInExcpsLayout == null) {
        break missingId;
      }

      Guideline inquiryTopPadding = ViewBindings.findChildViewById(rootView, R.id.inquiryTopPadding);

      Guideline leftPadding = ViewBindings.findChildViewById(rootView, R.id.left_padding);

      id = R.id.linkViewContainer;
      LinearLayout linkViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkViewContainer == null) {
        break missingId;
      }

      Guideline mediaViewBottomMargin = ViewBindings.findChildViewById(rootView, R.id.media_view_bottom_margin);

      CardView mediaViewContainer = ViewBindings.findChildViewById(rootView, R.id.media_view_container);

      LinearLayout mediaViewContainerWrapper = ViewBindings.findChildViewById(rootView, R.id.media_view_container_wrapper);

      Guideline mediaViewLeftMargin = ViewBindings.findChildViewById(rootView, R.id.media_view_left_margin);

      Space mediaViewRightMargin = ViewBindings.findChildViewById(rootView, R.id.media_view_right_margin);

      Guideline mediaViewTopMargin = ViewBindings.findChildViewById(rootView, R.id.media_view_top_margin);

      id = R.id.originalPriceText;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      TextView priceText = ViewBindings.findChildViewById(rootView, R.id.priceText);

      Guideline rightPadding = ViewBindings.findChildViewById(rootView, R.id.right_padding);

      Space titleDescriptionSpace = ViewBindings.findChildViewById(rootView, R.id.titleDescriptionSpace);

      Guideline topPadding = ViewBindings.findChildViewById(rootView, R.id.top_padding);

      // Reached only when every required lookup found a view.
      return new BuzzInterstitialFragmentInterstitialAdBinding((ConstraintLayout) rootView,
          adDescriptionText, adIconImage, adTitleText, background, bottomPadding, buzzMediaView,
          buzzNativeAdView, cardView, clickableArea, closeButton, comparePriceButton,
          cpsDescription, cpsLayout, ctaLinkSpace, ctaTopSpace, ctaViewFrame,
          discountPercentageText, discountedPriceText, excpsLayout, imageTitleSpace,
          inquiryButtonInCpsLayout, inquiryButtonInExcpsLayout, inquiryTopPadding, leftPadding,
          linkViewContainer, mediaViewBottomMargin, mediaViewContainer, mediaViewContainerWrapper,
          mediaViewLeftMargin, mediaViewRightMargin, mediaViewTopMargin, originalPriceText,
          priceText, rightPadding, titleDescriptionSpace, topPadding);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that catch by type must catch
    // that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
