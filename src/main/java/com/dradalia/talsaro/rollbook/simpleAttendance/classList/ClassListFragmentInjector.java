/*
 * Declares one method a dependency component calls to inject a SimpleAttdClassListFragment.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList;

public interface ClassListFragmentInjector {
  void injectSimpleAttdClassListFragment(SimpleAttdClassListFragment simpleAttdClassListFragment);
}
