/*
 * Holds the grammar-check fragment's two string navigation arguments, content and fromActivity, in
 * one map keyed by argument name, and converts them to and from a Bundle or a SavedStateHandle.
 * Both readers demand both keys and throw IllegalArgumentException for the first one missing,
 * checking content before fromActivity. Both writers copy only the keys present in the map. A key
 * present with a null value stays distinct from an absent key: equals keeps that distinction and
 * hashCode does not.
 */
package com.dradalia.talsaro.presentation.grammar;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class GrammarCheckFragmentArgs implements NavArgs {
   /**
    * Keys are argument names mapped to String values, which may be null; the no-argument
    * constructor leaves the map empty, so both getters then return null.
    */
   public final HashMap argumentValues;

   public GrammarCheckFragmentArgs() {
      this.argumentValues = new HashMap();
   }

   public static GrammarCheckFragmentArgs fromBundle(Bundle bundle) {
      GrammarCheckFragmentArgs __result = new GrammarCheckFragmentArgs();
      // The class loader is set before any read so that the bundle unparcels its contents with
      // this app's loader.
      bundle.setClassLoader(GrammarCheckFragmentArgs.class.getClassLoader());
      String value;
      if (bundle.containsKey("content")) {
         // A key stored with a null value passes the containsKey check and puts null into the map.
         value = bundle.getString("content");
         __result.argumentValues.put("content", value);
      } else {
         throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("fromActivity")) {
         value = bundle.getString("fromActivity");
         __result.argumentValues.put("fromActivity", value);
      } else {
         throw new IllegalArgumentException("Required argument \"fromActivity\" is missing and does not have an android:defaultValue");
      }

      return __result;
   }

   public static GrammarCheckFragmentArgs fromSavedStateHandle(SavedStateHandle __handle) {
      GrammarCheckFragmentArgs __result = new GrammarCheckFragmentArgs();
      if (__handle.contains("content")) {
         // The cast throws ClassCastException if the handle holds a non-String under this key.
         String content = (String)__handle.get("content");
         __result.argumentValues.put("content", content);
      } else {
         throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
      }

      if (__handle.contains("fromActivity")) {
         String fromActivity = (String)__handle.get("fromActivity");
         __result.argumentValues.put("fromActivity", fromActivity);
      } else {
         throw new IllegalArgumentException("Required argument \"fromActivity\" is missing and does not have an android:defaultValue");
      }

      return __result;
   }

   public String getContent() {
      return (String)this.argumentValues.get("content");
   }

   public String getFromActivity() {
      return (String)this.argumentValues.get("fromActivity");
   }

   public Bundle toBundle() {
      Bundle __result = new Bundle();
      // Absent keys are skipped rather than written as null, so an empty args object yields an
      // empty Bundle that fromBundle would reject.
      if (this.argumentValues.containsKey("content")) {
         String content = (String)this.argumentValues.get("content");
         __result.putString("content", content);
      }

      if (this.argumentValues.containsKey("fromActivity")) {
         String fromActivity = (String)this.argumentValues.get("fromActivity");
         __result.putString("fromActivity", fromActivity);
      }

      return __result;
   }

   public SavedStateHandle toSavedStateHandle() {
      SavedStateHandle __result = new SavedStateHandle();
      if (this.argumentValues.containsKey("content")) {
         String content = (String)this.argumentValues.get("content");
         __result.set("content", content);
      }

      if (this.argumentValues.containsKey("fromActivity")) {
         String fromActivity = (String)this.argumentValues.get("fromActivity");
         __result.set("fromActivity", fromActivity);
      }

      return __result;
   }

   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         GrammarCheckFragmentArgs that = (GrammarCheckFragmentArgs)object;
         // Presence must match first: one side holding content as null and the other lacking the
         // key are unequal, even though both getters return null.
         if (this.argumentValues.containsKey("content") != that.argumentValues.containsKey("content")) {
            return false;
         } else if (this.getContent() != null) {
            if (!this.getContent().equals(that.getContent())) {
               return false;
            }
         } else if (that.getContent() != null) {
            return false;
         }

         if (this.argumentValues.containsKey("fromActivity") != that.argumentValues.containsKey("fromActivity")) {
            return false;
         } else {
            if (this.getFromActivity() != null) {
               if (!this.getFromActivity().equals(that.getFromActivity())) {
                  return false;
               }
            } else if (that.getFromActivity() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   public int hashCode() {
      int result = 1;
      // Worked example: content "a" (hash 97) and fromActivity null give 31*1+97=128, then
      // 128*31+0=3968; both null give 961. Absent and null values both hash as 0.
      int scaled = result * 31;
      int valueHash;
      if (this.getContent() != null) {
         valueHash = this.getContent().hashCode();
      } else {
         valueHash = 0;
      }

      result = scaled + valueHash;
      scaled = result * 31;
      if (this.getFromActivity() != null) {
         valueHash = this.getFromActivity().hashCode();
      } else {
         valueHash = 0;
      }

      result = scaled + valueHash;
      return result;
   }

   public String toString() {
      return "GrammarCheckFragmentArgs{content=" + this.getContent() + ", fromActivity=" + this.getFromActivity() + "}";
   }
}
