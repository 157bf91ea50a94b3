/*
 * Supplies one navigation argument of SimpleAttdStatisticsFragment on demand, as a Kotlin
 * Function0 whose selector chooses which argument.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.statistics;

import kotlin.jvm.functions.Function0;

public final class SimpleAttdStatisticsArgGetter implements Function0 {
   // 0: class name, 1: class id, otherwise: date
   public final int selector;
   public final SimpleAttdStatisticsFragment fragment;

   public SimpleAttdStatisticsArgGetter(SimpleAttdStatisticsFragment fragment, int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Each call goes through navArgs.getValue(), and the class id and date come back boxed as
      // Long.
      switch (this.selector) {
         case 0:
            return ((SimpleAttdStatisticsFragmentArgs)this.fragment.navArgs.getValue()).getClassName();
         case 1:
            return ((SimpleAttdStatisticsFragmentArgs)this.fragment.navArgs.getValue()).getClassId();
         default:
            return ((SimpleAttdStatisticsFragmentArgs)this.fragment.navArgs.getValue()).getDate();
      }
   }
}
