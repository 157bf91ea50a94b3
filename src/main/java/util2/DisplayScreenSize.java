/*
 * ScreenSize backed by a DisplayMetrics object. Each getter reads its field afresh, so later
 * changes to that object show through.
 */
package util2;

import android.util.DisplayMetrics;

public final class DisplayScreenSize implements ScreenSize {
    public final DisplayMetrics metrics;

    public DisplayScreenSize(DisplayMetrics displayMetrics) {
        metrics = displayMetrics;
    }

    @Override
    public int getWidthPixels() {
        return metrics.widthPixels;
    }

    @Override
    public int getHeightPixels() {
        return metrics.heightPixels;
    }
}
