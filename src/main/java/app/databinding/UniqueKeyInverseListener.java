/*
 * Inverse-binding callback that, when data binding reports a text change, copies the current text
 * of the binding's edtUniqueKey into the view model's txtUniqueKey state flow. It reads the view
 * model from the binding on each call.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UniqueKeyInverseListener implements InverseBindingListener {
    @NonNull
    public final CenterUniqueKeyBindingImpl binding;

    public UniqueKeyInverseListener(@NonNull CenterUniqueKeyBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited text back into the view model's unique key.
        String callbackArg_0 = TextViewBindingAdapter.getTextString(binding.edtUniqueKey);
        // The view model is read when the callback runs, not stored at construction, so the
        // listener follows whatever view model the binding holds at that moment. A null view model
        // or a null flow turns the change into a no-op.
        CenterUniqueKeyViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            // The flow is used as a raw MutableStateFlow, so setValue takes the String without a
            // generic type check.
            kotlinx.coroutines.flow.MutableStateFlow viewModelTxtUniqueKey = viewModel.getTxtUniqueKey();
            if (viewModelTxtUniqueKey != null) {
                viewModelTxtUniqueKey.setValue(callbackArg_0);
            }
        }
    }
}
