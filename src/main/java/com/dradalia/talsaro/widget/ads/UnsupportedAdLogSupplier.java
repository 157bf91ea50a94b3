/*
 * Builds a log line on invoke for a banner whose ad kind is not supported, by appending getAdKind
 * to a fixed notSupportType label.
 */
package com.dradalia.talsaro.widget.ads;

import com.talsaro.data.model.ad.v2.BannerModel;
import com.talsaro.data.model.ad.v2.BaseAdModel;

import kotlin.jvm.functions.Function0;

import logtext.LogText;

public final class UnsupportedAdLogSupplier implements Function0 {
   public final int variant;
   public final BannerModel banner;

   public UnsupportedAdLogSupplier(BannerModel banner, int variant) {
      this.variant = variant;
      this.banner = banner;
   }

   @Override
   public final Object invoke() {
      BaseAdModel ad = this.banner;
      // Both branches give the same text; variant 0 reads the detail container companion and any
      // other value reads the side container companion.
      switch(this.variant) {
      case 0: {
         DetailBannerContainer.Companion companion = DetailBannerContainer.Companion;
         return LogText.concat("[banner] adV2 notSupportType : ", ad.getAdKind());
      }
      default: {
         MainSideBannerContainer.Companion companion = MainSideBannerContainer.Companion;
         return LogText.concat("[banner] adV2 notSupportType : ", ad.getAdKind());
      }
      }
   }
}
