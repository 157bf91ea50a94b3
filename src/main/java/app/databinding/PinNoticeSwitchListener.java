/*
 * Two-way binding listener that copies the switch's checked state into the view model's
 * pinNoticeSettingChecked MutableLiveData on each onChange. It does nothing while the binding has
 * no view model or while the getter returns null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.dradalia.talsaro.pin.notice.PinNoticeSettingViewModel;

public final class PinNoticeSwitchListener implements InverseBindingListener {

    @Override
    public void onChange() {
        boolean callbackArg_1 = this.binding.pinNoticeSettingSwitch.isChecked();
        androidx.lifecycle.MutableLiveData viewModelPinNoticeSettingChecked = null;
        PinNoticeSettingViewModel viewModel = this.binding.viewModel;

        if ((viewModel) != (null)) {
            viewModelPinNoticeSettingChecked = viewModel.getPinNoticeSettingChecked();
            if (viewModelPinNoticeSettingChecked != null) {
                // setValue must run on the main thread, and it notifies observers even when the
                // value is unchanged.
                viewModelPinNoticeSettingChecked.setValue(callbackArg_1);
            }
        }
    }
    public final ActivityPinNoticeSettingBinding binding;
    public PinNoticeSwitchListener(ActivityPinNoticeSettingBinding binding) {
        this.binding = binding;
    }
}
