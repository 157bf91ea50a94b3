/*
 * Carries the navigation action from the translate settings screen to the language selection
 * screen, along with one string argument, a JSON translate model. The constructor and
 * setJsonTranslateModel store the value in the arguments map. getArguments copies it into a Bundle
 * under the same key, and getActionId names the action to follow. equals and hashCode compare the
 * stored string and the action id, so two instances built from equal strings match.
 */
package com.dradalia.talsaro.presentation.miscsub;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionTranslateSettingFragmentToTranslateSelectLangFragment implements NavDirections {
  /**
   * Keyed by argument name. The constructor always puts the "jsonTranslateModel" entry, and the
   * setter replaces it.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionTranslateSettingFragmentToTranslateSelectLangFragment(
      String jsonTranslateModel) {
    // Null is refused here and in the setter, so a value stored through either method is a
    // non-null string.
    if (jsonTranslateModel == null) {
      throw new IllegalArgumentException("Argument \"jsonTranslateModel\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("jsonTranslateModel", jsonTranslateModel);
  }

  @SuppressWarnings("unchecked")
  public ActionTranslateSettingFragmentToTranslateSelectLangFragment setJsonTranslateModel(
      String jsonTranslateModel) {
    if (jsonTranslateModel == null) {
      throw new IllegalArgumentException("Argument \"jsonTranslateModel\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("jsonTranslateModel", jsonTranslateModel);
    // Returns this so calls can be chained.
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The key check leaves the Bundle empty, rather than holding a null string, when the map has
    // no entry.
    if (arguments.containsKey("jsonTranslateModel")) {
      String jsonTranslateModel = (String) arguments.get("jsonTranslateModel");
      __result.putString("jsonTranslateModel", jsonTranslateModel);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return com.dradalia.talsaro.ViewIds.action_translateSettingFragment_to_translateSelectLangFragment;
  }

  @SuppressWarnings("unchecked")
  public String getJsonTranslateModel() {
    return (String) arguments.get("jsonTranslateModel");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionTranslateSettingFragmentToTranslateSelectLangFragment that = (ActionTranslateSettingFragmentToTranslateSelectLangFragment) object;
    // An instance with the key is treated as different from one without it, even if both getters
    // return null.
    if (arguments.containsKey("jsonTranslateModel") != that.arguments.containsKey("jsonTranslateModel")) {
      return false;
    }
    // Null-aware comparison: two null values count as equal, while a null and a non-null value do
    // not.
    if (getJsonTranslateModel() != null ? !getJsonTranslateModel().equals(that.getJsonTranslateModel()) : that.getJsonTranslateModel() != null) {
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
    // Example: with a null string this gives 31 * 1 + 0 = 31, and the next step makes the hash 31
    // * 31 + actionId = 961 + actionId.
    result = 31 * result + (getJsonTranslateModel() != null ? getJsonTranslateModel().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionTranslateSettingFragmentToTranslateSelectLangFragment(actionId=" + getActionId() + "){"
        + "jsonTranslateModel=" + getJsonTranslateModel()
        + "}";
  }
}
