/*
 * Describes a navigation to the notification setting screen, carrying a class id and a non-null
 * class name in argMap. The constructor and setters fill argMap, getArguments copies whatever
 * entries are present into a Bundle under the same keys, and equals, hashCode and toString read
 * the values back through the getters. Both keys are stored at construction, so the getters find
 * an entry for each.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIds;

import java.util.HashMap;

public final class ActionToNotificationSetting implements NavDirections {
    /**
     * Keys double as the Bundle keys; values are a boxed Long for class_id and a String for
     * class_name.
     */
    public final HashMap argMap = new HashMap();

    public ActionToNotificationSetting(long j, String str) {
        this.argMap.put("class_id", Long.valueOf(j));
        if (str != null) {
            this.argMap.put("class_name", str);
            return;
        }
        // Reached only when str is null; the class id has already been put, but the object is
        // never handed back because the constructor throws.
        throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionToNotificationSetting.class == obj.getClass()) {
            ActionToNotificationSetting actionToNotificationSetting = (ActionToNotificationSetting) obj;
            HashMap hashMap = this.argMap;
            // Key presence must match on both sides, then the ids, then the names; a null name on
            // one side equals only a null name on the other.
            if (hashMap.containsKey("class_id") == actionToNotificationSetting.argMap.containsKey("class_id") && getClassId() == actionToNotificationSetting.getClassId() && hashMap.containsKey("class_name") == actionToNotificationSetting.argMap.containsKey("class_name")) {
                if (getClassName() != null) {
                    if (!getClassName().equals(actionToNotificationSetting.getClassName())) {
                        return false;
                    }
                } else if (actionToNotificationSetting.getClassName() != null) {
                    return false;
                }
                // The action id is a constant of this class, so once the arguments match this
                // comparison decides nothing new.
                return getActionId() == actionToNotificationSetting.getActionId();
            }
            return false;
        }
        return false;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ViewIds.action_to_notification_setting;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.argMap;
        // Keys absent from argMap are left out of the Bundle rather than written as defaults.
        if (hashMap.containsKey("class_id")) {
            bundle.putLong("class_id", ((Long) hashMap.get("class_id")).longValue());
        }
        if (hashMap.containsKey("class_name")) {
            bundle.putString("class_name", (String) hashMap.get("class_name"));
        }
        return bundle;
    }

    public long getClassId() {
        // Unboxing throws NullPointerException if class_id were absent from the map.
        return ((Long) this.argMap.get("class_id")).longValue();
    }

    public String getClassName() {
        return (String) this.argMap.get("class_name");
    }

    @Override
    public int hashCode() {
        // Folds the id's high and low 32 bits into an int, then mixes in the name hash and action
        // id with multiplier 31; for classId 5 the first term is (5 + 31) * 31 = 1116, before the
        // name hash is added.
        return ((((((int) (getClassId() ^ (getClassId() >>> 32))) + 31) * 31) + (getClassName() != null ? getClassName().hashCode() : 0)) * 31) + getActionId();
    }

    public ActionToNotificationSetting setClassId(long j) {
        this.argMap.put("class_id", Long.valueOf(j));
        return this;
    }

    public ActionToNotificationSetting setClassName(String str) {
        if (str != null) {
            this.argMap.put("class_name", str);
            return this;
        }
        // Rejecting null here keeps the same non-null rule the constructor enforces, so a setter
        // cannot store a null name.
        throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
    }

    @Override
    public String toString() {
        return "ActionToNotificationSetting(actionId=" + getActionId() + "){classId=" + getClassId() + ", className=" + getClassName() + "}";
    }
}
