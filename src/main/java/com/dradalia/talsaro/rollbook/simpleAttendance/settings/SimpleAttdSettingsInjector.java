/*
 * Method through which the generated component injects the fragment;
 * SimpleAttdSettingsFragmentBase calls it once per instance.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

public interface SimpleAttdSettingsInjector {
    void injectSimpleAttdSettingsFragment(SimpleAttdSettingsFragment simpleAttdSettingsFragment);
}
