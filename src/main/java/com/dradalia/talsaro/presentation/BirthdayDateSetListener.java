/*
 * Takes the date chosen in a birthday picker for one of two screens, chosen by kind. Kind 0 casts
 * the target to the child registration screen, and every other kind casts it to the user profile
 * screen. Both branches build a Calendar from the chosen date and show it as yyyy-MM-dd in that
 * screen's birthday label. The child branch also copies the text into the label's tag and then
 * refreshes the screen state.
 */
package com.dradalia.talsaro.presentation;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.dradalia.talsaro.presentation.core.BaseActivity2;
import util.DateTimeHelper;

import java.util.Calendar;

public final class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Must match the target's real type, because each branch casts target without a check; a
     * mismatch throws ClassCastException.
     */
    public final int kind;
    public final BaseActivity2 target;

    public BirthdayDateSetListener(BaseActivity2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        BaseActivity2 baseActivity2 = this.target;
        switch (this.kind) {
            case 0:
                BabyRegisterActivity babyRegisterActivity = (BabyRegisterActivity) baseActivity2;
                Object babyRegisterCompanion = BabyRegisterActivity.Companion;
                // getInstance starts at the current moment, so only year, month and day are
                // replaced and the time-of-day fields keep their current values.
                Calendar childBirthday = Calendar.getInstance();
                // The month is zero-based, so March 7, 2020 arrives as 2020, 2, 7 and prints as
                // "2020-03-07".
                childBirthday.set(Calendar.YEAR, year);
                childBirthday.set(Calendar.MONTH, month);
                childBirthday.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                babyRegisterActivity.getBinding().lblBirthday.setText(DateTimeHelper.INSTANCE.format(childBirthday, "yyyy-MM-dd"));
                // The tag is written before refreshState runs, so the new date is already in the
                // tag when the state is recomputed.
                babyRegisterActivity.getBinding().lblBirthday.setTag(babyRegisterActivity.getBinding().lblBirthday.getText().toString());
                babyRegisterActivity.refreshState();
                return;
            default:
                UserProfileActivity userProfileActivity = (UserProfileActivity) baseActivity2;
                Object userProfileCompanion = UserProfileActivity.Companion;
                // Unlike kind 0, this branch sets no tag and triggers no state refresh.
                Calendar userBirthday = Calendar.getInstance();
                userBirthday.set(Calendar.YEAR, year);
                userBirthday.set(Calendar.MONTH, month);
                userBirthday.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                userProfileActivity.getBinding().lblBirthday.setText(DateTimeHelper.INSTANCE.format(userBirthday, "yyyy-MM-dd"));
                return;
        }
    }
}
