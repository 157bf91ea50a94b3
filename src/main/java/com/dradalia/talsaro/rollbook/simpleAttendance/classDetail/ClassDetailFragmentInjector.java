/*
 * Declares one method a dependency component calls to inject a SimpleAttdClassDetailFragment.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;

public interface ClassDetailFragmentInjector {
  void injectSimpleAttdClassDetailFragment(SimpleAttdClassDetailFragment simpleAttdClassDetailFragment);
}
