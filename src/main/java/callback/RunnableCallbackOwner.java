package callback;

/**
 * A binding that handles the runnable events of its views in one place; sourceId tells which listener of
 * the binding fired.
 */
public interface RunnableCallbackOwner {
    void _internalCallbackRun(int sourceId);
}
