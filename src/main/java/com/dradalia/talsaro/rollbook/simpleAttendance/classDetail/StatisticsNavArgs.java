/*
 * Carries the class name, class id and date for the navigation action R.id.action_to_statistics,
 * storing them in a map keyed by their bundle names. The constructor and setters fill the map,
 * getArguments copies it into a Bundle, and the typed getters read it back; equals, hashCode and
 * toString derive from the same map plus the action id.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dradalia.talsaro.R;

import java.util.HashMap;

public final class StatisticsNavArgs implements NavDirections {
  /**
   * Raw map from bundle key to value; the two longs are stored boxed as Long, which the getters
   * unbox with a cast.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public StatisticsNavArgs(String className, long classId, long date) {
    // class_name must not be null, so the Bundle always gets a real string; classId and date are
    // primitives and need no check.
    if (className == null) {
      throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("class_name", className);
    this.arguments.put("class_id", classId);
    this.arguments.put("date", date);
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_to_statistics;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    // Copies each present key with its typed put; after the constructor all three keys are
    // present, so the Bundle holds class_name, class_id and date.
    Bundle __result = new Bundle();
    if (arguments.containsKey("class_name")) {
      String className = (String) arguments.get("class_name");
      __result.putString("class_name", className);
    }
    if (arguments.containsKey("class_id")) {
      long classId = (long) arguments.get("class_id");
      __result.putLong("class_id", classId);
    }
    if (arguments.containsKey("date")) {
      long date = (long) arguments.get("date");
      __result.putLong("date", date);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getClassName() {
    return (String) arguments.get("class_name");
  }

  @SuppressWarnings("unchecked")
  public long getClassId() {
    return (long) arguments.get("class_id");
  }

  @SuppressWarnings("unchecked")
  public long getDate() {
    return (long) arguments.get("date");
  }

  @SuppressWarnings("unchecked")
  public StatisticsNavArgs setClassName(String className) {
    if (className == null) {
      throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("class_name", className);
    return this;
  }

  @SuppressWarnings("unchecked")
  public StatisticsNavArgs setClassId(long classId) {
    this.arguments.put("class_id", classId);
    return this;
  }

  @SuppressWarnings("unchecked")
  public StatisticsNavArgs setDate(long date) {
    this.arguments.put("date", date);
    return this;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StatisticsNavArgs that = (StatisticsNavArgs) object;
    // Each argument is compared first by presence, then by value; class_name uses equals, the two
    // longs use ==.
    if (arguments.containsKey("class_name") != that.arguments.containsKey("class_name")) {
      return false;
    }
    if (getClassName() != null ? !getClassName().equals(that.getClassName()) : that.getClassName() != null) {
      return false;
    }
    if (arguments.containsKey("class_id") != that.arguments.containsKey("class_id")) {
      return false;
    }
    if (getClassId() != that.getClassId()) {
      return false;
    }
    if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
      return false;
    }
    if (getDate() != that.getDate()) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getClassName() != null ? getClassName().hashCode() : 0);
    // Longs fold their high and low 32 bits with XOR, as Long.hashCode does; classId 5 contributes
    // 5, while classId 1L<<32 contributes 1.
    result = 31 * result + (int)(getClassId() ^ (getClassId() >>> 32));
    result = 31 * result + (int)(getDate() ^ (getDate() >>> 32));
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionToStatistics(actionId=" + getActionId() + "){"
        + "className=" + getClassName()
        + ", classId=" + getClassId()
        + ", date=" + getDate()
        + "}";
  }
}
