/*
 * Holds the settings fragment's three required arguments, class_id, class_name and date, and
 * converts them to and from a Bundle or a SavedStateHandle. Both static factories read the keys in
 * the order class_id, class_name, date and throw IllegalArgumentException for the first one that
 * is missing, or for a null class name; on success argMap holds all three. toBundle and
 * toSavedStateHandle write back only the keys present, so a round trip keeps the same keys.
 * SimpleAttdSettingsArgGetter reads single values from an instance through the getters.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class SimpleAttdSettingsFragmentArgs implements NavArgs {
    /**
     * Starts empty and is filled by the factories; the class id and date getters unbox their
     * entries, so calling them on an unfilled instance throws NullPointerException.
     */
    public final HashMap argMap = new HashMap();

    public static SimpleAttdSettingsFragmentArgs fromBundle(Bundle bundle) {
        SimpleAttdSettingsFragmentArgs simpleAttdSettingsFragmentArgs = new SimpleAttdSettingsFragmentArgs();
        // Points any unparcelling done during the reads below at this class's own class loader.
        bundle.setClassLoader(SimpleAttdSettingsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("class_id")) {
            // If class_id holds a value of another type, Bundle.getLong falls back to 0 rather
            // than throwing.
            long j = bundle.getLong("class_id");
            HashMap hashMap = simpleAttdSettingsFragmentArgs.argMap;
            hashMap.put("class_id", Long.valueOf(j));
            if (bundle.containsKey("class_name")) {
                String string = bundle.getString("class_name");
                // The key can exist with a null value; that case gets its own message, distinct
                // from the missing-key one.
                if (string != null) {
                    hashMap.put("class_name", string);
                    if (bundle.containsKey("date")) {
                        // No range check on the date; any long, including 0, is stored.
                        hashMap.put("date", Long.valueOf(bundle.getLong("date")));
                        return simpleAttdSettingsFragmentArgs;
                    }
                    throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"class_name\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
    }

    public static SimpleAttdSettingsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SimpleAttdSettingsFragmentArgs simpleAttdSettingsFragmentArgs = new SimpleAttdSettingsFragmentArgs();
        if (savedStateHandle.contains("class_id")) {
            // Unlike the Bundle path, values are cast rather than converted, so a non-Long under
            // class_id throws ClassCastException, and a null one throws NullPointerException when
            // unboxed on the next line.
            Long l = (Long) savedStateHandle.get("class_id");
            long longValue = l.longValue();
            HashMap hashMap = simpleAttdSettingsFragmentArgs.argMap;
            hashMap.put("class_id", l);
            if (savedStateHandle.contains("class_name")) {
                String str = (String) savedStateHandle.get("class_name");
                if (str != null) {
                    hashMap.put("class_name", str);
                    if (savedStateHandle.contains("date")) {
                        Long date = (Long) savedStateHandle.get("date");
                        // The discarded unboxing serves only to throw NullPointerException on a
                        // null date before it is stored.
                        date.longValue();
                        hashMap.put("date", date);
                        return simpleAttdSettingsFragmentArgs;
                    }
                    throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"class_name\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SimpleAttdSettingsFragmentArgs.class == obj.getClass()) {
            SimpleAttdSettingsFragmentArgs simpleAttdSettingsFragmentArgs = (SimpleAttdSettingsFragmentArgs) obj;
            HashMap hashMap = this.argMap;
            if (hashMap.containsKey("class_id") == simpleAttdSettingsFragmentArgs.argMap.containsKey("class_id") && getClassId() == simpleAttdSettingsFragmentArgs.getClassId() && hashMap.containsKey("class_name") == simpleAttdSettingsFragmentArgs.argMap.containsKey("class_name")) {
                if (getClassName() != null) {
                    if (!getClassName().equals(simpleAttdSettingsFragmentArgs.getClassName())) {
                        return false;
                    }
                } else if (simpleAttdSettingsFragmentArgs.getClassName() != null) {
                    return false;
                }
                // No action id takes part here, unlike the two action classes, since this class
                // describes arguments rather than a navigation.
                return hashMap.containsKey("date") == simpleAttdSettingsFragmentArgs.argMap.containsKey("date") && getDate() == simpleAttdSettingsFragmentArgs.getDate();
            }
            return false;
        }
        return false;
    }

    public long getClassId() {
        return ((Long) this.argMap.get("class_id")).longValue();
    }

    public String getClassName() {
        return (String) this.argMap.get("class_name");
    }

    public long getDate() {
        return ((Long) this.argMap.get("date")).longValue();
    }

    @Override
    public int hashCode() {
        // Same hashing as ActionToRollbookManage without the action id; for classId 0 and date 0
        // it gives ((0 + 31) * 31 + h) * 31 + 0 = 29791 + 31 * h, where h is the name hash.
        return (((((int) (getClassId() ^ (getClassId() >>> 32))) + 31) * 31) + (getClassName() != null ? getClassName().hashCode() : 0)) * 31 + ((int) (getDate() ^ (getDate() >>> 32)));
    }

    /**
     * Mirror of fromBundle: each key goes back under the same name, so fromBundle(toBundle())
     * recovers equal arguments when all three are present.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.argMap;
        if (hashMap.containsKey("class_id")) {
            bundle.putLong("class_id", ((Long) hashMap.get("class_id")).longValue());
        }
        if (hashMap.containsKey("class_name")) {
            bundle.putString("class_name", (String) hashMap.get("class_name"));
        }
        if (hashMap.containsKey("date")) {
            bundle.putLong("date", ((Long) hashMap.get("date")).longValue());
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        HashMap hashMap = this.argMap;
        if (hashMap.containsKey("class_id")) {
            Long classId = (Long) hashMap.get("class_id");
            // The discarded unboxing throws NullPointerException on a null stored id instead of
            // writing null into the handle.
            classId.longValue();
            savedStateHandle.set("class_id", classId);
        }
        if (hashMap.containsKey("class_name")) {
            savedStateHandle.set("class_name", (String) hashMap.get("class_name"));
        }
        if (hashMap.containsKey("date")) {
            Long date = (Long) hashMap.get("date");
            date.longValue();
            savedStateHandle.set("date", date);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        // Relies on class_id and date being present, since those getters unbox.
        return "SimpleAttdSettingsFragmentArgs{classId=" + getClassId() + ", className=" + getClassName() + ", date=" + getDate() + "}";
    }
}
