/*
 * Injection entry point that fills the dependencies of a date setting activity.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface DateSettingActivityInjector {
  void injectDateSettingActivity(DateSettingActivity activity);
}
