/*
 * Describes one navigation action from the urgent notice list to the read screen, carrying the
 * notice's wrId as a long. The constructor stores the id in the arguments map. Each time the
 * navigation component asks, getArguments copies that id into a fresh Bundle under the same "wrId"
 * key, and getActionId supplies the destination action. equals and hashCode combine the id with
 * the action id, so two instances built with the same wrId compare equal.
 */
package com.dradalia.talsaro.urgentnotice;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIds;

public final class ActionUrgentNoticeListFragmentToReadFragment implements NavDirections {
    /**
     * Keyed by argument name; it holds a boxed Long once the constructor has run.
     */
    public final HashMap arguments = new HashMap();

    public ActionUrgentNoticeListFragmentToReadFragment(long wrId) {
        arguments.put("wrId", wrId);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (arguments.containsKey("wrId")) {
            long wrId = (Long) arguments.get("wrId");
            result.putLong("wrId", wrId);
        }
        return result;
    }

    @Override
    public int getActionId() {
        return ViewIds.action_urgentNoticeListFragment_to_urgentNoticeReadFragment;
    }

    public long getWrId() {
        return (long) arguments.get("wrId");
    }

    @SuppressWarnings("unchecked")
    public ActionUrgentNoticeListFragmentToReadFragment setWrId(long wrId) {
        arguments.put("wrId", wrId);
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
        ActionUrgentNoticeListFragmentToReadFragment that = (ActionUrgentNoticeListFragmentToReadFragment) object;
        if (arguments.containsKey("wrId") != that.arguments.containsKey("wrId")) {
            return false;
        }
        if (getWrId() != that.getWrId()) {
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
        // Folds the 64-bit id into an int by XORing its high and low halves; for wrId 5 this adds
        // 5, giving 31 * 1 + 5 = 36 before the action id is mixed in.
        result = 31 * result + (int)(getWrId() ^ (getWrId() >>> 32));
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionUrgentNoticeListFragmentToUrgentNoticeReadFragment(actionId=" + getActionId() + "){" +
                "wrId=" + getWrId() +
                "}";
    }
}
