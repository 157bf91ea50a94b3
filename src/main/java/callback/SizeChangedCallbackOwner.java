package callback;

/**
 * A binding that handles the size-changed events of its views in one place; sourceId tells which listener of
 * the binding fired.
 */
public interface SizeChangedCallbackOwner {
    void _internalCallbackOnSizeChanged(int sourceId, int callbackArg_0, int callbackArg_1);
}
