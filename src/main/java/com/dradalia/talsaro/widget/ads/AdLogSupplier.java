/*
 * Builds a failure log message on invoke from a source and an error whose real types depend on the
 * variant. Variants 0 and 1 cast both to String, the banner id and the failure text. Any other
 * variant treats them as the popup dialog and a possibly null Glide exception.
 */
package com.dradalia.talsaro.widget.ads;

import com.bumptech.glide.load.engine.GlideException;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class AdLogSupplier implements Function0 {
   public final int variant;
   public final Object source;
   public final Serializable error;

   public AdLogSupplier(Object source, Serializable error, int variant) {
      this.variant = variant;
      this.source = source;
      this.error = error;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         return MainSideBannerContainer$onBindView$2$2.bannerFailureMessage((String)this.source, (String)this.error);
      case 1:
         // The casts throw ClassCastException if the objects passed in do not match the types this
         // variant expects.
         return "[banner] adV2 [" + (String)this.source + "] onFailure : " + (String)this.error;
      default: {
         String landingPopupBackgroundImage = ((MainAdPopupDialog)this.source).popupModel.getLandingPopupBackgroundImage();
         GlideException glideException = (GlideException)this.error;
         // A null exception gives a null message, which StringBuilder appends as the text "null".
         return new StringBuilder("[popup][main] onLoadFailed:").append(landingPopupBackgroundImage).append(", ").append(glideException != null ? glideException.getMessage() : null).toString();
      }
      }
   }
}
