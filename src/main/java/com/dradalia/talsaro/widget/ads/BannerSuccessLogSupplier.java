/*
 * Builds a success log line for a banner id on invoke. Variant 0 delegates to a side banner
 * helper, and any other variant builds "[banner] adV2 [id] onSuccess" directly.
 */
package com.dradalia.talsaro.widget.ads;

import kotlin.jvm.functions.Function0;

public final class BannerSuccessLogSupplier implements Function0 {
   public final int variant;
   public final String bannerId;

   public BannerSuccessLogSupplier(String bannerId, int variant) {
      this.variant = variant;
      this.bannerId = bannerId;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         return MainSideBannerContainer$onBindView$2$1.bannerSuccessMessage(this.bannerId);
      default:
         return new StringBuilder("[banner] adV2 [").append(this.bannerId).append("] onSuccess").toString();
      }
   }
}
