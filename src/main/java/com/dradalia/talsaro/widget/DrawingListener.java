/*
 * Callbacks for the start of drawing and for changes in the drawing flag.
 */
package com.dradalia.talsaro.widget;

public interface DrawingListener {

    void onDrawStart();
    void onDrawing(boolean drawing);
}
