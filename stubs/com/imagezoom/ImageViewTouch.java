// Stand-in for ImageViewTouch (it.sephiroth imagezoom, not served; the app names it com.imagezoom): pinch to zoom, drag to pan, double tap to zoom in or back out, a single tap reported to its listener.
package com.imagezoom;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class ImageViewTouch extends ImageViewTouchBase {

    /** Told of a tap that is not the start of a double tap. */
    public interface OnImageViewTouchSingleTapListener {
        void onSingleTapConfirmed();
    }

    /**
     * The cap is fixed here, while the library derives its default maximum zoom from the image and
     * view sizes.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private OnImageViewTouchSingleTapListener singleTapListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewTouch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * detector.getScaleFactor()));
                zoomBy(target / getScale(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        // No fling is handled, so a fling does not carry the image on as it does in the library.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e2.getPointerCount() > 1 || scaleDetector.isInProgress() || getScale() <= 1f) return false;
                scrollBy(-distanceX, -distanceY);
                return true;
            }

            // This toggles between 1x and 2x, while the library steps the zoom up on each double
            // tap until its maximum, then returns to 1x.
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(getScale() > 1f ? 1f : DOUBLE_TAP_SCALE, 200f);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (singleTapListener != null) singleTapListener.onSingleTapConfirmed();
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (!scaleDetector.isInProgress()) performLongClick();
            }
        });
    }

    public OnImageViewTouchSingleTapListener getSingleTapListener() {
        return singleTapListener;
    }

    public void setSingleTapListener(OnImageViewTouchSingleTapListener listener) {
        singleTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) gestureDetector.onTouchEvent(event);
        return true;
    }

    /** Whether the zoomed image can still move by dx (positive: towards its left edge) before its edge is reached. */
    public boolean canScroll(int dx) {
        RectF rect = c(suppMatrix);
        if (rect == null || getScale() <= 1f) return false;
        if (dx > 0) return rect.left < -1f;
        if (dx < 0) return rect.right > getWidth() + 1f;
        return false;
    }
}
