/*
 * Defers one of three calls until invoke, with callerKey choosing. Keys 0 and 1 cast boundArg to
 * ExtraMenusView, and any other key casts it to BaseAdModel and prefixes its id with an
 * ad-load-error label.
 */
package com.dradalia.talsaro.presentation.main.menuiconview;

import com.talsaro.data.model.ad.v2.BaseAdModel;

import kotlin.jvm.functions.Function0;

public final class MenuIconLambda implements Function0 {
  public final Object boundArg;

  public final int callerKey;

  public MenuIconLambda(Object boundArg, int callerKey) {
    this.callerKey = callerKey;
    this.boundArg = boundArg;
  }

  @Override
  public final Object invoke() {
    switch (callerKey) {
      case 0: return ExtraMenusView$requestIcon$1.notifyRequest((ExtraMenusView) boundArg);
      case 1: return ExtraMenusView$requestIcon$1$2$1$1.buildHeightLogMessage((ExtraMenusView) boundArg);
      default: return text.StringFormatter.withPrefix(((BaseAdModel) boundArg).getId(), "onAdLoadError id:");
    }
  }
}
