/*
 * Static pass-throughs to Canvas.saveLayerAlpha, taking either a RectF or four edge floats and an
 * alpha from 0 to 255. Each returns the save count for a later restoreToCount.
 */
package canvas;

import android.graphics.Canvas;
import android.graphics.RectF;

public abstract class CanvasLayers {
    public static int saveLayerAlpha(Canvas canvas, RectF rectF, int i) {
        return canvas.saveLayerAlpha(rectF, i);
    }

    public static int saveLayerAlpha(Canvas canvas, float f, float f2, float f3, float f4, int i) {
        return canvas.saveLayerAlpha(f, f2, f3, f4, i);
    }
}
