/*
 * Navigation arguments for the write fragment: one required "modifyData" string kept in a map,
 * where a present key with a null value is distinct from an absent key. Instances are built from a
 * Bundle or a SavedStateHandle and can be turned back into either. equals compares key presence as
 * well as value.
 */
package com.dradalia.talsaro.urgentnotice;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class UrgentNoticeWriteFragmentArgs implements NavArgs {
    /**
     * Holds at most the single "modifyData" entry. The no-argument constructor leaves it empty.
     */
    public final HashMap arguments;

    public UrgentNoticeWriteFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static UrgentNoticeWriteFragmentArgs fromBundle(Bundle bundle) {
        UrgentNoticeWriteFragmentArgs urgentNoticeWriteFragmentArgs = new UrgentNoticeWriteFragmentArgs();
        // Setting this class's loader before any read lets the bundle unparcel its contents with
        // the app's classes.
        bundle.setClassLoader(UrgentNoticeWriteFragmentArgs.class.getClassLoader());
        // The key must exist, but its value may be null. A missing key throws
        // IllegalArgumentException, and nothing is returned.
        if (bundle.containsKey("modifyData")) {
            urgentNoticeWriteFragmentArgs.arguments.put("modifyData", bundle.getString("modifyData"));
            return urgentNoticeWriteFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"modifyData\" is missing and does not have an android:defaultValue");
    }

    public static UrgentNoticeWriteFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        UrgentNoticeWriteFragmentArgs urgentNoticeWriteFragmentArgs = new UrgentNoticeWriteFragmentArgs();
        if (savedStateHandle.contains("modifyData")) {
            // Whatever is stored under the key is cast to String, so a value of another type
            // throws ClassCastException.
            urgentNoticeWriteFragmentArgs.arguments.put("modifyData", (String) savedStateHandle.get("modifyData"));
            return urgentNoticeWriteFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"modifyData\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || UrgentNoticeWriteFragmentArgs.class != obj.getClass()) {
            return false;
        }
        UrgentNoticeWriteFragmentArgs urgentNoticeWriteFragmentArgs = (UrgentNoticeWriteFragmentArgs) obj;
        // An object from the no-argument constructor has no key, so it never equals one read from
        // a bundle, even when that value is null.
        if (this.arguments.containsKey("modifyData") != urgentNoticeWriteFragmentArgs.arguments.containsKey("modifyData")) {
            return false;
        }
        return getModifyData() == null ? urgentNoticeWriteFragmentArgs.getModifyData() == null : getModifyData().equals(urgentNoticeWriteFragmentArgs.getModifyData());
    }

    public String getModifyData() {
        return (String) this.arguments.get("modifyData");
    }

    public int hashCode() {
        // An absent key and a null value both hash to 31. A string value s hashes to 31 plus
        // s.hashCode().
        return 31 + (getModifyData() != null ? getModifyData().hashCode() : 0);
    }

    // NavArgs is a marker interface; toBundle is the generated args class's own method.
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // Only a present key is written. An object from the no-argument constructor therefore
        // gives an empty Bundle, and fromBundle would reject that bundle.
        if (hashMap.containsKey("modifyData")) {
            bundle.putString("modifyData", (String) hashMap.get("modifyData"));
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("modifyData")) {
            // Mirrors toBundle: an absent key yields an empty handle, which fromSavedStateHandle
            // would reject.
            savedStateHandle.set("modifyData", (String) hashMap.get("modifyData"));
        }
        return savedStateHandle;
    }

    public String toString() {
        // Prints "null" both when the key is absent and when its value is null.
        return "UrgentNoticeWriteFragmentArgs{modifyData=" + getModifyData() + "}";
    }
}
