/*
 * Carries the three arguments for the navigation action from the join user-info screen to the
 * verification screen and turns them into a Bundle. Values live in the arguments map: the
 * constructor and setters fill it, getArguments copies each present key into a fresh Bundle, and
 * getActionId supplies the ViewIds action. equals, hashCode and toString all read through the
 * getters, so two instances compare by their argument values plus the action id.
 */
package com.dradalia.talsaro.presentation.join;

import android.os.Bundle;

import com.dradalia.talsaro.ViewIds;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionJoinUserInfoFragmentToJoinVerificationFragment implements NavDirections {
    /**
     * Keyed by argument name; the two string entries reject null on the way in, and isReset is
     * stored boxed as a Boolean.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Parameter order here is mJoinItem, fromActivity, isReset, while JoinFragmentDirections takes
     * isReset second and reorders the values when it calls this constructor.
     */
    public ActionJoinUserInfoFragmentToJoinVerificationFragment(String mJoinItem, String fromActivity,
            boolean isReset) {
        // mJoinItem is checked before any put, so a null throws with the map untouched; a null
        // fromActivity throws only after the first two entries are stored, and the object is never
        // returned.
        if (mJoinItem == null) {
            throw new IllegalArgumentException("Argument \"mJoinItem\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("mJoinItem", mJoinItem);
        this.arguments.put("isReset", isReset);
        if (fromActivity == null) {
            throw new IllegalArgumentException("Argument \"fromActivity\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("fromActivity", fromActivity);
    }

    /**
     * Replaces the stored value and returns this so setters can be chained; null is rejected the
     * same way the constructor rejects it.
     */
    @SuppressWarnings("unchecked")
    public ActionJoinUserInfoFragmentToJoinVerificationFragment setMJoinItem(String mJoinItem) {
        if (mJoinItem == null) {
            throw new IllegalArgumentException("Argument \"mJoinItem\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("mJoinItem", mJoinItem);
        return this;
    }

    @SuppressWarnings("unchecked")
    public ActionJoinUserInfoFragmentToJoinVerificationFragment setIsReset(boolean isReset) {
        this.arguments.put("isReset", isReset);
        return this;
    }

    @SuppressWarnings("unchecked")
    public ActionJoinUserInfoFragmentToJoinVerificationFragment setFromActivity(
            String fromActivity) {
        if (fromActivity == null) {
            throw new IllegalArgumentException("Argument \"fromActivity\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("fromActivity", fromActivity);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        // A new Bundle is built on every call, so changes to it do not reach this object; each key
        // is copied only when present, and because the constructor puts all three, all three
        // appear.
        Bundle __result = new Bundle();
        if (arguments.containsKey("mJoinItem")) {
            String mJoinItem = (String) arguments.get("mJoinItem");
            __result.putString("mJoinItem", mJoinItem);
        }
        if (arguments.containsKey("isReset")) {
            boolean isReset = (boolean) arguments.get("isReset");
            __result.putBoolean("isReset", isReset);
        }
        if (arguments.containsKey("fromActivity")) {
            String fromActivity = (String) arguments.get("fromActivity");
            __result.putString("fromActivity", fromActivity);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return ViewIds.action_joinUserInfoFragment_to_joinVerificationFragment;
    }

    @SuppressWarnings("unchecked")
    public String getMJoinItem() {
        return (String) arguments.get("mJoinItem");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsReset() {
        // Unboxes the stored Boolean; the constructor always puts isReset, so the entry is there
        // to unbox.
        return (boolean) arguments.get("isReset");
    }

    @SuppressWarnings("unchecked")
    public String getFromActivity() {
        return (String) arguments.get("fromActivity");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            ActionJoinUserInfoFragmentToJoinVerificationFragment that = (ActionJoinUserInfoFragmentToJoinVerificationFragment) object;
            // Key presence is compared before the value, so an instance missing a key never equals
            // one that has it, even when that value would read back as null.
            if (arguments.containsKey("mJoinItem") != that.arguments.containsKey("mJoinItem")) {
                return false;
            }
            if (getMJoinItem() != null ? !getMJoinItem().equals(that.getMJoinItem()) : that.getMJoinItem() != null) {
                return false;
            }
            if (arguments.containsKey("isReset") != that.arguments.containsKey("isReset")) {
                return false;
            }
            if (getIsReset() != that.getIsReset()) {
                return false;
            }
            if (arguments.containsKey("fromActivity") != that.arguments.containsKey("fromActivity")) {
                return false;
            }
            if (getFromActivity() != null ? !getFromActivity().equals(that.getFromActivity()) : that.getFromActivity() != null) {
                return false;
            }
            // Both sides return the same ViewIds constant, so this final check passes for any two
            // instances of the class.
            return getActionId() == that.getActionId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the same fields equals compares with the usual 31 multiplier, so equal instances
        // hash alike; a null string adds 0 and isReset adds 1 or 0.
        int result = 1;
        result = 31 * result + (getMJoinItem() != null ? getMJoinItem().hashCode() : 0);
        result = 31 * result + (getIsReset() ? 1 : 0);
        result = 31 * result + (getFromActivity() != null ? getFromActivity().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionJoinUserInfoFragmentToJoinVerificationFragment(actionId=" + getActionId() + "){"
                + "mJoinItem=" + getMJoinItem()
                + ", isReset=" + getIsReset()
                + ", fromActivity=" + getFromActivity()
                + "}";
    }
}
