/*
 * Carries edits of the edtEmail field back into the view model. On each change it reads the
 * field's text and stores it in the emailText MutableStateFlow. If no view model is bound, or its
 * flow is null, the text is dropped.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EmailTextWatcher implements InverseBindingListener{
    public final SendLinkBinding binding;
    public EmailTextWatcher(SendLinkBinding binding){
        this.binding = binding;
    }
    @Override
    public void onChange() {
        String textString =  TextViewBindingAdapter.getTextString(binding.edtEmail);
        PhotoPurchaseSendLinkViewModel vm = binding.mViewModel;
        if (vm != null) {
            kotlinx.coroutines.flow.MutableStateFlow vmEmailText = vm.getEmailText();
            if (vmEmailText != null) {
                vmEmailText.setValue(textString);
            }
        }
    }
}
