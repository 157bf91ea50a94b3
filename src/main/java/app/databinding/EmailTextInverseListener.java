/*
 * Two-way binding callback for the e-mail field: onChange reads the EditText's current text as a
 * string and writes it into the JoinViewModel's user e-mail state flow held by the given binding.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EmailTextInverseListener implements InverseBindingListener {
  public final EmailInputLayoutBindingImpl binding;

  public EmailTextInverseListener(@NonNull EmailInputLayoutBindingImpl binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    // Writes the edited e-mail text back into the view model's user e-mail flow.
    String textString = TextViewBindingAdapter.getTextString(binding.edtEmailAddress);
    // The model is read at call time, so one set after construction is used; a null model or null
    // flow drops the edit without error.
    com.dradalia.talsaro.presentation.join.JoinViewModel viewModel = binding.mViewModel;
    if (viewModel != null) {
      MutableStateFlow<String> userEmail = viewModel.getUserEmail();
      if (userEmail != null) {
        userEmail.setValue(textString);
      }
    }
  }
}
