package bodytemperature;

import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureRecordUserGuideActivity;

/**
 * Declares the injection entry point that UserGuideContextListener calls on the activity's
 * generated component to fill the activity's fields.
 */
public interface UserGuideActivityInjector {
    void injectBodyTemperatureRecordUserGuideActivity(
            BodyTemperatureRecordUserGuideActivity activity);
}
