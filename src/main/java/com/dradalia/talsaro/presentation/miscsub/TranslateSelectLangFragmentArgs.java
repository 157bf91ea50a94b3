/*
 * Reads and writes the one required argument of the language selection screen, a JSON translate
 * model string. fromBundle and fromSavedStateHandle throw IllegalArgumentException when the key is
 * absent or its value is null, so an instance they return holds a non-null string. toBundle and
 * toSavedStateHandle write the value back under the same key. equals and hashCode look only at
 * that value.
 */
package com.dradalia.talsaro.presentation.miscsub;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class TranslateSelectLangFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. It is empty for an instance made with the default constructor, and
   * holds one entry after either from method.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static TranslateSelectLangFragmentArgs fromBundle(Bundle bundle) {
    TranslateSelectLangFragmentArgs __result = new TranslateSelectLangFragmentArgs();
    // Done before containsKey, since reading a Bundle may unpack its stored contents.
    bundle.setClassLoader(TranslateSelectLangFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null raise different messages, so a caller can tell the
    // two failures apart.
    if (bundle.containsKey("jsonTranslateModel")) {
      String jsonTranslateModel;
      jsonTranslateModel = bundle.getString("jsonTranslateModel");
      if (jsonTranslateModel == null) {
        throw new IllegalArgumentException("Argument \"jsonTranslateModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("jsonTranslateModel", jsonTranslateModel);
    } else {
      throw new IllegalArgumentException("Required argument \"jsonTranslateModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static TranslateSelectLangFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    TranslateSelectLangFragmentArgs __result = new TranslateSelectLangFragmentArgs();
    if (savedStateHandle.contains("jsonTranslateModel")) {
      String jsonTranslateModel;
      // get returns whatever was stored. A non-String value under this key fails at the cast with
      // ClassCastException, not IllegalArgumentException.
      jsonTranslateModel = (String) savedStateHandle.get("jsonTranslateModel");
      if (jsonTranslateModel == null) {
        throw new IllegalArgumentException("Argument \"jsonTranslateModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("jsonTranslateModel", jsonTranslateModel);
    } else {
      throw new IllegalArgumentException("Required argument \"jsonTranslateModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getJsonTranslateModel() {
    return (String) arguments.get("jsonTranslateModel");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance with no entry yields an empty Bundle, which fromBundle would then reject as
    // missing the required argument.
    if (arguments.containsKey("jsonTranslateModel")) {
      String jsonTranslateModel = (String) arguments.get("jsonTranslateModel");
      __result.putString("jsonTranslateModel", jsonTranslateModel);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same key as toBundle, so the handle can be read back by fromSavedStateHandle.
    if (arguments.containsKey("jsonTranslateModel")) {
      String jsonTranslateModel = (String) arguments.get("jsonTranslateModel");
      __result.set("jsonTranslateModel", jsonTranslateModel);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TranslateSelectLangFragmentArgs that = (TranslateSelectLangFragmentArgs) object;
    // Having the key versus lacking it makes instances unequal, even when both getters return
    // null.
    if (arguments.containsKey("jsonTranslateModel") != that.arguments.containsKey("jsonTranslateModel")) {
      return false;
    }
    // Null-aware: two null values are equal, and a null value never equals a non-null one.
    return getJsonTranslateModel() != null ? getJsonTranslateModel().equals(that.getJsonTranslateModel()) : that.getJsonTranslateModel() == null;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a value with hashCode h gives 31 * 1 + h = 31 + h. A null value gives 31.
    result = 31 * result + (getJsonTranslateModel() != null ? getJsonTranslateModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TranslateSelectLangFragmentArgs{"
        + "jsonTranslateModel=" + getJsonTranslateModel()
        + "}";
  }
}
