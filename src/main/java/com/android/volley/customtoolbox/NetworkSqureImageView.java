/*
 * Measures the view as a square whose side comes from the width spec. squareSide limits that side
 * to twice the drawable's intrinsic width, and onMeasure keeps the larger of that limit and the
 * spec size.
 */
package com.android.volley.customtoolbox;

import com.dradalia.talsaro.core.fastgallery.RecyclingImageView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class NetworkSqureImageView extends RecyclingImageView {

	private boolean doubleSize;

	public NetworkSqureImageView(final Context context) {
		super(context);
	}

	public NetworkSqureImageView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public NetworkSqureImageView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Returns the spec size when there is no drawable or its intrinsic width is negative;
	 * otherwise it returns the smaller of twice that width and the spec size.
	 */
	private int squareSide(final int measureSpec) {
		final Drawable drawable = getDrawable();
		if (drawable == null) {
			return MeasureSpec.getSize(measureSpec);
		}
		final int imageWidth = drawable.getIntrinsicWidth();
		if (imageWidth < 0) {
			return MeasureSpec.getSize(measureSpec);
		}
		return Math.min(imageWidth * 2, MeasureSpec.getSize(measureSpec));
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

		// squareSide never exceeds the spec size, so the side ends up as the spec width. For
		// example, 300 offered with an image 100 wide gives squareSide 200; 300 is kept, and the
		// view is 300x300.
		final int minSide = (squareSide(widthMeasureSpec) >= MeasureSpec.getSize(widthMeasureSpec)) ? squareSide(widthMeasureSpec)
				: MeasureSpec.getSize(widthMeasureSpec);

		setMeasuredDimension(minSide, minSide);
	}

	public void setDoubleSizeImageView(final boolean checkDoubleSize) {
		this.doubleSize = checkDoubleSize;
	}
}
