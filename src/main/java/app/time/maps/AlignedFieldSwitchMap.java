/*
 * Builds a table that turns a ChronoField into a case number from 1 to 7 for seven date fields,
 * including the aligned week and day fields. The table is filled once, when the class is
 * initialised, and is read by indexing it with a field's ordinal(). Every field not listed reads
 * 0.
 */
package app.time.maps;

import org.threeten.bp.temporal.ChronoField;

public abstract class AlignedFieldSwitchMap {
  /**
   * The array has one slot per ChronoField constant, so any ordinal is in range, and slots left
   * unset keep Java's default of 0.
   */
  public static final int[] $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField = new int[ChronoField.values().length];

  static {
    // Each store has its own try, so a constant missing from the ChronoField class loaded at run
    // time leaves only its own slot at 0 and the remaining stores still run.
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.DAY_OF_YEAR.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.YEAR_OF_ERA.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.ALIGNED_DAY_OF_WEEK_IN_MONTH.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.ALIGNED_DAY_OF_WEEK_IN_YEAR.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.ALIGNED_WEEK_OF_MONTH.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.ALIGNED_WEEK_OF_YEAR.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField[ChronoField.ERA.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
