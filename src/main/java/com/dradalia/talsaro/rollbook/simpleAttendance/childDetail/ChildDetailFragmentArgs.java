/*
 * Carries the three required navigation arguments of the child detail screen (class_id, date,
 * child_model) in one map. It is filled from a Bundle or a SavedStateHandle, and it can be written
 * back to either form. Both factories check the keys in the same order and throw
 * IllegalArgumentException at the first one that is missing. They also throw when date or
 * child_model is present but null. The getters, equals, hashCode and toString then read the values
 * back out of the map by casting.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavArgs;

import com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus;

import java.io.Serializable;
import java.util.HashMap;

public final class ChildDetailFragmentArgs implements NavArgs {

    /**
     * Raw map keyed by the navigation argument names. The getters assume a factory filled it.
     * getClassId unboxes its entry, so without a class_id entry it throws NullPointerException,
     * and so do equals, hashCode and toString, which call it.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; toBundle and toSavedStateHandle then produce empty results, because
     * they write only the keys that are present.
     */
    public ChildDetailFragmentArgs() {
    }

    @NonNull
    public static ChildDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // The class loader is set before any get so that the stored SimpleAttendanceStatus object
        // can be unmarshalled with this app's classes.
        ChildDetailFragmentArgs result = new ChildDetailFragmentArgs();
        bundle.setClassLoader(ChildDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("class_id")) {
            long classId;
            // A key that is present is read with getLong. class_id has no null check, unlike date
            // and child_model.
            classId = bundle.getLong("class_id");
            result.arguments.put("class_id", classId);
        } else {
            throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("date")) {
            String date;
            date = bundle.getString("date");
            // The key may exist with a null value, so presence alone is not enough for a non-null
            // argument.
            if (date == null) {
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("date", date);
        } else {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("child_model")) {
            com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus childModel;
            // The test looks at the declared class, not at the stored value, so its outcome is the
            // same on every call for a given SimpleAttendanceStatus. bundle.get returns whatever
            // was stored, whether it was put as a Parcelable or as a Serializable.
            if (Parcelable.class.isAssignableFrom(com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus.class) || Serializable.class.isAssignableFrom(com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus.class)) {
                childModel = (com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus) bundle.get("child_model");
            } else {
                throw new UnsupportedOperationException(com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A null from get also covers the case where the cast received null.
            if (childModel == null) {
                throw new IllegalArgumentException("Argument \"child_model\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("child_model", childModel);
        } else {
            throw new IllegalArgumentException("Required argument \"child_model\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ChildDetailFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        // Unlike fromBundle, this path sets no class loader and makes no Parcelable or
        // Serializable check. The values are taken as stored, through unchecked generic gets.
        ChildDetailFragmentArgs result = new ChildDetailFragmentArgs();
        if (savedStateHandle.contains("class_id")) {
            long classId;
            // The stored Long is unboxed here, so a class_id key that holds null throws
            // NullPointerException rather than the IllegalArgumentException used for the other
            // keys.
            classId = savedStateHandle.get("class_id");
            result.arguments.put("class_id", classId);
        } else {
            throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("date")) {
            String date;
            date = savedStateHandle.get("date");
            if (date == null) {
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("date", date);
        } else {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("child_model")) {
            com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus childModel;
            childModel = savedStateHandle.get("child_model");
            if (childModel == null) {
                throw new IllegalArgumentException("Argument \"child_model\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("child_model", childModel);
        } else {
            throw new IllegalArgumentException("Required argument \"child_model\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    public long getClassId() {
        return (long) arguments.get("class_id");
    }

    @NonNull
    public String getDate() {
        return (String) arguments.get("date");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus getChildModel() {
        return (com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus) arguments.get("child_model");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Each key is written only if it is in the map, so a partially filled map gives a partial
        // Bundle instead of an exception.
        Bundle result = new Bundle();
        if (arguments.containsKey("class_id")) {
            long classId = (long) arguments.get("class_id");
            result.putLong("class_id", classId);
        }
        if (arguments.containsKey("date")) {
            String date = (String) arguments.get("date");
            result.putString("date", date);
        }
        if (arguments.containsKey("child_model")) {
            com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus childModel = (com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus) arguments.get("child_model");
            // A null childModel also takes the Parcelable branch, so it is stored as a null
            // Parcelable and never reaches the exception.
            if (Parcelable.class.isAssignableFrom(com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus.class) || childModel == null) {
                result.putParcelable("child_model", Parcelable.class.cast(childModel));
            } else if (Serializable.class.isAssignableFrom(com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus.class)) {
                result.putSerializable("child_model", Serializable.class.cast(childModel));
            } else {
                throw new UnsupportedOperationException(com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Same shape as toBundle, but the values go into a new SavedStateHandle with set.
        SavedStateHandle result = new SavedStateHandle();
        if (arguments.containsKey("class_id")) {
            long classId = (long) arguments.get("class_id");
            result.set("class_id", classId);
        }
        if (arguments.containsKey("date")) {
            String date = (String) arguments.get("date");
            result.set("date", date);
        }
        if (arguments.containsKey("child_model")) {
            com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus childModel = (com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus) arguments.get("child_model");
            if (Parcelable.class.isAssignableFrom(com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus.class) || childModel == null) {
                result.set("child_model", Parcelable.class.cast(childModel));
            } else if (Serializable.class.isAssignableFrom(com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus.class)) {
                result.set("child_model", Serializable.class.cast(childModel));
            } else {
                throw new UnsupportedOperationException(com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object){
            return true;
        }
        if (object == null || getClass() != object.getClass()){
            return false;
        }
        ChildDetailFragmentArgs that = (ChildDetailFragmentArgs) object;
        // For each key, presence is compared first and then the value, so two instances are equal
        // only when they hold the same keys with equal values.
        if (arguments.containsKey("class_id") != that.arguments.containsKey("class_id")) {
            return false;
        }
        if (getClassId() != that.getClassId()){
            return false;
        }
        if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
            return false;
        }
        // Null-safe comparison of the dates by equals, not by reference.
        if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null){
            return false;
        }
        if (arguments.containsKey("child_model") != that.arguments.containsKey("child_model")) {
            return false;
        }
        if (getChildModel() != null ? !getChildModel().equals(that.getChildModel()) : that.getChildModel() != null){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash. The long classId is folded by XOR-ing its high and low 32
        // bits. For example, classId 5 gives 5, so result becomes 31*1+5 = 36. classId 4294967296
        // (2^32) gives 1, so result becomes 32.
        int result = 1;
        result = 31 * result + (int) (getClassId() ^ (getClassId() >>> 32));
        result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
        result = 31 * result + (getChildModel() != null ? getChildModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The printed label is SimpleAttdChildDetailFragmentArgs, not this class's name, so text
        // searches in logs must use that label.
        return "SimpleAttdChildDetailFragmentArgs{" +
                "classId=" + getClassId() +
                ", date=" + getDate() +
                ", childModel=" + getChildModel() +
                "}";
    }
}
