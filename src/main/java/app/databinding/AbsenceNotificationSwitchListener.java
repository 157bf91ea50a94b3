/*
 * Copies the checked state of the absence notification switch into the view model's state flow
 * each time data binding reports a change on that switch, as the reverse half of a two-way
 * binding.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AbsenceNotificationSwitchListener implements InverseBindingListener {
    public final AbsenceNotificationSettingBinding2 binding;

    public AbsenceNotificationSwitchListener(final AbsenceNotificationSettingBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        final boolean checked = this.binding.absenceNotificationSettingSwitch.isChecked();
        final AbsenceNotificationSettingViewModel mViewModel = this.binding.mViewModel;
        // When no view model is bound yet, or it gives no flow, the switch change is dropped and
        // not stored anywhere.
        if (mViewModel != null) {
            final kotlinx.coroutines.flow.MutableStateFlow absenceNotificationChecked = mViewModel.getAbsenceNotificationChecked();
            if (absenceNotificationChecked != null) {
                absenceNotificationChecked.setValue(checked);
            }
        }
    }
}
