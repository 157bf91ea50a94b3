/*
 * Defers rendering a popup model as pretty JSON into a log line until invoke. callerKey 0 tags the
 * line as an ending popup, and any other key tags it as the main popup.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.talsaro.data.model.ad.v2.PopupModel;

import kotlin.jvm.functions.Function0;

public final class PopupJsonLogger implements Function0 {
  public final PopupModel model;

  public final int callerKey;

  public PopupJsonLogger(PopupModel model, int callerKey) {
    this.callerKey = callerKey;
    this.model = model;
  }

  @Override
  public final Object invoke() {
    switch (callerKey) {
      case 0: return text.StringFormatter.concat("[popup][ending] adV2 ", model.toJsonWithPretty());
      default: return text.StringFormatter.concat("[popup][main] adV2 ", model.toJsonWithPretty());
    }
  }
}
