package callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Text-changed listener a binding sets on its views: hands each event to the binding with the id it was
 * created with.
 */
public final class TextChangedCallback implements TextViewBindingAdapter.OnTextChanged {
    final TextChangedCallbackOwner mListener;
    final int mSourceId;

    public TextChangedCallback(TextChangedCallbackOwner listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        mListener._internalCallbackOnTextChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }
}
