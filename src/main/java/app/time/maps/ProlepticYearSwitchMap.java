/*
 * Holds the same seven fields as ProlepticMonthSwitchMap, with the same numbers 1 to 7 in the same
 * order, filled by its own static initialiser. The table is read by indexing it with a
 * ChronoField's ordinal(), and fields not listed read 0.
 */
package app.time.maps;

import org.threeten.bp.temporal.ChronoField;

public abstract class ProlepticYearSwitchMap {
  /**
   * The length equals the number of ChronoField constants, so indexing by any field's ordinal()
   * cannot go out of range.
   */
  public static final int[] $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField = new int[ChronoField.values().length];

  static {
    // Each try guards a single store, so an absent constant only zeroes its own entry.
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
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.PROLEPTIC_MONTH.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.YEAR.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.ERA.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
