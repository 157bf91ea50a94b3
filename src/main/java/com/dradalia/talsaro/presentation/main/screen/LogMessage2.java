/*
 * Builds log message strings lazily, so that the text is only assembled when invoke is called. The
 * kind field selects one of three message formats, and each format combines the same label and
 * flag values.
 */
package com.dradalia.talsaro.presentation.main.screen;

import kotlin.jvm.functions.Function0;
import app.url.ServiceUrls;

public final class LogMessage2 implements Function0 {
  public final boolean flag;

  public final int kind;

  public final String label;

  /**
   * The two-argument constructor always uses kind 0; note that it takes the label first, whereas
   * the three-argument constructor takes the flag first.
   */
  public LogMessage2(String s, boolean active) {
    this.kind = 0;
    this.label = s;
    this.flag = active;
  }

  @Override
  public final Object invoke() {
    boolean cond = this.flag;
    String str = this.label;
    switch (kind) {
      case 0:
        MainActivity.Statics companion = MainActivity.Statics;
        // Example: label "Home" and flag true give "[main] changeTabMenu, menuLabel:Home,
        // isReChange:true".
        StringBuilder append = (new StringBuilder("[main] changeTabMenu, menuLabel:")).append(str).append(", isReChange:").append(cond);
        String message = append.toString();
        return message;
      case 1:
        StringBuilder append4 = (new StringBuilder("processShouldOverrideUrlLoading(redirect:")).append(cond).append(") : ").append(str);
        String message4 = append4.toString();
        return message4;
      default:
        // The ads host is read from ServiceUrls at invoke time, so the message shows the host
        // current when logged, not when constructed.
        StringBuilder append5 = (new StringBuilder("setAppToken host : ")).append(ServiceUrls.INSTANCE.getAdsApi()).append(" isProductionAdsHost : ").append(cond).append(" appTokenType : ").append(str);
        String message5 = append5.toString();
        return message5;
    }
  }

  public LogMessage2(boolean active, String s, int kind) {
    this.kind = kind;
    this.flag = active;
    this.label = s;
  }
}
