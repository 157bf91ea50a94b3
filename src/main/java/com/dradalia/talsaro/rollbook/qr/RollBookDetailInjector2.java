/*
 * Declares the one call a component uses to inject a RollBookDetailActivity.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollBookDetailInjector2 {
  void injectRollBookDetailActivity(RollBookDetailActivity activity);
}
