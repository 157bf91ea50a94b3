/*
 * Builds a resource-ready log message on invoke. Variant 0 passes the source, as an AdListener, to
 * a helper on the side banner's bind flow. Any other variant treats the source as the popup dialog
 * and logs its landing background image.
 */
package com.dradalia.talsaro.widget.ads;

import analytics.AdListener;

import kotlin.jvm.functions.Function0;

import logtext.LogText;

public final class BannerResourceLogSupplier implements Function0 {
   public final int variant;
   public final Object source;

   public BannerResourceLogSupplier(Object source, int variant) {
      this.variant = variant;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         return MainSideBannerContainer$onBindView$2.notifyRequest((AdListener)this.source);
      default:
         return LogText.concat("[popup][main] onResourceReady:", ((MainAdPopupDialog)this.source).popupModel.getLandingPopupBackgroundImage());
      }
   }
}
