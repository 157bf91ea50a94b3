/*
 * Maps twelve ChronoField date fields to case numbers 1 to 12, counted in the order they are
 * listed. The mapping is built in the static initialiser when the class is first used. After that
 * it is read by indexing the array with a field's ordinal(). Time-of-day fields such as
 * HOUR_OF_DAY are not listed, so they read 0 and match none of the numbered cases.
 */
package app.time.maps;

import org.threeten.bp.temporal.ChronoField;

public abstract class DateFieldSwitchMap {
  /**
   * Sized by ChronoField.values().length, so every field's ordinal() is a valid index, and each
   * slot that is never assigned holds 0.
   */
  public static final int[] $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField = new int[ChronoField.values().length];

  static {
    // The NoSuchFieldError catch covers a ChronoField at run time that lacks the named constant;
    // that slot stays 0 and the initialiser goes on to the next entry.
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.DAY_OF_MONTH.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.DAY_OF_YEAR.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.ALIGNED_WEEK_OF_MONTH.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.YEAR_OF_ERA.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.DAY_OF_WEEK.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.ALIGNED_DAY_OF_WEEK_IN_MONTH.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.ALIGNED_DAY_OF_WEEK_IN_YEAR.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.EPOCH_DAY.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.ALIGNED_WEEK_OF_YEAR.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.MONTH_OF_YEAR.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      // For example, YEAR gets 11 and MONTH_OF_YEAR gets 10, so the array at YEAR.ordinal() reads
      // 11.
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.YEAR.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.ERA.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
  }
}
