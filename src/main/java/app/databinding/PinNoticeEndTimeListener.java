/*
 * Inverse-binding callback that, on each change, reads the switch through the held binding and
 * pushes its value into a LiveData; it does nothing when the view model or its LiveData is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

/**
 * Writes the end-time switch state back into the view model of the pin notice settings binding.
 */
public final class PinNoticeEndTimeListener implements InverseBindingListener {

  /**
   * Read again on every onChange, so the switch and the view model current at that moment are
   * used.
   */
  public final ActivityPinNoticeSettingBinding binding;

  public PinNoticeEndTimeListener(ActivityPinNoticeSettingBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    // Inverse of com.dradalia.talsaro.pin.notice.PinNoticeSettingViewModel .getPinNoticeEndTimeSettingChecked()
    boolean pinNoticeEndTimeSettingCheckedViewModelGetPinNoticeEndTimeSettingCheckedJavaLangObjectNull = binding
        .pinNoticeEndTimeSettingSwitch.isChecked();
    // :: Update the viewModel
    com.dradalia.talsaro.pin.notice.PinNoticeSettingViewModel viewModel = binding.viewModel;
    if (viewModel != null) {
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetPinNoticeEndTimeSettingChecked = viewModel.getPinNoticeEndTimeSettingChecked();
      if (viewModelGetPinNoticeEndTimeSettingChecked != null) {
        // LiveData.setValue must be called on the main thread.
        viewModelGetPinNoticeEndTimeSettingChecked.setValue(pinNoticeEndTimeSettingCheckedViewModelGetPinNoticeEndTimeSettingCheckedJavaLangObjectNull);
      }
    }
  }
}
