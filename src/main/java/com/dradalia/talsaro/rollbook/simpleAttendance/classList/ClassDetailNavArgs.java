/*
 * Carries one SimpleAttendanceClassInfo for the navigation action R.id.action_to_class_detail. The
 * value lives in a map under class_info; getArguments writes it into a Bundle as a Parcelable or
 * Serializable depending on the type, and equals and hashCode compare the stored class info
 * together with the action id.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.talsaro.data.model.simpleAttendance.SimpleAttendanceClassInfo;
import com.dradalia.talsaro.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ClassDetailNavArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ClassDetailNavArgs(SimpleAttendanceClassInfo classInfo) {
    // A null class_info is rejected here and in setClassInfo, so after construction the key always
    // holds a non-null value.
    if (classInfo == null) {
      throw new IllegalArgumentException("Argument \"class_info\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("class_info", classInfo);
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_to_class_detail;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("class_info")) {
      SimpleAttendanceClassInfo classInfo = (SimpleAttendanceClassInfo) arguments.get("class_info");
      // Picks the Bundle type from SimpleAttendanceClassInfo's declared interfaces at run time:
      // Parcelable wins if implemented, and a null value is also written through putParcelable.
      if (Parcelable.class.isAssignableFrom(SimpleAttendanceClassInfo.class) || classInfo == null) {
        __result.putParcelable("class_info", Parcelable.class.cast(classInfo));
      } else if (Serializable.class.isAssignableFrom(SimpleAttendanceClassInfo.class)) {
        __result.putSerializable("class_info", Serializable.class.cast(classInfo));
      } else {
        // Reached only when the type implements neither interface, so the argument cannot be
        // stored in a Bundle at all.
        throw new UnsupportedOperationException(SimpleAttendanceClassInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SimpleAttendanceClassInfo getClassInfo() {
    return (SimpleAttendanceClassInfo) arguments.get("class_info");
  }

  @SuppressWarnings("unchecked")
  public ClassDetailNavArgs setClassInfo(SimpleAttendanceClassInfo classInfo) {
    if (classInfo == null) {
      throw new IllegalArgumentException("Argument \"class_info\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("class_info", classInfo);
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
    ClassDetailNavArgs that = (ClassDetailNavArgs) object;
    if (arguments.containsKey("class_info") != that.arguments.containsKey("class_info")) {
      return false;
    }
    // Compares the class info with its own equals, so equality depends on how
    // SimpleAttendanceClassInfo defines it.
    if (getClassInfo() != null ? !getClassInfo().equals(that.getClassInfo()) : that.getClassInfo() != null) {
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
    // Combines the class info hash with the action id using the 31-multiplier scheme, giving 31 *
    // (31 + infoHash) + actionId.
    result = 31 * result + (getClassInfo() != null ? getClassInfo().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionToClassDetail(actionId=" + getActionId() + "){"
        + "classInfo=" + getClassInfo()
        + "}";
  }
}
