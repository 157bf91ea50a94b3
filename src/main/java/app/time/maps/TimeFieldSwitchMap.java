/*
 * Maps twenty-three ChronoField fields to case numbers 1 to 23. These run from the day and
 * time-of-day fields through the clock-hour fields, followed by the date fields EPOCH_DAY,
 * PROLEPTIC_MONTH, ERA, YEAR, YEAR_OF_ERA, MONTH_OF_YEAR and DAY_OF_YEAR. The static initialiser
 * stores the numbers once, when the class is initialised, and the array is then read by indexing
 * it with a field's ordinal(). The only fields left unmapped are the aligned fields and
 * INSTANT_SECONDS and OFFSET_SECONDS, so they read 0.
 */
package app.time.maps;

import org.threeten.bp.temporal.ChronoField;

public abstract class TimeFieldSwitchMap {
  /**
   * The array has one slot per ChronoField constant; the numbers 1 to 23 go into distinct slots,
   * and all other slots keep the default 0.
   */
  public static final int[] $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField = new int[ChronoField.values().length];

  static {
    // If the ChronoField loaded at run time lacks a constant, the NoSuchFieldError is swallowed,
    // that slot stays 0, and the later stores still run.
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.DAY_OF_MONTH.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.DAY_OF_WEEK.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.MICRO_OF_DAY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.MICRO_OF_SECOND.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      // Numbers follow listing order: for example, HOUR_OF_DAY is the fifth entry, so the array at
      // HOUR_OF_DAY.ordinal() reads 5, while HOUR_OF_AMPM reads 6.
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.HOUR_OF_DAY.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.HOUR_OF_AMPM.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.MINUTE_OF_DAY.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.MINUTE_OF_HOUR.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.SECOND_OF_DAY.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.SECOND_OF_MINUTE.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.MILLI_OF_DAY.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.MILLI_OF_SECOND.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.NANO_OF_DAY.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.NANO_OF_SECOND.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.CLOCK_HOUR_OF_DAY.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.CLOCK_HOUR_OF_AMPM.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    // From here on the entries are date fields rather than time-of-day fields, numbered 17 to 23.
    // DAY_OF_YEAR comes last at 23, even though DAY_OF_MONTH and DAY_OF_WEEK are 1 and 2.
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.EPOCH_DAY.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.PROLEPTIC_MONTH.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.ERA.ordinal()] = 19;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.YEAR.ordinal()] = 20;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.YEAR_OF_ERA.ordinal()] = 21;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.MONTH_OF_YEAR.ordinal()] = 22;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.DAY_OF_YEAR.ordinal()] = 23;
    } catch (NoSuchFieldError e) {}
  }
}
