/*
 * Wraps the native ad banner layout so callers get typed references to its ad container, its
 * included sub-layout and its root. Both inflate overloads build the view tree, optionally attach
 * it, and pass it to bind, which looks up the children once and throws at once when a required one
 * is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.adfit.ads.na.AdFitNativeAdView;
import com.dradalia.talsaro.LayoutResourceIds;
import com.dradalia.talsaro.ViewIds;

public final class AdFitBannerBinding implements ViewBinding {
   public final AdFitNativeAdView containerView;
   public final IncludedLayoutBinding includedLayout;
   public final ConstraintLayout layoutBanner;
   public final ConstraintLayout rootView;
   public AdFitBannerBinding(ConstraintLayout rootView, AdFitNativeAdView containerView, IncludedLayoutBinding includedLayout, ConstraintLayout layoutBanner) {
      this.rootView = rootView;
      this.containerView = containerView;
      this.includedLayout = includedLayout;
      this.layoutBanner = layoutBanner;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * The parent is passed to inflate only for layout parameters, and the view is added to it here
    * when asked. Passing attachToParent true with a null parent fails at addView.
    */
   public static AdFitBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      android.view.View root = inflater.inflate(LayoutResourceIds.banner_adfit_native, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static AdFitBannerBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static AdFitBannerBinding bind(View root) {

      // The ad container is checked first, so when both children are missing the exception names
      // only containerView.
      AdFitNativeAdView containerView = (AdFitNativeAdView) ViewBindings.findChildViewById(root, ViewIds.containerView);
      AdFitBannerBinding returnVal;
      if (containerView != null) {
         View includedLayout = ViewBindings.findChildViewById(root, ViewIds.includedLayout);
         if (includedLayout != null) {
            IncludedLayoutBinding includedlayoutBinding = IncludedLayoutBinding.bind(includedLayout);
            // The root itself serves as layoutBanner, so rootView and layoutBanner are the same
            // ConstraintLayout, and a root of any other type fails this cast.
            ConstraintLayout layoutBanner = (ConstraintLayout)root;
            returnVal = new AdFitBannerBinding(layoutBanner, containerView, includedlayoutBinding, layoutBanner);
         }
         else {
            // getResourceName turns the numeric id into its resource name for the exception
            // message.
            String id = root.getResources().getResourceName(ViewIds.includedLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
         }
      }
      else {
            String id = root.getResources().getResourceName(ViewIds.containerView);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
      }
      return returnVal;
   }
}
