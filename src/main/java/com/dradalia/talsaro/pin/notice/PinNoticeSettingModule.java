/*
 * Holds one static provider method that always returns true.
 */
package com.dradalia.talsaro.pin.notice;

public abstract class PinNoticeSettingModule {
   public static boolean provide() {
      return true;
   }
}
