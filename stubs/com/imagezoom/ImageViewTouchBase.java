// Stand-in for ImageViewTouch's base view (it.sephiroth imagezoom, not served; the app names it com.imagezoom, its members under their short names): an ImageView that shows its drawable through a base matrix (the display type) and a zoom-and-pan matrix, keeping the image centred or against the view's edges.
package com.imagezoom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {

    /** How the drawable is laid into the view before any zoom. */
    public enum DisplayType {
        /** At its own size. */
        NONE,
        /** Scaled to fit the view, up or down. */
        FIT_TO_SCREEN
    }

    protected final Matrix baseMatrix = new Matrix();
    protected final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    /** The bitmap rect of the last c() call. */
    protected final RectF t = new RectF();
    /** The centring translation of the last d() call. */
    protected final RectF u = new RectF();
    private DisplayType displayType = DisplayType.NONE;
    private ValueAnimator zoomAnimator;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The view draws through its own matrices only.
        super.setScaleType(ScaleType.MATRIX);
    }

    public DisplayType getDisplayType() {
        return displayType;
    }

    public void setDisplayType(DisplayType type) {
        if (type != displayType) {
            displayType = type;
            resetMatrices();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor may set its src before this class's fields are set.
        if (suppMatrix != null) resetMatrices();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) resetMatrices();
    }

    private void resetMatrices() {
        suppMatrix.reset();
        updateBaseMatrix();
        applyMatrix();
    }

    private void updateBaseMatrix() {
        baseMatrix.reset();
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0) return;
        float w = drawable.getIntrinsicWidth();
        float h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) return;
        float scale = displayType == DisplayType.FIT_TO_SCREEN ? Math.min(viewWidth / w, viewHeight / h) : 1f;
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate((viewWidth - w * scale) / 2f, (viewHeight - h * scale) / 2f);
    }

    protected Matrix getImageViewMatrix(Matrix supportMatrix) {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(supportMatrix);
        return displayMatrix;
    }

    /** The drawable's rect on the view with the given zoom-and-pan matrix; null with no drawable. */
    protected RectF c(Matrix supportMatrix) {
        Drawable drawable = getDrawable();
        if (drawable == null) return null;
        Matrix m = getImageViewMatrix(supportMatrix);
        t.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        m.mapRect(t);
        return t;
    }

    /** The translation that centres the image where it is smaller than the view and closes gaps at the edges. */
    protected RectF d(Matrix supportMatrix) {
        u.set(0f, 0f, 0f, 0f);
        RectF rect = c(supportMatrix);
        if (rect == null) return u;
        float deltaX = 0f;
        float deltaY = 0f;
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (rect.height() < viewHeight) {
            deltaY = (viewHeight - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
        }
        if (rect.width() < viewWidth) {
            deltaX = (viewWidth - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            deltaX = -rect.left;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
        }
        u.set(deltaX, deltaY, 0f, 0f);
        return u;
    }

    protected void center() {
        RectF delta = d(suppMatrix);
        if (delta.left != 0f || delta.top != 0f) {
            suppMatrix.postTranslate(delta.left, delta.top);
        }
    }

    protected void applyMatrix() {
        center();
        setImageMatrix(getImageViewMatrix(suppMatrix));
    }

    /** The zoom over the base matrix (1 is unzoomed). */
    public float getScale() {
        suppMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    protected void zoomBy(float factor, float centerX, float centerY) {
        suppMatrix.postScale(factor, factor, centerX, centerY);
        applyMatrix();
    }

    protected void scrollBy(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        applyMatrix();
    }

    /** Zooms to the given scale around the view's centre over durationMs. */
    public void zoomTo(float scale, float durationMs) {
        if (zoomAnimator != null) zoomAnimator.cancel();
        final float centerX = getWidth() / 2f;
        final float centerY = getHeight() / 2f;
        zoomAnimator = ValueAnimator.ofFloat(getScale(), scale);
        zoomAnimator.setDuration((long) durationMs);
        zoomAnimator.addUpdateListener(animation -> {
            float target = (float) animation.getAnimatedValue();
            zoomBy(target / getScale(), centerX, centerY);
        });
        zoomAnimator.start();
    }
}
