/*
 * Copies text typed into the owner's edtId field back into the login view model's id flow,
 * completing a two-way binding for that field.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.presentation.login.LoginViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoginIdInverseListener implements InverseBindingListener
{
    public final FragmentLoginBinding owner;
    public LoginIdInverseListener(FragmentLoginBinding owner) {
        this.owner = owner;
    }
    @Override
    public void onChange() {
        // Inverse of viewModel.id.value
        // is viewModel.id.setValue((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(this.owner.edtId);
        // viewModel
        LoginViewModel viewModel = this.owner.mViewModel;
        // viewModel != null
        boolean viewModelId1 = false;
        // viewModel.id
        MutableStateFlow<java.lang.String> viewModelId = null;
        // viewModel.id != null
        boolean viewModelIdCallbackArg_01 = false;

        // The edited text is dropped when there is no view model or its id flow is null. Otherwise
        // setValue updates the flow, and its collectors see the new text.
        viewModelId1 = (viewModel) != (null);
        if (viewModelId1) {
            viewModelId = viewModel.getId();
            viewModelIdCallbackArg_01 = (viewModelId) != (null);
            if (viewModelIdCallbackArg_01) {
                viewModelId.setValue(callbackArg_0);
            }
        }
    }
}
