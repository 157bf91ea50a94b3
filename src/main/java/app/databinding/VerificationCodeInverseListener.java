/*
 * Pushes edits from the verification code text field back into the view model. On each change it
 * reads the field's text and writes it into the model's verificationCode state flow. Nothing is
 * written when the model or the flow is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.presentation.join.VerificationViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class VerificationCodeInverseListener implements InverseBindingListener {
   public final FragmentVerificationCodeBinding2 binding;

   public VerificationCodeInverseListener(FragmentVerificationCodeBinding2 binding) {
      this.binding = binding;
   }

   @Override
   public void onChange() {
      // Reads the view and the model through the FragmentVerificationCodeBinding type that the
      // binding is assigned to.
      FragmentVerificationCodeBinding codeBinding = this.binding;
      // getTextString returns the field's current text as a String.
      String code = TextViewBindingAdapter.getTextString(codeBinding.edtVerificationCode);
      VerificationViewModel viewModel = codeBinding.mViewModel;
      if (viewModel != null) {
         MutableStateFlow verificationCode = viewModel.getVerificationCode();
         if (verificationCode != null) {
            verificationCode.setValue(code);
         }
      }
   }
}
