/*
 * Carries two-way binding back from edtText: on each text change the current string is written
 * into the view model's changeContent flow.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.myinfo.MyInfoChangeViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class InverseTextListener implements InverseBindingListener {
  public final MyInfoEditBinding binding;

  public InverseTextListener(MyInfoEditBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    String txt = TextViewBindingAdapter.getTextString(binding.edtText);
    MyInfoChangeViewModel viewModel = binding.mViewModel;

    // If the view model or its flow is null, the edit is dropped without error.
    if (viewModel != null) {
      MutableStateFlow<String> changeContent = viewModel.getChangeContent();

      if (changeContent != null) {
        changeContent.setValue(txt);
      }
    }
  }
}
