/*
 * Measures the view to the width it is offered and a height that keeps the current drawable's
 * aspect ratio.
 */
package com.android.volley.customtoolbox;

import com.dradalia.talsaro.core.fastgallery.RecyclingImageView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class NetworkFixedWidthImageView extends RecyclingImageView {

	public NetworkFixedWidthImageView(final Context context) {
		super(context);
	}

	public NetworkFixedWidthImageView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public NetworkFixedWidthImageView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		final int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
		final Drawable drawable = getDrawable();

		// With no drawable yet, the height is half the width, so 800 wide gives 400.
		if (drawable == null) {
			setMeasuredDimension(desiredWidth, desiredWidth / 2);
		}
		else {
			final int imageWidth = drawable.getIntrinsicWidth();
			final int imageHeight = drawable.getIntrinsicHeight();
			// A zero intrinsic width would divide by zero, so both spec sizes are used as given.
			if (imageWidth == 0) {
				setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
				return;
			}
			// Multiplying before dividing keeps integer precision: a 400x300 image in 800 gives
			// 300*800/400 = 600.
			final int desiredHeight = imageHeight * desiredWidth / imageWidth;

			setMeasuredDimension(desiredWidth, desiredHeight);
		}
	}
}
