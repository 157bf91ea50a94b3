/*
 * Holds the single required navigation argument "days", a boolean array, and converts it to and
 * from a Bundle and a SavedStateHandle. Both factory methods throw IllegalArgumentException when
 * the key is missing or its value is null, so an instance built by them always holds an array.
 * toBundle and toSavedStateHandle write the key only when the map has it. An instance made with
 * the plain constructor has an empty map, and getDays then returns null.
 */
package com.dradalia.talsaro.presentation.widget;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public final class DateSettingFragmentArgs implements NavArgs  {
  /**
   * Keyed by argument name; values are stored untyped and cast back to boolean[] on read.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static DateSettingFragmentArgs fromBundle( Bundle bundle) {
    DateSettingFragmentArgs result = new DateSettingFragmentArgs();
    // The class loader is set on the bundle before any value is read from it.
    bundle.setClassLoader(DateSettingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("days")) {
      boolean[] days;
      // A key that is present but mapped to null passes containsKey and is rejected by the null
      // check below.
      days = bundle.getBooleanArray("days");
      if (days == null) {
        throw new IllegalArgumentException("Argument \"days\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("days", days);
    } else {
      throw new IllegalArgumentException("Required argument \"days\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public static DateSettingFragmentArgs fromSavedStateHandle( SavedStateHandle savedStateHandle) {
    DateSettingFragmentArgs result = new DateSettingFragmentArgs();
    if (savedStateHandle.contains("days")) {
      boolean[] days;
      // A value that is not a boolean[] fails with ClassCastException at this cast, before the
      // null check.
      days = (boolean[]) savedStateHandle.get("days");
      if (days == null) {
        throw new IllegalArgumentException("Argument \"days\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("days", days);
    } else {
      throw new IllegalArgumentException("Required argument \"days\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public boolean[] getDays() {
    return (boolean[]) arguments.get("days");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("days")) {
      boolean[] days = (boolean[]) arguments.get("days");
      __result.putBooleanArray("days", days);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("days")) {
      boolean[] days = (boolean[]) arguments.get("days");
      __result.set("days", days);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DateSettingFragmentArgs that = (DateSettingFragmentArgs) object;
    if (arguments.containsKey("days") != that.arguments.containsKey("days")) {
      return false;
    }
    if (getDays() != null ? !getDays().equals(that.getDays()) : that.getDays() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode gives 0 for a null array, so args without days hash to 31.
    result = 31 * result + Arrays.hashCode(getDays());
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "DateSettingFragmentArgs{"
        + "days=" + getDays()
        + "}";
  }
}
