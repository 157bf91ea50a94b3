/*
 * Builds the navigation action to language selection from a JSON string; the action's constructor
 * rejects null.
 */
package com.dradalia.talsaro.presentation.miscsub;

public abstract class TranslateSettingFragmentDirections {
  public static ActionTranslateSettingFragmentToTranslateSelectLangFragment actionTranslateSettingFragmentToTranslateSelectLangFragment(
      String jsonTranslateModel) {
    return new ActionTranslateSettingFragmentToTranslateSelectLangFragment(jsonTranslateModel);
  }
}
