package callback;

/**
 * A binding that handles the refresh events of its views in one place; sourceId tells which listener of
 * the binding fired.
 */
public interface RefreshCallbackOwner {
    void _internalCallbackOnRefresh(int sourceId);
}
