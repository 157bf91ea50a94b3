/*
 * Describes the navigation action from the urgent notice read screen to the write screen, passing
 * a modifyData string that may be null. The constructor always records the "modifyData" key, so
 * getArguments puts it into every Bundle it builds, null included, and the receiving side sees the
 * key even when no text was given. setModifyData overwrites the stored value in place and returns
 * this, so calls can be chained before navigating. Equality and hashing use the string's own
 * equals and hashCode plus the action id.
 */
package com.dradalia.talsaro.urgentnotice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIds;

public final class ActionUrgentNoticeReadFragmentToWriteFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionUrgentNoticeReadFragmentToWriteFragment(String modifyData) {
        arguments.put("modifyData", modifyData);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (arguments.containsKey("modifyData")) {
            String modifyData = (String) arguments.get("modifyData");
            result.putString("modifyData", modifyData);
        }
        return result;
    }

    @Override
    public int getActionId() {
        return ViewIds.action_urgentNoticeReadFragment_to_urgentNoticeWriteFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getModifyData() {
        return (String) arguments.get("modifyData");
    }

    @SuppressWarnings("unchecked")
    public ActionUrgentNoticeReadFragmentToWriteFragment setModifyData(String modifyData) {
        arguments.put("modifyData", modifyData);
        return this;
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
        ActionUrgentNoticeReadFragmentToWriteFragment that = (ActionUrgentNoticeReadFragmentToWriteFragment) object;
        // Key presence is compared first, so an instance whose map lost the key never matches one
        // that still holds it, even though both would report a null value.
        if (arguments.containsKey("modifyData") != that.arguments.containsKey("modifyData")) {
            return false;
        }
        if (getModifyData() != null ? !getModifyData().equals(that.getModifyData()) : that.getModifyData() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getModifyData() != null ? getModifyData().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionUrgentNoticeReadFragmentToUrgentNoticeWriteFragment(actionId=" + getActionId() + "){" +
                "modifyData=" + getModifyData() +
                "}";
    }
}
