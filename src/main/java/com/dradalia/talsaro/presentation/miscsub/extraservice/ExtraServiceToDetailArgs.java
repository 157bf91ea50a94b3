/*
 * Carries the said string and status flag as navigation directions from the extra-service settings
 * screen to its detail screen. Both values live in one untyped map keyed by argument name.
 * getArguments copies each present key into a Bundle, and the getters read the values back.
 * equals, hashCode and toString compare or print the two values together with the fixed action id.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIds;

import java.util.HashMap;

public final class ExtraServiceToDetailArgs implements NavDirections {
    /**
     * Keys are "said" (a String) and "status" (a Boolean). The constructor stores both, and no
     * method removes them.
     */
    @SuppressWarnings("unchecked")
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ExtraServiceToDetailArgs(String said, boolean status) {
        // The constructor and setSaid both reject null, so neither of them ever stores a null
        // said.
        if (said == null) {
            throw new IllegalArgumentException("Argument \"said\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("said", said);
        this.arguments.put("status", status);
    }

    @Override
    public Bundle getArguments() {
        Bundle __outArguments = new Bundle();
        if (arguments.containsKey("said")) {
            String said = (String) arguments.get("said");
            __outArguments.putString("said", said);
        }
        if (arguments.containsKey("status")) {
            // Unboxes the stored Boolean. The constructor always puts this key, so the value is
            // present.
            boolean status = (boolean) arguments.get("status");
            __outArguments.putBoolean("status", status);
        }
        return __outArguments;
    }

    public String getSaid() {
        return (String) arguments.get("said");
    }

    public boolean getStatus() {
        return (boolean) arguments.get("status");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ExtraServiceToDetailArgs that = (ExtraServiceToDetailArgs) object;
        // Key presence is compared before the values, which keeps a missing key apart from a key
        // that maps to null.
        if (arguments.containsKey("said") != that.arguments.containsKey("said")) {
            return false;
        }
        if (getSaid() != null ? !getSaid().equals(that.getSaid()) : that.getSaid() != null) {
            return false;
        }
        if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
            return false;
        }
        if (getStatus() != that.getStatus()) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with said hash h and status true, the result is 31*(31*(31+h)+1)+actionId. A
        // null said contributes 0.
        int result = 1;
        result = 31 * result + (getSaid() != null ? getSaid().hashCode() : 0);
        result = 31 * result + (getStatus() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionExtraServiceSettingFragmentToExtraServiceSettingDetailFragment(actionId=" + getActionId() + "){"
                + "said=" + getSaid()
                + ", status=" + getStatus()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public ExtraServiceToDetailArgs setSaid(String said) {
        if (said == null) {
            throw new IllegalArgumentException("Argument \"said\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("said", said);
        return this;
    }

    @SuppressWarnings("unchecked")
    public ExtraServiceToDetailArgs setStatus(boolean status) {
        this.arguments.put("status", status);
        return this;
    }

    @Override
    public int getActionId() {
        // This id is the same for every instance, so the action-id checks in equals and hashCode
        // only ever see equal values.
        return ViewIds.action_extraServiceSettingFragment_to_extraServiceSettingDetailFragment;
    }
}
