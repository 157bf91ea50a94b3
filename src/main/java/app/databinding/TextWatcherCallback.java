/*
 * Acts as a two-way binding listener that copies the reader location field's text into the view
 * model's readerDescription state flow on each change it is told of. If there is no view model or
 * the flow is null, the value read is discarded.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TextWatcherCallback implements InverseBindingListener {
    public final AttdManReaderBinding binding;

    public TextWatcherCallback(AttdManReaderBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        final AttdManReaderBinding binding = this.binding;
        // The text is read before the view model is checked, so it is fetched on every call, even
        // when nothing stores it.
        final java.lang.String textEdtLocatedReader = TextViewBindingAdapter.getTextString(binding.edtLocatedReader);
        final AttdManReaderViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            final kotlinx.coroutines.flow.MutableStateFlow readerDescription = viewModel.getReaderDescription();
            if (readerDescription != null) {
                readerDescription.setValue(textEdtLocatedReader);
            }
        }
    }
}
