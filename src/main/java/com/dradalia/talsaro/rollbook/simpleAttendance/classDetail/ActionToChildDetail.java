/*
 * Describes one navigation step to the child detail screen by keeping a class id, a date string
 * and a SimpleAttendanceStatus in a key-to-value map. The constructor and setters fill the map and
 * reject a null date or child model. getArguments copies each present entry into a Bundle under
 * the same key, and the typed getters read the map back. equals, hashCode and toString are built
 * from those getters plus the fixed action id, so two instances match when they carry equal
 * values.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus;
import com.dradalia.talsaro.ViewIds;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionToChildDetail implements NavDirections {
    /**
     * Untyped map shared by every method here; its keys class_id, date and child_model are also
     * the Bundle keys written by getArguments, so renaming one means the receiving screen no
     * longer finds the value under the old key.
     */
    public final HashMap argumentValues = new HashMap();

    @SuppressWarnings({"unchecked", "deprecation"})
    public ActionToChildDetail(long classId, String date, SimpleAttendanceStatus childModel) {
        // A long needs no null check, so it is boxed into the map first; date and child_model are
        // then checked in that order, so with both null the exception names date.
        this.argumentValues.put("class_id", classId); 
        if (date == null) {
            throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
        } else {
            this.argumentValues.put("date", date);
            if (childModel == null) {
                throw new IllegalArgumentException("Argument \"child_model\" is marked as non-null but was passed a null value.");
            } else {
                this.argumentValues.put("child_model", childModel);
            }
        }
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public ActionToChildDetail setClassId(long classId) {
        this.argumentValues.put("class_id", classId);
        return this;
    }

    @SuppressWarnings("unchecked")
    public ActionToChildDetail setDate(String date) {
        if (date == null) {
            throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
        } else {
            this.argumentValues.put("date", date);
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    public ActionToChildDetail setChildModel(SimpleAttendanceStatus childModel) {
        if (childModel == null) {
            throw new IllegalArgumentException("Argument \"child_model\" is marked as non-null but was passed a null value.");
        } else {
            this.argumentValues.put("child_model", childModel);
            return this;
        }
    }

    /**
     * Each key is copied only when present in the map; the constructor puts all three, so an
     * instance built normally yields a Bundle with all three entries.
     */
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        String date;
        long classId;
        if (this.argumentValues.containsKey("class_id")) {
            classId = (Long)this.argumentValues.get("class_id");
            bundle.putLong("class_id", classId);
        }

        if (this.argumentValues.containsKey("date")) {
            date = (String)this.argumentValues.get("date");
            bundle.putString("date", date);
        }

        if (this.argumentValues.containsKey("child_model")) {
            SimpleAttendanceStatus childModel = (SimpleAttendanceStatus)this.argumentValues.get("child_model");
            // The child model goes in as a Parcelable when SimpleAttendanceStatus implements
            // Parcelable or the value is null; otherwise it must be Serializable, and a type that
            // is neither throws UnsupportedOperationException here rather than at construction.
            if (!Parcelable.class.isAssignableFrom(SimpleAttendanceStatus.class) && childModel != null) {
                if (!Serializable.class.isAssignableFrom(SimpleAttendanceStatus.class)) {
                    throw new UnsupportedOperationException(SimpleAttendanceStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                bundle.putSerializable("child_model", Serializable.class.cast(childModel));
            } else {
                bundle.putParcelable("child_model", Parcelable.class.cast(childModel));
            }
        }

        return bundle;
    }

    public int getActionId() {
        return ViewIds.action_to_child_detail;
    }

    @SuppressWarnings("unchecked")
    public long getClassId() {
        // The cast unboxes the stored Long, so this throws if class_id has been removed from the
        // public map.
        return (Long)this.argumentValues.get("class_id");
    }

    @SuppressWarnings("unchecked")
    public String getDate() {
        return (String)this.argumentValues.get("date");
    }

    @SuppressWarnings("unchecked")
    public SimpleAttendanceStatus getChildModel() {
        return (SimpleAttendanceStatus)this.argumentValues.get("child_model");
    }

    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionToChildDetail that = (ActionToChildDetail)object;
            // Fields are compared in a fixed order (class id, date, child model, then action id),
            // and each compares key presence before value, so a map missing a key never equals one
            // holding it.
            if (this.argumentValues.containsKey("class_id") != that.argumentValues.containsKey("class_id")) {
                return false;
            } else {
                boolean equal;
                if (this.getClassId() == that.getClassId()) {
                    equal = true;
                } else {
                    equal = false;
                }

                if (!equal) {
                    return false;
                } else if (this.argumentValues.containsKey("date") != that.argumentValues.containsKey("date")) {
                    return false;
                } else {
                    // Null-aware comparison: two null dates count as equal, and a null date
                    // against a non-null one does not.
                    if (this.getDate() != null) {
                        equal = this.getDate().equals(that.getDate());
                    } else if (that.getDate() == null) {
                        equal = true;
                    } else {
                        equal = false;
                    }

                    if (!equal) {
                        return false;
                    } else if (this.argumentValues.containsKey("child_model") != that.argumentValues.containsKey("child_model")) {
                        return false;
                    } else {
                        if (this.getChildModel() != null) {
                            equal = this.getChildModel().equals(that.getChildModel());
                        } else if (that.getChildModel() == null) {
                            equal = true;
                        } else {
                            equal = false;
                        }

                        if (!equal) {
                            return false;
                        } else {
                            return this.getActionId() == that.getActionId();
                        }
                    }
                }
            }
        } else {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    public int hashCode() {
        // 31-multiplier chain with the long folded as its high half XOR low half; for classId 7
        // with null date and child model it gives 38, then 1178, then 36518, then 36518 * 31 plus
        // the action id.
        int result = 31 + (int)(this.getClassId() ^ this.getClassId() >>> 32);
        result = 31 * result + (this.getDate() != null ? this.getDate().hashCode() : 0);
        result = 31 * result + (this.getChildModel() != null ? this.getChildModel().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @SuppressWarnings("unchecked")
    public String toString() {
        return "ActionToChildDetail(actionId=" + this.getActionId() + "){classId=" + this.getClassId() + ", date=" + this.getDate() + ", childModel=" + this.getChildModel() + "}";
    }
}
