/*
 * Declares the one call a component uses to inject a RollbookSetDefaultTimeActivity.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollbookSetDefaultTimeInjector {
  void injectRollbookSetDefaultTimeActivity(RollbookSetDefaultTimeActivity activity);
}
