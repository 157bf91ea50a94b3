/*
 * Builds a log line on each invoke by prefixing the ad's id with an event label that the variant
 * selects.
 */
package com.dradalia.talsaro.widget.ads;

import com.talsaro.data.model.ad.v2.BaseAdModel;

import kotlin.jvm.functions.Function0;

import logtext.LogText;

public final class AdIdLogSupplier implements Function0 {
   public final int variant;
   public final BaseAdModel ad;

   public AdIdLogSupplier(int variant, BaseAdModel ad) {
      this.variant = variant;
      this.ad = ad;
   }

   @Override
   public final Object invoke() {
      // Variants 0 and 3 give the onAdClick label, 1 and 4 the onAdLoadError label, and 2 and any
      // other value the onAdView label; for example, variant 4 with an ad whose id is "x" gives
      // the load-error prefix applied to "x".
      switch(this.variant) {
      case 0:
         return LogText.withPrefix(this.ad.getId(), "onAdClick id:");
      case 1:
         return LogText.withPrefix(this.ad.getId(), "onAdLoadError id:");
      case 2:
         return LogText.withPrefix(this.ad.getId(), "onAdView id:");
      case 3:
         return LogText.withPrefix(this.ad.getId(), "onAdClick id:");
      case 4:
         return LogText.withPrefix(this.ad.getId(), "onAdLoadError id:");
      default:
         return LogText.withPrefix(this.ad.getId(), "onAdView id:");
      }
   }
}
