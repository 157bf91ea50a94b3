/*
 * Acts as a two-way binding listener that copies the detail reason field's text into the view
 * model's etcReason state flow each time the field reports a change. If the binding has no view
 * model or the flow is null, the text is read but dropped.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeleteAccountTextWatcher implements InverseBindingListener {
    public final DeleteAccountReasonBinding binding;

    public DeleteAccountTextWatcher(DeleteAccountReasonBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        final DeleteAccountReasonBinding binding = this.binding;
        final java.lang.String textEdtDetailReason = TextViewBindingAdapter.getTextString(binding.edtDetailReason);
        final DeleteAccountViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            final kotlinx.coroutines.flow.MutableStateFlow etcReason = viewModel.getEtcReason();
            if (etcReason != null) {
                etcReason.setValue(textEdtDetailReason);
            }
        }
    }
}
