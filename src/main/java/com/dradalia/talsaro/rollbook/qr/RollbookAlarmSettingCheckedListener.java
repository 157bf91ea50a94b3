/*
 * Forwards check changes to the alarm-setting activity. Each onCheckedChanged call passes the new
 * state to updateAlarmState. The CompoundButton argument is ignored, so one listener can serve any
 * button.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.widget.CompoundButton;

public final class RollbookAlarmSettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RollbookAlarmSettingActivity activity;

    public RollbookAlarmSettingCheckedListener(RollbookAlarmSettingActivity rollbookAlarmSettingActivity) {
        this.activity = rollbookAlarmSettingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.updateAlarmState(isChecked);
    }
}
