package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.dradalia.talsaro.presentation.login.LoginViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Writes the save-password checkbox state back to the login view model.
 */
@SuppressWarnings("all")
public final class SavePwdInverseListener implements InverseBindingListener {
    public final FragmentLoginBinding binding;

    public SavePwdInverseListener(FragmentLoginBinding binding) {
        this.binding = binding;
    }

    /**
     * Inverse binding for the save-password checkbox: pushes the checked state into the view
     * model's savePwd flow.
     */
    @Override
    public void onChange() {
        boolean value = binding.chkSavePwd.isChecked();
        LoginViewModel vm = binding.mViewModel;
        // With no view model or no flow set, the change is dropped rather than stored.
        if (vm != null) {
            MutableStateFlow<Boolean> target = vm.getSavePwd();
            // The cast to MutableStateFlow only works for the standard MutableStateFlow
            // implementation; any other implementation throws ClassCastException.
            if (target != null) {
                target.setValue(Boolean.valueOf(value));
            }
        }
    }
}
