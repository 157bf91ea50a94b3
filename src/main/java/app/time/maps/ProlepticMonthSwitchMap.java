/*
 * Maps seven ChronoField fields, from DAY_OF_MONTH to ERA and including PROLEPTIC_MONTH, to case
 * numbers 1 to 7. The numbers are stored once by the static initialiser and then read by indexing
 * the array with a field's ordinal(). Any other field reads 0.
 */
package app.time.maps;

import org.threeten.bp.temporal.ChronoField;

public abstract class ProlepticMonthSwitchMap {
  /**
   * There is one int per ChronoField constant, and fields not assigned below default to 0.
   */
  public static final int[] $SwitchMap$io$channel$org$threeten$bp$temporal$ChronoField = new int[ChronoField.values().length];

  static {
    // A missing constant raises NoSuchFieldError; the catch leaves that slot at 0 without aborting
    // class initialisation.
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
