/*
 * Runs on each onChange callback. Each call reads edtPwd through the FragmentLoginBinding given at
 * construction and looks up mViewModel at that moment, so a model set after construction is still
 * used.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.presentation.login.LoginViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

// Copies the password field's text back into the view model's password state.
public final class LoginPasswordInverseListener implements androidx.databinding.InverseBindingListener {
    public final FragmentLoginBinding binding;

    public LoginPasswordInverseListener(FragmentLoginBinding loginFragmentBinding) {
        super();
        this.binding = loginFragmentBinding;
    }

    @Override
    public void onChange() {
        MutableStateFlow pwd;
        String textString = TextViewBindingAdapter.getTextString(this.binding.edtPwd);
        LoginViewModel loginViewModel = this.binding.mViewModel;
        // If no view model is bound, or it has no pwd flow, the typed text is dropped rather than
        // stored.
        if (loginViewModel != null) {
            pwd = loginViewModel.getPwd();
            if (pwd != null) {
                pwd.setValue(textString);
            }
        }
    }
}
