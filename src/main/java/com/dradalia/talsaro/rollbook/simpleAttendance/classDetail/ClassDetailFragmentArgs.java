/*
 * Holds the one required navigation argument of the class detail screen, a
 * SimpleAttendanceClassInfo under the key class_info. The two static factories read it from a
 * Bundle or a SavedStateHandle and refuse a missing key or a null value. toBundle and
 * toSavedStateHandle write it back out, choosing Parcelable or Serializable storage by the class's
 * type. equals and hashCode depend only on that one value.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.talsaro.data.model.simpleAttendance.SimpleAttendanceClassInfo;

import java.io.Serializable;
import java.util.HashMap;

public final class ClassDetailFragmentArgs implements NavArgs {
    /**
     * Only the static factories fill this map here, and each either puts class_info or throws, so
     * an instance they return always holds a non-null class info.
     */
    public final HashMap argumentValues = new HashMap();

    @SuppressWarnings({"unchecked", "deprecation"})
    public static ClassDetailFragmentArgs fromBundle(Bundle bundle) {
        ClassDetailFragmentArgs result = new ClassDetailFragmentArgs();
        // The Bundle needs this class loader before reading, so that SimpleAttendanceClassInfo, an
        // app class, can be rebuilt from its parcelled form.
        bundle.setClassLoader(ClassDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("class_info")) {
            throw new IllegalArgumentException("Required argument \"class_info\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(SimpleAttendanceClassInfo.class) && !Serializable.class.isAssignableFrom(SimpleAttendanceClassInfo.class)) {
            throw new UnsupportedOperationException(SimpleAttendanceClassInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // A key that is present but holds null is rejected too; both a missing key and a null
            // value throw IllegalArgumentException, with different messages.
            SimpleAttendanceClassInfo classInfo = (SimpleAttendanceClassInfo)bundle.get("class_info");
            if (classInfo == null) {
                throw new IllegalArgumentException("Argument \"class_info\" is marked as non-null but was passed a null value.");
            } else {
                result.argumentValues.put("class_info", classInfo);
                return result;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static ClassDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ClassDetailFragmentArgs result = new ClassDetailFragmentArgs();
        // Unlike fromBundle, this path does no Parcelable or Serializable check and sets no class
        // loader; it only requires the key and a non-null value.
        if (savedStateHandle.contains("class_info")) {
            SimpleAttendanceClassInfo classInfo = (SimpleAttendanceClassInfo)savedStateHandle.get("class_info");
            if (classInfo == null) {
                throw new IllegalArgumentException("Argument \"class_info\" is marked as non-null but was passed a null value.");
            } else {
                result.argumentValues.put("class_info", classInfo);
                return result;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"class_info\" is missing and does not have an android:defaultValue");
        }
    }

    @SuppressWarnings("unchecked")
    public SimpleAttendanceClassInfo getClassInfo() {
        return (SimpleAttendanceClassInfo)this.argumentValues.get("class_info");
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.argumentValues.containsKey("class_info")) {
            SimpleAttendanceClassInfo classInfo = (SimpleAttendanceClassInfo)this.argumentValues.get("class_info");
            // Parcelable storage is chosen when the type implements Parcelable or the value is
            // null, since a null can be put either way; otherwise the value must be Serializable
            // or this throws.
            if (Parcelable.class.isAssignableFrom(SimpleAttendanceClassInfo.class) || classInfo == null) {
                bundle.putParcelable("class_info", Parcelable.class.cast(classInfo));
            } else {
                if (!Serializable.class.isAssignableFrom(SimpleAttendanceClassInfo.class)) {
                    throw new UnsupportedOperationException(SimpleAttendanceClassInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                bundle.putSerializable("class_info", Serializable.class.cast(classInfo));
            }
        }

        return bundle;
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.argumentValues.containsKey("class_info")) {
            SimpleAttendanceClassInfo classInfo = (SimpleAttendanceClassInfo)this.argumentValues.get("class_info");
            // Same storage choice as toBundle, so both outputs carry the value in the same
            // representation.
            if (Parcelable.class.isAssignableFrom(SimpleAttendanceClassInfo.class) || classInfo == null) {
                savedStateHandle.set("class_info", Parcelable.class.cast(classInfo));
            } else {
                if (!Serializable.class.isAssignableFrom(SimpleAttendanceClassInfo.class)) {
                    throw new UnsupportedOperationException(SimpleAttendanceClassInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                savedStateHandle.set("class_info", Serializable.class.cast(classInfo));
            }
        }

        return savedStateHandle;
    }

    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ClassDetailFragmentArgs that = (ClassDetailFragmentArgs)object;
            if (this.argumentValues.containsKey("class_info") != that.argumentValues.containsKey("class_info")) {
                return false;
            } else {
                // Equal when both lack the key, or both hold it with equal class info or both with
                // null.
                return this.getClassInfo() != null ? this.getClassInfo().equals(that.getClassInfo()) : that.getClassInfo() == null;
            }
        } else {
            return false;
        }
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public int hashCode() {
        // 31 plus the class info hash, or just 31 when the value is null or absent.
        int result = 31 + (this.getClassInfo() != null ? this.getClassInfo().hashCode() : 0);
        return result;
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public String toString() {
        return "SimpleAttdClassDetailFragmentArgs{classInfo=" + this.getClassInfo() + "}";
    }
}
