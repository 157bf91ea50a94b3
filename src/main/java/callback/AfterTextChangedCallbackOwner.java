package callback;

import android.text.Editable;

/**
 * A binding that handles the after-text-changed events of its views in one place; sourceId tells which listener of
 * the binding fired.
 */
public interface AfterTextChangedCallbackOwner {
    void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0);
}
