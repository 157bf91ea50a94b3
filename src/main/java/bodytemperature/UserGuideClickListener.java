/*
 * Routes clicks on the user guide screen by a fixed clickType. Type 3 calls the activity
 * companion's showConnectableThermometer. Every other type, including 0 to 2 and any unknown
 * value, finishes the activity.
 */
package bodytemperature;

import android.view.View;

import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureRecordUserGuideActivity;

public final class UserGuideClickListener implements View.OnClickListener {
    public final int clickType;
    public final BodyTemperatureRecordUserGuideActivity activity;

    public UserGuideClickListener(BodyTemperatureRecordUserGuideActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                this.activity.finish();
                return;
            case 2:
                this.activity.finish();
                return;
            case 3:
                // The guide activity is passed as the argument and is not finished, so it stays on
                // the back stack.
                BodyTemperatureRecordUserGuideActivity.Companion.showConnectableThermometer(this.activity);
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
