/*
 * Holds the two navigation arguments of the service detail screen, a non-null said string and a
 * status boolean, in a map. Instances are built from a Bundle or a SavedStateHandle, and both
 * paths reject a missing key or a null said. An instance can be written back to either form, and
 * equality, hashing and toString all read through the getters.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ExtraServiceSettingDetailFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the value is a String for said and a boxed Boolean for status.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static ExtraServiceSettingDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExtraServiceSettingDetailFragmentArgs __result = new ExtraServiceSettingDetailFragmentArgs();
    // Sets the class loader before reading so the bundle unparcels with this app's classes.
    bundle.setClassLoader(ExtraServiceSettingDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("said")) {
      String said;
      said = bundle.getString("said");
      // A key that is present but holds null is rejected just like an absent key, which keeps
      // getSaid non-null.
      if (said == null) {
        throw new IllegalArgumentException("Argument \"said\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("said", said);
    } else {
      throw new IllegalArgumentException("Required argument \"said\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("status")) {
      boolean status;
      // getBoolean yields false when the key is absent, so the containsKey guard is what makes
      // status required.
      status = bundle.getBoolean("status");
      __result.arguments.put("status", status);
    } else {
      throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ExtraServiceSettingDetailFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ExtraServiceSettingDetailFragmentArgs __result = new ExtraServiceSettingDetailFragmentArgs();
    if (savedStateHandle.contains("said")) {
      String said;
      // SavedStateHandle.get is untyped, so a value that is not a String would fail at the
      // assignment cast.
      said = savedStateHandle.get("said");
      if (said == null) {
        throw new IllegalArgumentException("Argument \"said\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("said", said);
    } else {
      throw new IllegalArgumentException("Required argument \"said\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("status")) {
      boolean status;
      // Unboxing a null stored under status throws NullPointerException rather than the
      // missing-argument error.
      status = savedStateHandle.get("status");
      __result.arguments.put("status", status);
    } else {
      throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSaid() {
    return (String) arguments.get("said");
  }

  @SuppressWarnings("unchecked")
  public boolean getStatus() {
    // Unboxes the stored Boolean, which is present whenever the instance came from fromBundle or
    // fromSavedStateHandle.
    return (boolean) arguments.get("status");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, so the output mirrors exactly what was read in.
    if (arguments.containsKey("said")) {
      String said = (String) arguments.get("said");
      __result.putString("said", said);
    }
    if (arguments.containsKey("status")) {
      boolean status = (boolean) arguments.get("status");
      __result.putBoolean("status", status);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Performs the same key-by-key copy as toBundle, into a fresh handle.
    if (arguments.containsKey("said")) {
      String said = (String) arguments.get("said");
      __result.set("said", said);
    }
    if (arguments.containsKey("status")) {
      boolean status = (boolean) arguments.get("status");
      __result.set("status", status);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ExtraServiceSettingDetailFragmentArgs that = (ExtraServiceSettingDetailFragmentArgs) object;
    // Key presence is compared first, so if only one side is missing said the objects are unequal
    // even when both getters return null.
    if (arguments.containsKey("said") != that.arguments.containsKey("said")) {
      return false;
    }
    if (getSaid() != null ? !getSaid().equals(that.getSaid()) : that.getSaid() != null) {
      return false;
    }
    if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
      return false;
    }
    if (getStatus() != that.getStatus()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A standard 31-multiplier fold: for said "a" (hash 97) and status true, the result is
    // (31*1+97)*31+1 = 3969.
    int result = 1;
    result = 31 * result + (getSaid() != null ? getSaid().hashCode() : 0);
    result = 31 * result + (getStatus() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExtraServiceSettingDetailFragmentArgs{"
        + "said=" + getSaid()
        + ", status=" + getStatus()
        + "}";
  }
}
