package callback;

import com.dradalia.talsaro.body.temperature.custom.TemperatureChangeListener;

/**
 * Temperature-change listener a binding sets on its views: hands each event to the binding with the id it was
 * created with.
 */
public final class TemperatureChangeCallback implements TemperatureChangeListener {
    final TemperatureChangeCallbackOwner mListener;
    final int mSourceId;

    public TemperatureChangeCallback(TemperatureChangeCallbackOwner listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTemperatureChange(double callbackArg_0) {
        mListener._internalCallbackOnTemperatureChange(mSourceId, callbackArg_0);
    }
}
