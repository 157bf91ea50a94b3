/*
 * Holds the read screen's required wrId argument and converts it between a Bundle, a
 * SavedStateHandle and the arguments map. Both static factories insist on the "wrId" key and throw
 * IllegalArgumentException when it is absent. toBundle and toSavedStateHandle write the id back
 * under the same key, so a round trip such as fromBundle(args.toBundle()) yields an equal object.
 * Equality and hashing use only the id, not any action.
 */
package com.dradalia.talsaro.urgentnotice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class UrgentNoticeReadFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static UrgentNoticeReadFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UrgentNoticeReadFragmentArgs __result = new UrgentNoticeReadFragmentArgs();
        // Sets the class loader before the lookup so that values in the Bundle can be unparcelled
        // with this app's classes.
        bundle.setClassLoader(UrgentNoticeReadFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("wrId")) {
            long wrId;
            wrId = bundle.getLong("wrId");
            __result.arguments.put("wrId", wrId);
        } else {
            throw new IllegalArgumentException("Required argument \"wrId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static UrgentNoticeReadFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        UrgentNoticeReadFragmentArgs __result = new UrgentNoticeReadFragmentArgs();
        if (savedStateHandle.contains("wrId")) {
            long wrId;
            // The stored value is unboxed into a long, so it must have been saved as a Long rather
            // than left null.
            wrId = savedStateHandle.get("wrId");
            __result.arguments.put("wrId", wrId);
        } else {
            throw new IllegalArgumentException("Required argument \"wrId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getWrId() {
        return (long) arguments.get("wrId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // A missing key leaves the Bundle empty, and passing that Bundle to fromBundle would then
        // throw.
        if (arguments.containsKey("wrId")) {
            long wrId = (Long) arguments.get("wrId");
            __result.putLong("wrId", wrId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("wrId")) {
            long wrId = (Long) arguments.get("wrId");
            __result.set("wrId", wrId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UrgentNoticeReadFragmentArgs that = (UrgentNoticeReadFragmentArgs) object;
        if (arguments.containsKey("wrId") != that.arguments.containsKey("wrId")) {
            return false;
        }
        if (getWrId() != that.getWrId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // This is the same fold as Long.hashCode: for wrId 5 the result is 31 * 1 + 5 = 36.
        result = 31 * result + (int)(getWrId() ^ (getWrId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "UrgentNoticeReadFragmentArgs{"
                + "wrId=" + getWrId() +
                "}";
    }
}
