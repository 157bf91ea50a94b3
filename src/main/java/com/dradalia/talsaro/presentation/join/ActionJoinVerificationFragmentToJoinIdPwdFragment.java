/*
 * Carries one navigation action with a single required String argument, mJoinItem. The constructor
 * and setMJoinItem store the argument in the values map, and getArguments copies it into a Bundle
 * under the same key, while getActionId supplies the action to navigate. equals, hashCode and
 * toString all read through getMJoinItem and getActionId, so two instances match only when both
 * the argument and the action id agree.
 */
package com.dradalia.talsaro.presentation.join;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIds;

import java.util.HashMap;

public final class ActionJoinVerificationFragmentToJoinIdPwdFragment implements NavDirections {
  /**
   * Keyed by argument name; the code here only writes the "mJoinItem" key.
   */
  public final HashMap values = new HashMap();

  public ActionJoinVerificationFragmentToJoinIdPwdFragment(@NonNull String mJoinItem) {
    if (mJoinItem == null) {
      throw new IllegalArgumentException("Argument \"mJoinItem\" is marked as non-null but was passed a null value.");
    }
    this.values.put("mJoinItem", mJoinItem);
  }

  @NonNull
  public ActionJoinVerificationFragmentToJoinIdPwdFragment setMJoinItem(@NonNull String mJoinItem) {
    if (mJoinItem == null) {
      throw new IllegalArgumentException("Argument \"mJoinItem\" is marked as non-null but was passed a null value.");
    }
    this.values.put("mJoinItem", mJoinItem);
    return this;
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // A new Bundle is built on each call, so changes to it do not touch values; if the key is
    // absent the Bundle comes back empty.
    Bundle __result = new Bundle();
    if (values.containsKey("mJoinItem")) {
      String mJoinItem = (String) values.get("mJoinItem");
      __result.putString("mJoinItem", mJoinItem);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return ViewIds.action_joinVerificationFragment_to_joinIdPwdFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMJoinItem() {
    return (String) values.get("mJoinItem");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionJoinVerificationFragmentToJoinIdPwdFragment that = (ActionJoinVerificationFragmentToJoinIdPwdFragment) object;
    // Key presence is compared first, so an instance without the argument never equals one that
    // has it.
    if (values.containsKey("mJoinItem") != that.values.containsKey("mJoinItem")) {
      return false;
    }
    if (getMJoinItem() != null ? !getMJoinItem().equals(that.getMJoinItem()) : that.getMJoinItem() != null) {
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
    // Example: mJoinItem "a" hashes to 97, giving 31*1+97 = 128, then 31*128 + actionId = 3968 +
    // actionId.
    result = 31 * result + (getMJoinItem() != null ? getMJoinItem().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionJoinVerificationFragmentToJoinIdPwdFragment(actionId=" + getActionId() + "){"
        + "mJoinItem=" + getMJoinItem()
        + "}";
  }
}
