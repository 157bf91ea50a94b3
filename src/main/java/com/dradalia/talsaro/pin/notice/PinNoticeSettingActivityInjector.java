/*
 * Declares the single call a component uses to inject a PinNoticeSettingActivity.
 */
package com.dradalia.talsaro.pin.notice;

public interface PinNoticeSettingActivityInjector {
   void injectPinNoticeSettingActivity(PinNoticeSettingActivity activity);
}
