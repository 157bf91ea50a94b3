package callback;

/**
 * A binding that handles the text-changed events of its views in one place; sourceId tells which listener of
 * the binding fired.
 */
public interface TextChangedCallbackOwner {
    void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
}
