/*
 * Describes the navigation action from the urgent notice list to the write screen, carrying an
 * optional modifyData string. The constructor always records the "modifyData" key, so getArguments
 * writes it into every new Bundle it builds, even when the value is null. setModifyData replaces
 * the value and returns the same instance for chaining. equals and hashCode treat null as a value
 * of its own and also fold in the action id.
 */
package com.dradalia.talsaro.urgentnotice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIds;

public final class ActionUrgentNoticeListFragmentToWriteFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionUrgentNoticeListFragmentToWriteFragment(String modifyData) {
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
        return ViewIds.action_urgentNoticeListFragment_to_urgentNoticeWriteFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getModifyData() {
        return (String) arguments.get("modifyData");
    }

    @SuppressWarnings("unchecked")
    public ActionUrgentNoticeListFragmentToWriteFragment setModifyData(String modifyData) {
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
        ActionUrgentNoticeListFragmentToWriteFragment that = (ActionUrgentNoticeListFragmentToWriteFragment) object;
        if (arguments.containsKey("modifyData") != that.arguments.containsKey("modifyData")) {
            return false;
        }
        // Null-aware comparison: two nulls match, while null against any string does not.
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
        // A null string contributes 0, so a null modifyData hashes to 31 * 31 plus the action id,
        // that is 961 plus the action id.
        result = 31 * result + (getModifyData() != null ? getModifyData().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionUrgentNoticeListFragmentToUrgentNoticeWriteFragment(actionId=" + getActionId() + "){" +
                "modifyData=" + getModifyData() +
                "}";
    }
}
