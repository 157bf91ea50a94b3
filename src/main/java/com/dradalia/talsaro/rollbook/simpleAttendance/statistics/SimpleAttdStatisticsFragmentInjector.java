/*
 * Declares the single hook through which the fragment's dependencies are injected.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.statistics;

public interface SimpleAttdStatisticsFragmentInjector {
   void injectSimpleAttdStatisticsFragment(SimpleAttdStatisticsFragment fragment);
}
