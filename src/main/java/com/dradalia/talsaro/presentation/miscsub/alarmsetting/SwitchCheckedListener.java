/*
 * Checked-change handler whose kind decides both the type expected of the target and the reaction.
 * Kind 0 saves the reminder flag in the fragment's preferences, refreshes its UI and then applies
 * the reminder setting. Kind 1 forwards the change to the chip's stored listener fields, skipping
 * any that are null. Any other kind passes the target, button and new state to ChToggleView.d.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.dordavel.channel.plugin.android.view.toggle.ChToggleView;

import storage.UserPreferenceImpl;

// One listener type shared by several targets; kind selects which target handles the change.
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    /**
     * The target must match the type its kind expects, or onCheckedChanged throws
     * ClassCastException.
     */
    public SwitchCheckedListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                {
                    // The fragment's preference object must be a UserPreferenceImpl, or this cast
                    // fails before anything is saved.
                    ReminderSettingFragment fragment = (ReminderSettingFragment) this.target;
                    ((UserPreferenceImpl) fragment.getUserPref()).setReminderOn(z);
                    // The flag is saved before the UI refresh and before the reminder setting is
                    // applied.
                    fragment.updateUI();
                    fragment.applyReminderSetting();
                    return;
                }
            case 1:
                {
                    Chip chip = (Chip) this.target;
                    com.google.android.material.internal.t_2 internalListener = chip.j;
                    if (internalListener != null) {
                        ((com.google.android.material.internal.a_2) internalListener).onCheckedChanged((Object) chip, z);
                    }
                    CompoundButton.OnCheckedChangeListener listener = chip.i;
                    if (listener != null) {
                        listener.onCheckedChanged(compoundButton, z);
                    }
                    return;
                }
            default:
                ChToggleView.d((ChToggleView) this.target, compoundButton, z);
                return;
        }
    }
}
