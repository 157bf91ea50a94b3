/*
 * Holds the rollbook management screen's three navigation arguments, class id, class name and
 * date, in one map, and converts them to and from a Bundle or a SavedStateHandle. Both factory
 * methods check the keys in a fixed order and throw IllegalArgumentException at the first missing
 * key or at a null class name, so an instance they return has all three. equals and hashCode
 * compare the three values, and toString prints them.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class SimpleAttdRollbookManageFragmentArgs implements NavArgs {
    /**
     * Keyed by the argument names; the getters cast the entries, so a missing id or date makes
     * getClassId or getDate throw NullPointerException while unboxing.
     */
    public final HashMap values = new HashMap();

    public static SimpleAttdRollbookManageFragmentArgs fromBundle(Bundle bundle) {
        SimpleAttdRollbookManageFragmentArgs args = new SimpleAttdRollbookManageFragmentArgs();
        // Sets the class loader before any read so the bundle unpacks its contents with this app's
        // classes.
        bundle.setClassLoader(SimpleAttdRollbookManageFragmentArgs.class.getClassLoader());
        // Each key is checked only after the one before it passes, so a bundle missing both
        // class_id and date reports class_id.
        if (bundle.containsKey("class_id")) {
            args.values.put("class_id", Long.valueOf(bundle.getLong("class_id")));
            if (bundle.containsKey("class_name")) {
                String name = bundle.getString("class_name");
                if (name != null) {
                    args.values.put("class_name", name);
                    if (bundle.containsKey("date")) {
                        args.values.put("date", Long.valueOf(bundle.getLong("date")));
                    } else {
                        throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"class_name\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    public static SimpleAttdRollbookManageFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SimpleAttdRollbookManageFragmentArgs args = new SimpleAttdRollbookManageFragmentArgs();
        if (savedStateHandle.contains("class_id")) {
            // Cast to Long before unboxing: a stored value of another type throws
            // ClassCastException, and a stored null throws NullPointerException.
            args.values.put("class_id", Long.valueOf(((Long) savedStateHandle.get("class_id")).longValue()));
            if (savedStateHandle.contains("class_name")) {
                String className = (String) savedStateHandle.get("class_name");
                if (className != null) {
                    args.values.put("class_name", className);
                    if (savedStateHandle.contains("date")) {
                        args.values.put("date", Long.valueOf(((Long) savedStateHandle.get("date")).longValue()));
                    } else {
                        throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"class_name\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SimpleAttdRollbookManageFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SimpleAttdRollbookManageFragmentArgs bundle = (SimpleAttdRollbookManageFragmentArgs) obj;
        // Key presence is compared together with each value; the value comparison still calls the
        // getters, so two instances without an id throw instead of comparing.
        if (this.values.containsKey("class_id") == bundle.values.containsKey("class_id") && getClassId() == bundle.getClassId() && this.values.containsKey("class_name") == bundle.values.containsKey("class_name")) {
            // Class names compare by content, and two null names count as equal.
            if (getClassName() == null ? bundle.getClassName() == null : getClassName().equals(bundle.getClassName())) {
                return this.values.containsKey("date") == bundle.values.containsKey("date") && getDate() == bundle.getDate();
            }
            return false;
        }
        return false;
    }

    public long getClassId() {
        return ((Long) this.values.get("class_id")).longValue();
    }

    public String getClassName() {
        return (String) this.values.get("class_name");
    }

    public long getDate() {
        return ((Long) this.values.get("date")).longValue();
    }

    /**
     * Folds each long as value XOR value>>>32 and combines with multiplier 31; for example id 1,
     * null name and date 0 give ((1 + 31) * 31 + 0) * 31 + 0 = 30752.
     */
    public int hashCode() {
        return (((((int) (getClassId() ^ (getClassId() >>> 32))) + 31) * 31) + (getClassName() != null ? getClassName().hashCode() : 0)) * 31 + ((int) (getDate() ^ (getDate() >>> 32)));
    }

    /**
     * Copies only the keys that are present, so args built by the factory methods go through
     * fromBundle and back unchanged.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("class_id")) {
            bundle.putLong("class_id", ((Long) this.values.get("class_id")).longValue());
        }
        if (this.values.containsKey("class_name")) {
            bundle.putString("class_name", (String) this.values.get("class_name"));
        }
        if (this.values.containsKey("date")) {
            bundle.putLong("date", ((Long) this.values.get("date")).longValue());
        }
        return bundle;
    }

    /**
     * Mirrors toBundle into a SavedStateHandle, with id and date boxed as Long so
     * fromSavedStateHandle can cast them back.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savestatehandle = new SavedStateHandle();
        if (this.values.containsKey("class_id")) {
            savestatehandle.set("class_id", Long.valueOf(((Long) this.values.get("class_id")).longValue()));
        }
        if (this.values.containsKey("class_name")) {
            savestatehandle.set("class_name", (String) this.values.get("class_name"));
        }
        if (this.values.containsKey("date")) {
            savestatehandle.set("date", Long.valueOf(((Long) this.values.get("date")).longValue()));
        }
        return savestatehandle;
    }

    /**
     * Calls all three getters, so an instance missing the id or date throws here instead of
     * printing.
     */
    public String toString() {
        return "SimpleAttdRollbookManageFragmentArgs{classId=" + getClassId() + ", className=" + getClassName() + ", date=" + getDate() + "}";
    }
}
