/*
 * Describes a navigation to the rollbook management screen with three arguments, class id, class
 * name and date, all held in argMap under their Bundle key names. The constructor stores all three
 * and refuses a null name; setters replace one entry each and return this so calls can be chained.
 * getArguments turns the map into a Bundle, and equals, hashCode and toString compare or print the
 * same three values plus the constant action id.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIds;

import java.util.HashMap;

public final class ActionToRollbookManage implements NavDirections {
    public final HashMap argMap = new HashMap();

    /**
     * Parameter order is classId, date, className;
     * SimpleAttdSettingsDirections.actionToRollbookManage takes the name before the date and swaps
     * them back when calling here.
     */
    public ActionToRollbookManage(long classId, long date, String className) {
        this.argMap.put("class_id", Long.valueOf(classId));
        if (className != null) {
            this.argMap.put("class_name", className);
            this.argMap.put("date", Long.valueOf(date));
            return;
        }
        // Thrown before date is stored, so no instance with a null name ever escapes construction.
        throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionToRollbookManage.class == obj.getClass()) {
            ActionToRollbookManage actionToRollbookManage = (ActionToRollbookManage) obj;
            HashMap hashMap = this.argMap;
            // Ids and key presence are checked first; a mismatch there returns false without
            // looking at the name or date.
            if (hashMap.containsKey("class_id") == actionToRollbookManage.argMap.containsKey("class_id") && getClassId() == actionToRollbookManage.getClassId() && hashMap.containsKey("class_name") == actionToRollbookManage.argMap.containsKey("class_name")) {
                if (getClassName() != null) {
                    if (!getClassName().equals(actionToRollbookManage.getClassName())) {
                        return false;
                    }
                } else if (actionToRollbookManage.getClassName() != null) {
                    return false;
                }
                // Date must be present on both sides with equal values, and the action id
                // comparison comes last.
                return hashMap.containsKey("date") == actionToRollbookManage.argMap.containsKey("date") && getDate() == actionToRollbookManage.getDate() && getActionId() == actionToRollbookManage.getActionId();
            }
            return false;
        }
        return false;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ViewIds.action_to_rollbook_manage;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.argMap;
        // Each argument is written only when present, with class_id and date as longs and
        // class_name as a String.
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

    public long getClassId() {
        return ((Long) this.argMap.get("class_id")).longValue();
    }

    public String getClassName() {
        return (String) this.argMap.get("class_name");
    }

    public long getDate() {
        // Unboxes the stored Long; any long value is accepted, including zero or negative.
        return ((Long) this.argMap.get("date")).longValue();
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier scheme as the notification action, with the date folded in as
        // (int)(date ^ (date >>> 32)) before the action id; for date 1 that term is 1.
        return ((((((((int) (getClassId() ^ (getClassId() >>> 32))) + 31) * 31) + (getClassName() != null ? getClassName().hashCode() : 0)) * 31) + ((int) (getDate() ^ (getDate() >>> 32)))) * 31) + getActionId();
    }

    public ActionToRollbookManage setClassId(long classId) {
        this.argMap.put("class_id", Long.valueOf(classId));
        return this;
    }

    public ActionToRollbookManage setClassName(String className) {
        if (className != null) {
            this.argMap.put("class_name", className);
            return this;
        }
        throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
    }

    /**
     * No range check: any long replaces the stored date.
     */
    public ActionToRollbookManage setDate(long date) {
        this.argMap.put("date", Long.valueOf(date));
        return this;
    }

    @Override
    public String toString() {
        // Reads all three values through the getters, so it relies on class_id and date being
        // present.
        return "ActionToRollbookManage(actionId=" + getActionId() + "){classId=" + getClassId() + ", className=" + getClassName() + ", date=" + getDate() + "}";
    }
}
