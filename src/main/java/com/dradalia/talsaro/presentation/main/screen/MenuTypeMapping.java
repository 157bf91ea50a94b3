/*
 * Translates MenuType constants into the small case numbers 1 to 9 that a switch on a menu type
 * uses, so the switch does not depend on enum ordinals directly. The table is filled once when the
 * class loads.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.talsaro.domain.constants.MenuType;

/** Maps MenuType ordinals to the case indices used when switching on a menu type. */
public abstract class MenuTypeMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // The array is sized to every MenuType constant, and any constant not listed below keeps the
    // default 0, which matches no case label.
    int[] mapping = new int[MenuType.values().length];
    try {
      // Each assignment is guarded separately, so if a constant is absent at run time only its
      // entry stays 0; for example LOGOUT still maps to 8 even if PARTNER is gone.
      mapping[MenuType.PARTNER.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[MenuType.APP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[MenuType.MANUAL.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[MenuType.RECOMMEND.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[MenuType.CHANNEL_TALK.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[MenuType.INQUIRY.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[MenuType.GUIDE.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[MenuType.LOGOUT.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[MenuType.INVITE_FAMILY.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
