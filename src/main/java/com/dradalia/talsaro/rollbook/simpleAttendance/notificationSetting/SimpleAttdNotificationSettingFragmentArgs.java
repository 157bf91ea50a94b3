/*
 * Typed holder for the screen's two navigation arguments, a long class id and a non-null class
 * name, kept in a map under their bundle keys. Instances come from a Bundle or a SavedStateHandle,
 * where both keys are mandatory, and convert back to either; equals, hashCode and toString read
 * through the getters.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class SimpleAttdNotificationSettingFragmentArgs implements NavArgs {
    /**
     * A raw map lets a Long and a String sit side by side; only keys present here are written back
     * by toBundle and toSavedStateHandle.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static SimpleAttdNotificationSettingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SimpleAttdNotificationSettingFragmentArgs simpleAttdNotificationSettingFragmentArgs = new SimpleAttdNotificationSettingFragmentArgs();
        // The class loader is set before reading so the bundle can unparcel its values with this
        // app's classes.
        bundle.setClassLoader(SimpleAttdNotificationSettingFragmentArgs.class.getClassLoader());
        // The key check comes first because getLong returns 0 for a missing key, which would hide
        // the omission.
        if (!bundle.containsKey("class_id")) {
            throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
        }
        simpleAttdNotificationSettingFragmentArgs.arguments.put("class_id", Long.valueOf(bundle.getLong("class_id")));
        if (!bundle.containsKey("class_name")) {
            throw new IllegalArgumentException("Required argument \"class_name\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("class_name");
        // A key that is present but holds null still fails, so args built here always carry a
        // name.
        if (string != null) {
            simpleAttdNotificationSettingFragmentArgs.arguments.put("class_name", string);
            return simpleAttdNotificationSettingFragmentArgs;
        }
        throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
    }

    @NonNull
    public static SimpleAttdNotificationSettingFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        SimpleAttdNotificationSettingFragmentArgs simpleAttdNotificationSettingFragmentArgs = new SimpleAttdNotificationSettingFragmentArgs();
        if (!savedStateHandle.contains("class_id")) {
            throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
        }
        // Unlike the bundle path, a stored null fails while unboxing with NullPointerException,
        // and a non-Long value fails with ClassCastException.
        simpleAttdNotificationSettingFragmentArgs.arguments.put("class_id", Long.valueOf(((Long) savedStateHandle.get("class_id")).longValue()));
        if (!savedStateHandle.contains("class_name")) {
            throw new IllegalArgumentException("Required argument \"class_name\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHandle.get("class_name");
        if (str != null) {
            simpleAttdNotificationSettingFragmentArgs.arguments.put("class_name", str);
            return simpleAttdNotificationSettingFragmentArgs;
        }
        throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SimpleAttdNotificationSettingFragmentArgs.class == obj.getClass()) {
            SimpleAttdNotificationSettingFragmentArgs simpleAttdNotificationSettingFragmentArgs = (SimpleAttdNotificationSettingFragmentArgs) obj;
            // Equal only with the same key presence, the same id and equal names; for example id 5
            // with "A" against id 5 with "B" passes this test and is rejected at the name
            // comparison below.
            if (this.arguments.containsKey("class_id") != simpleAttdNotificationSettingFragmentArgs.arguments.containsKey("class_id") || getClassId() != simpleAttdNotificationSettingFragmentArgs.getClassId() || this.arguments.containsKey("class_name") != simpleAttdNotificationSettingFragmentArgs.arguments.containsKey("class_name")) {
                return false;
            }
            return getClassName() == null ? simpleAttdNotificationSettingFragmentArgs.getClassName() == null : getClassName().equals(simpleAttdNotificationSettingFragmentArgs.getClassName());
        }
        return false;
    }

    /**
     * Unboxes the stored Long, so this throws NullPointerException when class_id was never put.
     */
    public long getClassId() {
        return ((Long) this.arguments.get("class_id")).longValue();
    }

    @NonNull
    public String getClassName() {
        return (String) this.arguments.get("class_name");
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its halves, then combines it with 31; for
        // example id 5 and name "A" give ((5 + 31) * 31) + 65 = 1181.
        return ((((int) (getClassId() ^ (getClassId() >>> 32))) + 31) * 31) + (getClassName() != null ? getClassName().hashCode() : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("class_id")) {
            // A key absent from the map is left out rather than written as a default, so passing
            // the result to fromBundle would then throw.
            bundle.putLong("class_id", ((Long) this.arguments.get("class_id")).longValue());
        }
        if (this.arguments.containsKey("class_name")) {
            bundle.putString("class_name", (String) this.arguments.get("class_name"));
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("class_id")) {
            savedStateHandle.set("class_id", Long.valueOf(((Long) this.arguments.get("class_id")).longValue()));
        }
        if (this.arguments.containsKey("class_name")) {
            savedStateHandle.set("class_name", (String) this.arguments.get("class_name"));
        }
        return savedStateHandle;
    }

    @Override // java.lang.Object
    @NonNull
    public String toString() {
        return "SimpleAttdNotificationSettingFragmentArgs{classId=" + getClassId() + ", className=" + getClassName() + "}";
    }
}
