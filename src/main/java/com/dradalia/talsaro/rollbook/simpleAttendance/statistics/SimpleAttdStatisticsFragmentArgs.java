/*
 * Holds the statistics screen's three navigation arguments, class_name, class_id and date, in a
 * name-keyed map and converts them to and from a Bundle or a SavedStateHandle. Both factory
 * methods require all three keys and reject a null class name. They check in the order class_name,
 * class_id, date, so the first missing key is the one reported. The typed getters unbox from the
 * map, and equals, hashCode and toString are built on them, so instances holding the same three
 * values compare equal whichever source filled them.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.statistics;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class SimpleAttdStatisticsFragmentArgs implements NavArgs {
   /**
    * Raw map keyed by argument name, holding a String for class_name and a Long for class_id and
    * date.
    */
   public final HashMap values;

   /**
    * Starts empty, and fromBundle and fromSavedStateHandle fill all three keys before returning
    * it.
    */
   public SimpleAttdStatisticsFragmentArgs() {
      this.values = new HashMap();
   }

   public static SimpleAttdStatisticsFragmentArgs fromBundle(Bundle bundle) {
      SimpleAttdStatisticsFragmentArgs args = new SimpleAttdStatisticsFragmentArgs();
      // Sets the class loader before any read so the Bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(SimpleAttdStatisticsFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("class_name")) {
         String className = bundle.getString("class_name");
         if (className != null) {
            args.values.put("class_name", className);
            if (bundle.containsKey("class_id")) {
               // Bundle.getLong returns 0 when the entry holds another type, so this path checks
               // only that the key is present, not its type.
               args.values.put("class_id", bundle.getLong("class_id"));
               if (bundle.containsKey("date")) {
                  args.values.put("date", bundle.getLong("date"));
                  return args;
               } else {
                  throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
               }
            } else {
               throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
            }
         } else {
            throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"class_name\" is missing and does not have an android:defaultValue");
      }
   }

   public static SimpleAttdStatisticsFragmentArgs fromSavedStateHandle(SavedStateHandle handle) {
      SimpleAttdStatisticsFragmentArgs args = new SimpleAttdStatisticsFragmentArgs();
      if (handle.contains("class_name")) {
         String className = (String)handle.get("class_name");
         if (className != null) {
            args.values.put("class_name", className);
            if (handle.contains("class_id")) {
               // Unlike the Bundle path, the stored value is cast directly, so a non-Long entry
               // throws ClassCastException and a null entry throws on unboxing.
               long classId = (Long)handle.get("class_id");
               args.values.put("class_id", classId);
               if (handle.contains("date")) {
                  long date = (Long)handle.get("date");
                  args.values.put("date", date);
                  return args;
               } else {
                  throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
               }
            } else {
               throw new IllegalArgumentException("Required argument \"class_id\" is missing and does not have an android:defaultValue");
            }
         } else {
            throw new IllegalArgumentException("Argument \"class_name\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"class_name\" is missing and does not have an android:defaultValue");
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null && SimpleAttdStatisticsFragmentArgs.class == other.getClass()) {
            SimpleAttdStatisticsFragmentArgs that = (SimpleAttdStatisticsFragmentArgs)other;
            // Presence of each key is compared before its value, so an instance lacking a key
            // never equals one that has it.
            if (this.values.containsKey("class_name") != that.values.containsKey("class_name")) {
               return false;
            }

            if (this.getClassName() != null) {
               if (!this.getClassName().equals(that.getClassName())) {
                  return false;
               }
            } else if (that.getClassName() != null) {
               return false;
            }

            if (this.values.containsKey("class_id") != that.values.containsKey("class_id")) {
               return false;
            }

            if (this.getClassId() != that.getClassId()) {
               return false;
            }

            if (this.values.containsKey("date") != that.values.containsKey("date")) {
               return false;
            }

            if (this.getDate() != that.getDate()) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   public long getClassId() {
      // Unboxes the stored Long, and equals, hashCode and toString all read through this.
      return (Long)this.values.get("class_id");
   }

   public String getClassName() {
      return (String)this.values.get("class_name");
   }

   public long getDate() {
      return (Long)this.values.get("date");
   }

   public int hashCode() {
      long classId = this.getClassId();
      long date = this.getDate();
      int classNameHash;
      if (this.getClassName() != null) {
         classNameHash = this.getClassName().hashCode();
      } else {
         classNameHash = 0;
      }

      // Combines the three values with the usual multiplier of 31, folding each long to an int by
      // XOR of its high and low halves. For example, a null className (0), classId 1 and date 0
      // give ((0+31)*31+1)*31+0 = 962*31 = 29822.
      return ((classNameHash + 31) * 31 + (int)(classId ^ classId >>> 32)) * 31 + (int)(date ^ date >>> 32);
   }

   public Bundle toBundle() {
      // Writes only the keys present in the map, so a freshly constructed empty instance yields an
      // empty Bundle.
      Bundle bundle = new Bundle();
      if (this.values.containsKey("class_name")) {
         bundle.putString("class_name", (String)this.values.get("class_name"));
      }

      if (this.values.containsKey("class_id")) {
         bundle.putLong("class_id", (Long)this.values.get("class_id"));
      }

      if (this.values.containsKey("date")) {
         bundle.putLong("date", (Long)this.values.get("date"));
      }

      return bundle;
   }

   public SavedStateHandle toSavedStateHandle() {
      // Mirrors toBundle: absent keys are skipped and the longs are stored boxed.
      SavedStateHandle handle = new SavedStateHandle();
      if (this.values.containsKey("class_name")) {
         handle.set("class_name", (String)this.values.get("class_name"));
      }

      if (this.values.containsKey("class_id")) {
         long classId = (Long)this.values.get("class_id");
         handle.set("class_id", classId);
      }

      if (this.values.containsKey("date")) {
         long date = (Long)this.values.get("date");
         handle.set("date", date);
      }

      return handle;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SimpleAttdStatisticsFragmentArgs{className=");
      builder.append(this.getClassName());
      builder.append(", classId=");
      builder.append(this.getClassId());
      builder.append(", date=");
      builder.append(this.getDate());
      builder.append("}");
      return builder.toString();
   }
}
