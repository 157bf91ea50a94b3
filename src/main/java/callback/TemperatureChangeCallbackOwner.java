package callback;

/**
 * A binding that handles the temperature-change events of its views in one place; sourceId tells which listener of
 * the binding fired.
 */
public interface TemperatureChangeCallbackOwner {
    void _internalCallbackOnTemperatureChange(int sourceId, double callbackArg_0);
}
