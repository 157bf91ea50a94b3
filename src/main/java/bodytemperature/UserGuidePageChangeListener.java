/*
 * Keeps the user guide activity's current page in step with a ViewPager2 by passing each newly
 * selected position to setCurrentPage.
 */
package bodytemperature;

import androidx.viewpager2.widget.ViewPager2;

import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureRecordUserGuideActivity;

public final class UserGuidePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final BodyTemperatureRecordUserGuideActivity activity;

    public UserGuidePageChangeListener(BodyTemperatureRecordUserGuideActivity userGuideActivity) {
        this.activity = userGuideActivity;
    }

    @Override
    public void onPageSelected(int position) {
        // The superclass call runs first. The position is ViewPager2's zero-based page index.
        super.onPageSelected(position);
        this.activity.setCurrentPage(position);
    }
}
