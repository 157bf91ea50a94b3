package com.dradalia.talsaro.presentation;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.dradalia.talsaro.presentation.core.BaseActivity2;
import app.databinding.ActivityRegisterChildBinding;
import app.databinding.ProfileBinding2;
import util.DateTimeHelper;

import java.util.Calendar;

/**
 * Handles a date picked for one of two screens; kind 0 targets the child registration screen, any
 * other value the user profile screen.
 */
public final class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final BaseActivity2 target;

    public BirthdayDateSetListener(BaseActivity2 baseActivity2, int i9) {
        this.kind = i9;
        this.target = baseActivity2;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i9, int i10, int i11) {
        BaseActivity2 baseActivity2 = this.target;
        switch (this.kind) {
            case 0:
                BabyRegisterActivity babyRegisterActivity = (BabyRegisterActivity) baseActivity2;
                Object babyRegisterCompanion = BabyRegisterActivity.Companion;
                Calendar instance = Calendar.getInstance();
                // The month is zero-based, so March 7, 2020 arrives as 2020, 2, 7 and prints as
                // "2020-03-07".
                instance.set(Calendar.YEAR, i9);
                instance.set(Calendar.MONTH, i10);
                instance.set(Calendar.DAY_OF_MONTH, i11);
                ((ActivityRegisterChildBinding) babyRegisterActivity.getBinding()).lblBirthday.setText(DateTimeHelper.INSTANCE.format(instance, "yyyy-MM-dd"));
                ((ActivityRegisterChildBinding) babyRegisterActivity.getBinding()).lblBirthday.setTag(((ActivityRegisterChildBinding) babyRegisterActivity.getBinding()).lblBirthday.getText().toString());
                // Called after the label changes so the screen state reflects the new birthday.
                babyRegisterActivity.refreshState();
                return;
            default:
                UserProfileActivity userProfileActivity = (UserProfileActivity) baseActivity2;
                Object userProfileCompanion = UserProfileActivity.Companion;
                Calendar instance2 = Calendar.getInstance();
                instance2.set(Calendar.YEAR, i9);
                instance2.set(Calendar.MONTH, i10);
                instance2.set(Calendar.DAY_OF_MONTH, i11);
                ((ProfileBinding2) userProfileActivity.getBinding()).lblBirthday.setText(DateTimeHelper.INSTANCE.format(instance2, "yyyy-MM-dd"));
                return;
        }
    }
}
