/*
 * Navigation action from the join-conditions step to the user-info step, carrying two required
 * string arguments, mJoinItem and dialCode. The constructor and setters reject null and keep the
 * arguments in a HashMap. getArguments copies them into a Bundle under the same keys. equals and
 * hashCode cover both arguments and the action id.
 */
package com.dradalia.talsaro.presentation.join;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIds;

import java.util.HashMap;

public final class ActionJoinConditionAgreeToUserInfo implements NavDirections {
    public final HashMap arguments;

    public ActionJoinConditionAgreeToUserInfo(String mJoinItem, String dialCode) {
        this.arguments = new HashMap();
        // mJoinItem is checked before dialCode, so when both are null the exception names
        // mJoinItem.
        if (mJoinItem != null) {
            this.arguments.put("mJoinItem", mJoinItem);
            if (dialCode != null) {
                this.arguments.put("dialCode", dialCode);
                return;
            }
            throw new IllegalArgumentException("Argument \"dialCode\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"mJoinItem\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle _args = new Bundle();
        // Each key is copied only if present, but the constructor always stores both, so in
        // practice both are always written.
        if (this.arguments.containsKey("mJoinItem")) {
            _args.putString("mJoinItem", (String) this.arguments.get("mJoinItem"));
        }
        if (this.arguments.containsKey("dialCode")) {
            _args.putString("dialCode", (String) this.arguments.get("dialCode"));
        }
        return _args;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ViewIds.action_joinConditionAgreeFragment_to_joinUserInfoFragment;
    }

    public String getMJoinItem() {
        return (String) this.arguments.get("mJoinItem");
    }

    public String getDialCode() {
        return (String) this.arguments.get("dialCode");
    }

    /**
     * Setters return this so calls can be chained; they overwrite a value and never remove a key,
     * so both keys stay present.
     */
    public ActionJoinConditionAgreeToUserInfo setMJoinItem(String mJoinItem) {
        if (mJoinItem != null) {
            this.arguments.put("mJoinItem", mJoinItem);
            return this;
        }
        throw new IllegalArgumentException("Argument \"mJoinItem\" is marked as non-null but was passed a null value.");
    }

    public ActionJoinConditionAgreeToUserInfo setDialCode(String dialCode) {
        if (dialCode != null) {
            this.arguments.put("dialCode", dialCode);
            return this;
        }
        throw new IllegalArgumentException("Argument \"dialCode\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionJoinConditionAgreeToUserInfo that = (ActionJoinConditionAgreeToUserInfo) object;
        // Equality requires the same keys to be present and equal values, with two nulls counted
        // as equal; the action id is compared last.
        if (this.arguments.containsKey("mJoinItem") != that.arguments.containsKey("mJoinItem")) {
            return false;
        }
        if (getMJoinItem() != null) {
            if (!getMJoinItem().equals(that.getMJoinItem())) {
                return false;
            }
        } else if (that.getMJoinItem() != null) {
            return false;
        }
        if (this.arguments.containsKey("dialCode") != that.arguments.containsKey("dialCode")) {
            return false;
        }
        if (getDialCode() != null) {
            if (!getDialCode().equals(that.getDialCode())) {
                return false;
            }
        } else if (that.getDialCode() != null) {
            return false;
        }
        return getActionId() == that.getActionId();
    }

    public int hashCode() {
        // Uses the usual 31-multiplier hash, 31*(31*(31+h(mJoinItem))+h(dialCode))+actionId. For
        // example, hashes 1 and 2 with id 0 give 31*(31*32+2) = 30814.
        int result2 = (31 * 1) + (getMJoinItem() != null ? getMJoinItem().hashCode() : 0);
        int result3 = (31 * ((31 * result2) + (getDialCode() != null ? getDialCode().hashCode() : 0))) + getActionId();
        return result3;
    }

    public String toString() {
        // The label uses the longer fragment-to-fragment action name rather than the class name.
        return "ActionJoinConditionAgreeFragmentToJoinUserInfoFragment(actionId=" + getActionId() + "){mJoinItem=" + getMJoinItem() + ", dialCode=" + getDialCode() + "}";
    }
}
