/*
 * Sizes the view from its offered width alone. The height is that width times an aspect ratio read
 * from the AspectRatioImageView styleable attributes, which the constructors take from XML.
 */
package com.android.volley.customtoolbox;

import com.dradalia.talsaro.core.fastgallery.RecyclingImageView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dradalia.talsaro.StyleableIds;

public class NetworkAspectRatioImageView extends RecyclingImageView {

	/**
	 * Height-to-width factor; it stays 1.0, a square, when the view is built without attributes or
	 * the attribute is absent.
	 */
	private float aspectRatio = 1.0f;

	public NetworkAspectRatioImageView(final Context context) {
		super(context);
	}

	public NetworkAspectRatioImageView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		final TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.AspectRatioImageView);
		this.aspectRatio = attributes.getFloat(0, 1.0f);
		// Recycling returns the TypedArray to the shared pool once its single value is read.
		attributes.recycle();
	}

	public NetworkAspectRatioImageView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		final TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.AspectRatioImageView, defStyle, 0);
		this.aspectRatio = attributes.getFloat(0, 1.0f);
		attributes.recycle();
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		final int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
		// The height spec is ignored: width 600 with ratio 0.75 gives 450, and the cast drops any
		// fraction.
		final int desiredHeight = (int)(desiredWidth*this.aspectRatio);
		setMeasuredDimension(desiredWidth, desiredHeight);
	}
}
