/*
 * Fetches an ad use case on invoke from a Hilt entry point on the application context. The variant
 * chooses the use case: 0 popup, 1 report, 2 lead form, and any other value banner. Going through
 * getApplicationContext lets any context, such as an activity, reach the application-level
 * component.
 */
package com.dradalia.talsaro.widget.ads;

import android.content.Context;

import com.dradalia.talsaro.TalsaroComponent;

import app.di.AppComponent;

import dagger.hilt.EntryPoints;

import entrypoint.AdEntryPoint;

import kotlin.jvm.functions.Function0;

public final class AdUseCaseProvider implements Function0 {
   public final int variant;
   public final Context context;

   public AdUseCaseProvider(Context context, int variant) {
      this.variant = variant;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      Context context = this.context;
      switch(this.variant) {
      case 0:
         // The entry point is cast to TalsaroComponent, so the component behind it must implement
         // that type or the cast throws.
         return ((TalsaroComponent)EntryPoints.get(context.getApplicationContext(), AdEntryPoint.class)).getAdPopupUseCase();
      case 1:
         return ((TalsaroComponent)EntryPoints.get(context.getApplicationContext(), AdEntryPoint.class)).getAdReportUseCase();
      case 2:
         return ((TalsaroComponent)EntryPoints.get(context.getApplicationContext(), AdEntryPoint.class)).getAdLeadFormUseCase();
      default: {
         MainSideBannerContainer.Companion companion = MainSideBannerContainer.Companion;
         // The banner case asks for the AppComponent entry point instead of AdEntryPoint, but
         // still casts the result to TalsaroComponent.
         return ((TalsaroComponent)EntryPoints.get(context.getApplicationContext(), AppComponent.class)).getAdBannerUseCase();
      }
      }
   }
}
