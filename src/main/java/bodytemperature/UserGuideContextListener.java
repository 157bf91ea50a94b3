/*
 * Injects BodyTemperatureRecordUserGuideActivity's dependencies the first time its context becomes
 * available, using the activity's generated component.
 */
package bodytemperature;

import android.content.Context;

import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureRecordUserGuideActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.Casts;

public final class UserGuideContextListener implements OnContextAvailableListener {
    public final BodyTemperatureRecordUserGuideActivity activity;

    public UserGuideContextListener(BodyTemperatureRecordUserGuideActivity userGuideActivity) {
        this.activity = userGuideActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a later context callback on the same activity does
        // nothing, even if this injection throws.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((UserGuideActivityInjector) this.activity.generatedComponent()).injectBodyTemperatureRecordUserGuideActivity(Casts.unsafeCast(this.activity));
        }
    }
}
