/*
 * Image view that only passes the three standard view constructors to the recycling base class,
 * adding no state or behavior of its own.
 */
package com.android.volley.customtoolbox;

import com.dradalia.talsaro.core.fastgallery.RecyclingImageView;

import android.content.Context;
import android.util.AttributeSet;

public class NetworkCustomRoundedImageView extends RecyclingImageView {

	public NetworkCustomRoundedImageView(final Context context) {
		super(context);
	}

	public NetworkCustomRoundedImageView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public NetworkCustomRoundedImageView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}
}
