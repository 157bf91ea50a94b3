/*
 * Navigation directions to the date setting screen, carrying a boolean array named days that is
 * never null. The array is kept in a map under the key days, and getArguments copies it into a
 * Bundle for the navigation component. The action id is a fixed resource id.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dradalia.talsaro.ViewIds;

import java.util.Arrays;
import java.util.HashMap;

public final class ReminderToDateSettingAction implements NavDirections {
   /**
    * The constructor and setDays both reject null, so after construction days is always present
    * and never null.
    */
   public final HashMap argumentMap = new HashMap<>();

   public ReminderToDateSettingAction(boolean[] days) {
      if (days == null) {
         throw new IllegalArgumentException("Argument \"days\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("days", days);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         ReminderToDateSettingAction that = (ReminderToDateSettingAction)other;
         if (this.argumentMap.containsKey("days") != that.argumentMap.containsKey("days")) {
            return false;
         } else {
            if (this.getDays() != null) {
               // Arrays use identity equals here, so two actions are equal only if they share the
               // same array instance and action id.
               if (!this.getDays().equals(that.getDays())) {
                  return false;
               }
            } else if (that.getDays() != null) {
               return false;
            }

            return this.getActionId() == that.getActionId();
         }
      } else {
         return false;
      }
   }

   @Override
   public int getActionId() {
      return ViewIds.action_reminderSettingFragment_to_dateSettingFragment;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The key is always present after construction, so the bundle always contains days.
      if (this.argumentMap.containsKey("days")) {
         bundle.putBooleanArray("days", (boolean[])this.argumentMap.get("days"));
      }

      return bundle;
   }

   public boolean[] getDays() {
      return (boolean[])this.argumentMap.get("days");
   }

   @Override
   public int hashCode() {
      // Example: for days [true], Arrays.hashCode gives 31 + 1231 = 1262, so the result is (1262 +
      // 31) * 31 + actionId = 40083 + actionId.
      return (Arrays.hashCode(this.getDays()) + 31) * 31 + this.getActionId();
   }

   /**
    * Rejects null in the same way as the constructor, and returns this so calls can be chained.
    */
   public ReminderToDateSettingAction setDays(boolean[] days) {
      if (days == null) {
         throw new IllegalArgumentException("Argument \"days\" is marked as non-null but was passed a null value.");
      } else {
         this.argumentMap.put("days", days);
         return this;
      }
   }

   @Override
   public String toString() {
      // Concatenating the array prints its default identity text, not the day values.
      return "ActionReminderSettingFragmentToDateSettingFragment(actionId=" + this.getActionId() + "){days=" + this.getDays() + "}";
   }
}
