/*
 * Returns a fixed log message chosen by the variant, covering popup back presses, banner binding
 * and network error text. Variant 0 gets its text from a helper on the popup's image-loading flow
 * rather than from a literal.
 */
package com.dradalia.talsaro.widget.ads;

import kotlin.jvm.functions.Function0;

public final class AdLogMessageSupplier implements Function0 {
   public final int variant;

   public AdLogMessageSupplier(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      // Any value above 5 falls to the default and gives the same "onBindView()" text as variant
      // 2, reading the side container companion instead of the detail one.
      switch(this.variant) {
      case 0:
         return MainAdPopupDialog$loadImageFlow$1.emptyResult();
      case 1: {
         BottomSheetCompanion companion = AlarmNoticeBottomSheet.Companion;
         return "[BenefitAlarmDialog] onBackPressed";
      }
      case 2: {
         DetailBannerCompanion companion = DetailBannerContainer.Companion;
         return "onBindView()";
      }
      case 3: {
         MainActivityCompanion companion = MainAdPopupDialog.Companion;
         return "[popup][main] onBackPressed";
      }
      case 4:
         return "Network is Ok, unknown error";
      case 5:
         return "Network is NG, network error";
      default: {
         MainSideBannerCompanion companion = MainSideBannerContainer.Companion;
         return "onBindView()";
      }
      }
   }
}
