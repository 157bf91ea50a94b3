/*
 * Navigation action from the info-change screen to the verification-code screen, carrying three
 * arguments: a non-null mJoinItem string, a non-null fromActivity string and an isReset flag. The
 * constructor and setters validate and store them in a shared map. getArguments copies that map
 * into a Bundle under the same keys for the destination. equals and hashCode compare the same
 * three values plus the constant action id, so two instances built with equal arguments are
 * interchangeable.
 */
package com.dradalia.talsaro.myinfo;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIds;

import java.util.HashMap;

public final class ActionMyInfoChangeFragmentToVerificationCodeFragment implements NavDirections {
    /**
     * Keys here are also the Bundle keys in getArguments, so a rename must change both places.
     * Values are String for the two text arguments and a boxed Boolean for isReset.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Each null check throws IllegalArgumentException before its value is stored. Because isReset
     * is put before fromActivity is checked, a null fromActivity fails after a partial fill, but
     * the half-built object is never returned.
     */
    public ActionMyInfoChangeFragmentToVerificationCodeFragment(String mJoinItem, String fromActivity, boolean isReset) {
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ActionMyInfoChangeFragmentToVerificationCodeFragment.class == other.getClass()) {
            ActionMyInfoChangeFragmentToVerificationCodeFragment that = ((ActionMyInfoChangeFragmentToVerificationCodeFragment) other);
            if (this.arguments.containsKey("mJoinItem") != that.arguments.containsKey("mJoinItem")) {
                return false;
            } else if (this.getMJoinItem() != null ? !this.getMJoinItem().equals(that.getMJoinItem()) : that.getMJoinItem() != null) {
                return false;
            } else if (this.arguments.containsKey("isReset") != that.arguments.containsKey("isReset")) {
                return false;
            } else if (this.getIsReset() != that.getIsReset()) {
                return false;
            } else if (this.arguments.containsKey("fromActivity") != that.arguments.containsKey("fromActivity")) {
                return false;
            } else if (this.getFromActivity() != null ? !this.getFromActivity().equals(that.getFromActivity()) : that.getFromActivity() != null) {
                return false;
            } else {
                // Last tie-breaker; it is the same constant for every instance of this class, so
                // it only matters when the arguments already match.
                return this.getActionId() == that.getActionId();
            }
        } else {
            return false;
        }
    }


    @Override
    public int getActionId() {
        return ViewIds.action_myInfoChangeFragment_to_verificationCodeFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Each containsKey guard skips absent keys, but the constructor always stores all three,
        // so in practice the Bundle always holds every argument.
        if (this.arguments.containsKey("mJoinItem")) {
            String mJoinItem = ((String) this.arguments.get("mJoinItem"));
            result.putString("mJoinItem", mJoinItem);
        }

        if (this.arguments.containsKey("isReset")) {
            // Unboxes the stored Boolean so it can go into the Bundle as a primitive.
            boolean isReset = (Boolean) this.arguments.get("isReset");
            result.putBoolean("isReset", isReset);
        }

        if (this.arguments.containsKey("fromActivity")) {
            String fromActivity = ((String) this.arguments.get("fromActivity"));
            result.putString("fromActivity", fromActivity);
        }

        return result;
    }


    public String getFromActivity() {
        return (String) this.arguments.get("fromActivity");
    }

    public boolean getIsReset() {
        // Unboxing relies on isReset always being present, which the constructor guarantees.
        return (Boolean) this.arguments.get("isReset");
    }

    public String getMJoinItem() {
        return (String) this.arguments.get("mJoinItem");
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same fields equals uses, in the same order, keeping
        // equal objects' hashes equal. isReset adds 1 for true and 0 for false, and a null string
        // adds 0.
        int result = 1;
        result = 31 * result + (this.getMJoinItem() != null ? this.getMJoinItem().hashCode() : 0);
        result = 31 * result + (this.getIsReset() ? 1 : 0);
        result = 31 * result + (this.getFromActivity() != null ? this.getFromActivity().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    /**
     * Setters return this for chaining and keep the constructor's rule that the two strings are
     * never null.
     */
    public ActionMyInfoChangeFragmentToVerificationCodeFragment setFromActivity(String fromActivity) {
        if (fromActivity == null) {
            throw new IllegalArgumentException("Argument \"fromActivity\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("fromActivity", fromActivity);
            return this;
        }
    }

    public ActionMyInfoChangeFragmentToVerificationCodeFragment setIsReset(boolean isReset) {
        this.arguments.put("isReset", isReset);
        return this;
    }

    public ActionMyInfoChangeFragmentToVerificationCodeFragment setMJoinItem(String mJoinItem) {
        if (mJoinItem == null) {
            throw new IllegalArgumentException("Argument \"mJoinItem\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("mJoinItem", mJoinItem);
            return this;
        }
    }

    @Override
    public String toString() {
        // Debug text listing the action id and all three argument values.
        return "ActionMyInfoChangeFragmentToVerificationCodeFragment(actionId="
                + this.getActionId()
                + "){"
                + "mJoinItem="
                + this.getMJoinItem()
                + ", isReset="
                + this.getIsReset()
                + ", fromActivity="
                + this.getFromActivity()
                + "}";
    }
}
