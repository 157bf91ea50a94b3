/*
 * Two-way binding listener that copies the settings switch's checked state into the view model's
 * attendanceNotificationChecked flow each time the switch changes.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AttendanceNotificationSwitchListener implements InverseBindingListener {
    public final AttendanceNotificationBinding binding;

    public AttendanceNotificationSwitchListener(AttendanceNotificationBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Writes the switch state back into viewModel.attendanceNotificationChecked
        AttendanceNotificationBinding binding = this.binding;
        boolean inputTextString = binding.attendanceNotificationSettingSwitch.isChecked();

        AttendanceNotificationSettingViewModel viewModel = binding.mViewModel;
        // If the view model or its flow is missing, the change is dropped and the switch keeps its
        // new state with nothing recorded.
        if (viewModel != null) {
            MutableStateFlow<Boolean> attendanceNotificationChecked = viewModel.getAttendanceNotificationChecked();
            if (attendanceNotificationChecked != null) {
                // MutableStateFlow ignores a value equal to its current one, so writing back the
                // value the switch already shows does not emit again.
                attendanceNotificationChecked.setValue(inputTextString);
            }
        }
    }
}
