/*
 * Two-way binding listener that copies the password field's current text into the view model's
 * password MutableStateFlow on each onChange. The view model is read from the binding at call
 * time, so nothing is written while it is unset or while getPassword returns null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeletePasswordListener implements InverseBindingListener {

    @Override
    public void onChange() {
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(this.binding.edtPassword);
        // viewModel.password
        kotlinx.coroutines.flow.MutableStateFlow viewModelPassword = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        DeleteAccountViewModel viewModel = this.binding.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {

            viewModelPassword = viewModel.getPassword();

            if (viewModelPassword != null) {
                // A state flow ignores a value equal to its current one, so unchanged text
                // notifies no collectors.
                viewModelPassword.setValue(callbackArg_0);
            }
        }
    }
    public final DeleteAccountBinding binding;
    public DeletePasswordListener(DeleteAccountBinding binding) {
        this.binding = binding;
    }
}
