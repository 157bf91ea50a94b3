/*
 * Triggers injection of BodyTemperatureGuideWebViewActivity once a context is available, handing
 * every call to the activity's own inject method.
 */
package bodytemperature;

import android.content.Context;

import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureGuideWebViewActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class WebViewActivityContextListener implements OnContextAvailableListener {
    public final BodyTemperatureGuideWebViewActivity activity;

    public WebViewActivityContextListener(BodyTemperatureGuideWebViewActivity bodyTemperatureGuideWebViewActivity) {
        this.activity = bodyTemperatureGuideWebViewActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Unlike UserGuideContextListener, this keeps no injected flag, so repeated callbacks are
        // handled, if at all, inside inject().
        this.activity.inject();
    }
}
