/*
 * A one-argument Kotlin callback that forwards a string to a click handler and returns Unit.
 * Variants 0 and 1 forward to the side banner container's current onClickBanner. Any other variant
 * invokes the target itself as a function.
 */
package com.dradalia.talsaro.widget.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerStringForwarder implements Function1 {
   public final int variant;
   public final Object target;

   public BannerStringForwarder(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      Object target = this.target;
      int variant = this.variant;
      // The argument is cast to String, so any other type throws here before any handler runs.
      String text = (String)value;
      switch(variant) {
      case 0: {
         // The handler is read when the callback runs, not when it is built, so a handler set or
         // cleared later takes effect; while it is null the string is dropped.
         Function1 onClickBanner = ((MainSideBannerContainer)target).onClickBanner;
         if (onClickBanner != null) {
            onClickBanner.invoke(text);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Function1 onClickBanner = ((MainSideBannerContainer)target).onClickBanner;
         if (onClickBanner != null) {
            onClickBanner.invoke(text);
         }

         return Unit.INSTANCE;
      }
      default: {
         DetailBannerContainer.Companion companion = DetailBannerContainer.Companion;
         ((Function1)target).invoke(text);
         return Unit.INSTANCE;
      }
      }
   }
}
