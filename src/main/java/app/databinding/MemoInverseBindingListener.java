/*
 * Carries edited memo text from the etMemo view back into the view model. On each change it reads
 * the field's text and writes it into the MutableStateFlow returned by getSfDescription. If the
 * binding has no view model or the flow is null, the text is dropped.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MemoInverseBindingListener implements InverseBindingListener {
    @Override
    public void onChange() {
        // Set it to the viewModel
        String newValue = TextViewBindingAdapter.getTextString(binding.etMemo);
        SimpleAttdChildDetailViewModel vm = binding.viewModel;
        if (vm != null) {
            kotlinx.coroutines.flow.MutableStateFlow description = vm.getSfDescription();
            if (description != null) {
                ((MutableStateFlow) description).setValue(newValue);
            }
        }
    }
    
    /**
     * Read on every onChange, so whichever view model is current at that moment receives the text.
     */
    public final SimpleAttdDetailBinding binding;
    
    public MemoInverseBindingListener(SimpleAttdDetailBinding binding) {
        this.binding = binding;
    }
}
