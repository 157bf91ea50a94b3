/*
 * Contract that the generated Hilt component is cast to so it can inject the detail fragment.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

public interface FragmentInjector {
    void injectSimpleAttdChildDetailFragment(SimpleAttdChildDetailFragment fragment);
}
