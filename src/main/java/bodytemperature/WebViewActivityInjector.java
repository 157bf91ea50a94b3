package bodytemperature;

import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureGuideWebViewActivity;

/**
 * Declares the entry point a generated component implements to inject
 * BodyTemperatureGuideWebViewActivity's fields.
 */
public interface WebViewActivityInjector {
    void injectBodyTemperatureGuideWebViewActivity(
            BodyTemperatureGuideWebViewActivity activity);
}
