/*
 * Callback that draws onto the Canvas passed to run.
 */
package canvas;

import android.graphics.Canvas;

public interface CanvasDrawer {
    void run(Canvas canvas);
}
