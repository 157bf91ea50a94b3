/*
 * Carries the class id, the class name and a date held as a long to the settings screen. The
 * values are stored in a map that getArguments copies into a Bundle under the same keys.
 * Construction and setClassName reject a null name, while the two long values need no check.
 * Getters, equals, hashCode and toString all read the map, and the fixed settings action id is
 * added to equality and hashing.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIds;

import java.util.HashMap;

public final class ActionToSettings implements NavDirections {
    /**
     * Keys class_id, class_name and date double as the Bundle keys, so they must stay in step with
     * what the settings screen reads.
     */
    public final HashMap argumentValues = new HashMap();

    @SuppressWarnings({"unchecked", "deprecation"})
    public ActionToSettings(long classId, long date, String className) {
        // The id is stored before the name check, but the object is discarded if the check throws;
        // date is written only after the name passes.
        this.argumentValues.put("class_id", classId); 

        if (className == null) {
            throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
        } else {
            this.argumentValues.put("class_name", className);
            this.argumentValues.put("date", date);
        }
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public ActionToSettings setClassId(long classId) {
        this.argumentValues.put("class_id", classId); 
        return this;
    }

    @SuppressWarnings("unchecked")
    public ActionToSettings setClassName(String className) {
        if (className == null) {
            throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
        } else {
            this.argumentValues.put("class_name", className);
            return this;
        }
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public ActionToSettings setDate(long date) {
        this.argumentValues.put("date", date);
        return this;
    }

    public Bundle getArguments() {
        // One local serves both long entries: it holds class_id, is written to the Bundle, then is
        // reused for date.
        long value;
        Bundle bundle = new Bundle();
        if (this.argumentValues.containsKey("class_id")) {
            value = (Long)this.argumentValues.get("class_id");
            bundle.putLong("class_id", value);
        }

        String className;
        if (this.argumentValues.containsKey("class_name")) {
            className = (String)this.argumentValues.get("class_name");
            bundle.putString("class_name", className);
        }

        if (this.argumentValues.containsKey("date")) {
            value = (Long)this.argumentValues.get("date");
            bundle.putLong("date", value);
        }

        return bundle;
    }

    public int getActionId() {
        return ViewIds.action_to_settings;
    }

    @SuppressWarnings("unchecked")
    public long getClassId() {
        return (Long)this.argumentValues.get("class_id");
    }

    @SuppressWarnings("unchecked")
    public String getClassName() {
        return (String)this.argumentValues.get("class_name");
    }

    @SuppressWarnings("unchecked")
    public long getDate() {
        return (Long)this.argumentValues.get("date");
    }

    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        boolean classNameEqual;
        boolean result = true;
        if(this != object) {
            if(object == null) {
                result = false;
            }
            else if(this.getClass() != object.getClass()) {
                result = false;
            }
            else {
                ActionToSettings that = (ActionToSettings) object;
                if(this.argumentValues.containsKey("class_id") != that.argumentValues.containsKey("class_id")) {
                    result = false;
                }
                else if(this.getClassId() != that.getClassId()) {
                    result = false;
                }
                else {
                    if(this.argumentValues.containsKey("class_name") != that.argumentValues.containsKey("class_name")) {
                        return false;
                    }

                    if(this.getClassName() != null) {
                        classNameEqual = this.getClassName().equals(that.getClassName());
                    }
                    else if(that.getClassName() != null) {
                        classNameEqual = false;
                    }
                    else {
                        classNameEqual = true;
                    }

                    if(!classNameEqual) {
                        return false;
                    }

                    if(this.argumentValues.containsKey("date") != that.argumentValues.containsKey("date")) {
                        return false;
                    }

                    if(this.getDate() != that.getDate()) {
                        return false;
                    }

                    if(this.getActionId() != that.getActionId()) {
                        return false;
                    }

                    return true;
                }
            }
        }

        return result;
    }

    @SuppressWarnings("unchecked")
    public int hashCode() {
        // The same 31-multiplier chain written inside-out: for classId 5, a null name and date 0
        // this gives 36, then 1116, then 34596, and finally 34596 * 31 plus the action id.
        int classIdHash = (int)(this.getClassId() ^ this.getClassId() >>> 32) + 31;
        int result = (this.getClassName() == null ? 0 : this.getClassName().hashCode()) + classIdHash * 31;
        return (result * 31 + ((int)(this.getDate() ^ this.getDate() >>> 32))) * 31 + this.getActionId();
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public String toString() {
        return "ActionToSettings(actionId=" + this.getActionId() + "){classId=" + this.getClassId() + ", className=" + this.getClassName() + ", date=" + this.getDate() + "}";
    }
}
