/*
 * Copies text typed into the memo EditText back into the view model's description state flow, the
 * reverse half of a two-way binding.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MemoTextInverseBindingListener implements InverseBindingListener {
  public final ActivityAttendanceAdjustFormBinding binding;

  public MemoTextInverseBindingListener(ActivityAttendanceAdjustFormBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    // The text is read before any null check; if the view model or its description flow is null,
    // the edit is dropped without error.
    String textValue = TextViewBindingAdapter.getTextString(this.binding.etMemo);
    RollbookAttendanceAdjustViewModel viewModel = this.binding.mViewModel;
    MutableStateFlow vmdescription = null;
    if (viewModel != null) {
      MutableStateFlow vmdescriptionGetValue = viewModel.getSfDescription();
      if (vmdescriptionGetValue != null) {
        vmdescription = vmdescriptionGetValue;

        vmdescription.setValue(textValue);
      }
    }
  }
}
