/*
 * The fragment base casts its generated component to this type to inject the fragment.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

public interface ReminderSettingFragmentInjector {
   void injectReminderSettingFragment(ReminderSettingFragment fragment);
}
