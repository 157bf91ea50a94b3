/*
 * Builds a banner log line on each invoke from the banner id and the ad's kind, in the form
 * "[banner] adV2 [id] ad_kind:kind".
 */
package com.dradalia.talsaro.widget.ads;

import com.talsaro.data.model.ad.v2.BannerModel;
import com.talsaro.data.model.ad.v2.BaseAdModel;

import kotlin.jvm.functions.Function0;

public final class AdKindLogSupplier implements Function0 {
   public final int variant;
   public final String bannerId;
   public final BannerModel banner;

   public AdKindLogSupplier(String bannerId, BannerModel banner, int variant) {
      this.variant = variant;
      this.bannerId = bannerId;
      this.banner = banner;
   }

   @Override
   public final Object invoke() {
      String bannerId = this.bannerId;
      // The banner is read through its BaseAdModel type to call getAdKind, so a null banner only
      // fails when invoke runs, not when the supplier is built.
      BaseAdModel ad = this.banner;
      // Both branches produce the same text; the variant only decides which companion is read, 0
      // for the detail container and any other value for the main side container.
      switch(this.variant) {
      case 0: {
         DetailBannerContainer.Companion companion = DetailBannerContainer.Companion;
         String adKind = ad.getAdKind();
         return new StringBuilder("[banner] adV2 [").append(bannerId).append("] ad_kind:").append(adKind).toString();
      }
      default: {
         MainSideBannerContainer.Companion companion = MainSideBannerContainer.Companion;
         String adKind = ad.getAdKind();
         return new StringBuilder("[banner] adV2 [").append(bannerId).append("] ad_kind:").append(adKind).toString();
      }
      }
   }
}
