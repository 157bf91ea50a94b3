/*
 * Click handler shared by two views of the reminder setting screen, with kind choosing what
 * happens; both do nothing while the end-date switch is off. Kind 0 opens a time picker that
 * starts at the current time and reports back through the fragment's callbacks. Any other kind
 * navigates to the date setting screen.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import android.view.View;

import com.dradalia.talsaro.picker.TimePickerDialog2;

import app.databinding.FragmentReminderSettingBinding;

import java.util.Calendar;

public final class ReminderClickListener implements View.OnClickListener {
    public final FragmentReminderSettingBinding binding;
    public final ReminderSettingFragment fragment;
    public final int kind;

    public ReminderClickListener(FragmentReminderSettingBinding fragmentReminderSettingBinding, ReminderSettingFragment reminderSettingFragment, int i) {
        this.kind = i;
        this.binding = fragmentReminderSettingBinding;
        this.fragment = reminderSettingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is treated specially. Every other value, negative ones included, takes the date
        // navigation path.
        switch (this.kind) {
            case 0:
                if (this.binding.switchEndDate.isChecked()) {
                    ReminderSettingFragment settingFragment = this.fragment;
                    ReminderSettingCallbacks listener = new ReminderSettingCallbacks(settingFragment);
                    Calendar instance = Calendar.getInstance();
                    // A fresh Calendar is taken on each click, so the picker always opens at the
                    // moment of the click.
                    new TimePickerDialog2(settingFragment.requireActivity(), listener, instance, false, 10, false).show();
                }
                return;
            default:
                if (this.binding.switchEndDate.isChecked()) {
                    this.fragment.goToSetDate();
                }
                return;
        }
    }
}
