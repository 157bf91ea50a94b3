/*
 * Injection entry point that fills the dependencies of the rollbook time setting activity.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollbookTimeSettingActivityInjector {
  void injectRollbookTimeSettingActivity(RollbookTimeSettingActivity activity);
}
