/*
 * Navigation action that carries one boolean argument, "onlyChild", to the destination reached by
 * ViewIds.action_filterSelectClassFragment_to_filterSelectChildFragment. The value lives in a map
 * under that key; getArguments copies it into a fresh Bundle each time it is called. equals and
 * hashCode compare both the flag and the action id, so two actions with the same flag are
 * interchangeable.
 */
package com.dradalia.talsaro.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIds;

import java.util.HashMap;

@SuppressWarnings("unused")
public final class FilterSelectClassToChildAction implements NavDirections {
  /**
   * Raw map keyed by argument name. Both the constructor and setOnlyChild put the "onlyChild" key,
   * so it is present on every instance.
   */
  public final HashMap arguments = new HashMap();

  public FilterSelectClassToChildAction(boolean onlyChild) {
    this.arguments.put("onlyChild", onlyChild);
  }

  @SuppressWarnings("unchecked")
  public FilterSelectClassToChildAction setOnlyChild(boolean onlyChild) {
    this.arguments.put("onlyChild", onlyChild);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("onlyChild")) {
      // Unboxes the stored Boolean. Because the constructor always stores a value, this cannot be
      // null here.
      boolean onlyChild = (Boolean) arguments.get("onlyChild");
      __result.putBoolean("onlyChild", onlyChild);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return ViewIds.action_filterSelectClassFragment_to_filterSelectChildFragment;
  }

  @SuppressWarnings("unchecked")
  public boolean getOnlyChild() {
    // Unboxing the map value relies on the key that the constructor sets.
    return (boolean) arguments.get("onlyChild");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FilterSelectClassToChildAction that = (FilterSelectClassToChildAction) object;
    if (arguments.containsKey("onlyChild") != that.arguments.containsKey("onlyChild")) {
      return false;
    }
    if (getOnlyChild() != that.getOnlyChild()) {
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
    // For example, with onlyChild true the result becomes 31 * 1 + 1 = 32, and the next line gives
    // 31 * 32 + actionId = 992 + actionId.
    result = 31 * result + (getOnlyChild() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionFilterSelectClassFragmentToFilterSelectChildFragment(actionId=" + getActionId() + "){onlyChild=" + getOnlyChild() + "}";
  }
}
