/*
 * Extends the recycling image view so that, in double-size mode, it sets its own size from the
 * image's aspect ratio. setImageUrl skips a URL it already holds, presizes the view from pos and
 * the given width and height (or from the screen size), then hands loading to the shared
 * ImageLoader. Its listener keeps imageUrl in step with the load and resizes again from the
 * drawable once the bitmap arrives. The doubleSize flag is set by setDoubleSizeImageView and
 * cleared by reset.
 */
package com.android.volley.customtoolbox;

import com.dradalia.talsaro.core.fastgallery.RecyclingImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import java.io.File;

import jd.ImageLoader;
import util.ImageOptions;

import kd.BluetoothEvent;

import qd.ImageLoadingListener;

import yi.Logger2;
import yi.ScreenInfo;
import yi.StringUtils;

public class DetailPhotoView extends RecyclingImageView {

	/**
	 * Turns on the sizing in setImageUrl and in its completion callback; it is false after
	 * construction and after reset.
	 */
	private boolean doubleSize;

	public DetailPhotoView(final Context context) {
		super(context);
	}

	public DetailPhotoView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public DetailPhotoView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Derives a height from the current drawable's intrinsic size; with no drawable both sizes
	 * stay 0, so scaleByRatio falls back to half the width.
	 */
	private int heightForWidth(final int width) {
		int imageWidth = 0;
		int imageHeight = 0;
		final Drawable drawable = getDrawable();
		if (drawable != null) {
			imageWidth = drawable.getIntrinsicWidth();
			imageHeight = drawable.getIntrinsicHeight();
		}
		return scaleByRatio(width, imageWidth, imageHeight);
	}

	/**
	 * Allows an image at most twice its own width within the available width: an image 300 wide in
	 * 1080 gives 600, and one 700 wide gives 1080. A non-positive image width, or one wider than
	 * the space, keeps the full width.
	 */
	private int limitDoubleWidth( int width, int imageWidth) {
		return (imageWidth > 0 && imageWidth <= width) ? (int)Math.min(imageWidth * 2, width) : width;
	}

	/**
	 * Keeps the image's aspect ratio. Width 600 with a 400x300 image gives 600*300/400 = 450, and
	 * multiplying first keeps integer precision. A non-positive side gives half the width.
	 */
	private int scaleByRatio(final int width, final int imageWidth, final int imageHeight) {
		if (imageWidth < 1 || imageHeight < 1) {
			return (int)(width * 0.5);
		}
		return (width * imageHeight)/imageWidth;
	}

	/**
	 * Applies limitDoubleWidth to the size part of the given spec, using the current drawable's
	 * intrinsic width.
	 */
	private int resizeWidth(int measureSpec) {
		int imageWidth = 0;
		final Drawable drawable = getDrawable();
		if (drawable != null) {
			imageWidth = drawable.getIntrinsicWidth();
		}

		final int size = MeasureSpec.getSize(measureSpec);
		return limitDoubleWidth(size, imageWidth);
	}

	@Override
	public void reset() {
		super.reset();
		// Clears the flag so a recycled view does not carry double-size sizing into its next use.
		doubleSize = false;
	}

	public void setImageUrl(String url, ImageOptions options, ProgressBar mProgressview, final int pos, final int width
			, final int height) {

		if (StringUtils.isNotNull(url))
		{
			File file = new File(url);
			if (!url.startsWith("http"))	{ // not a web address
				if (file.exists()) {	// local file name
					imageUrl = "file://" + url;
				}
			}

			// Returns without reloading when url matches the held imageUrl.
			if (url.equals(imageUrl)) {
				return;
			}
		}

		// 비율에 따라 고정.
		int imageWidth = 0;
		int imageHeight = 0;
		if (this.doubleSize) {
			// With pos and both sizes positive, pos acts as the available width: pos 1080 with a
			// 400x300 image gives width 800 and height 600.
			if ( pos > 0 && width > 0 && height > 0) {
				imageWidth = limitDoubleWidth(pos, width );
				imageHeight = scaleByRatio(imageWidth, width, height);
			} else {
				// Otherwise the view uses pos, or the screen width if pos is not positive,
				// together with the screen height.
				imageWidth = (( pos > 0 )? pos: ScreenInfo.mScreenWidth) ;
				imageHeight = ScreenInfo.mScreenHeight;
			}
			setSize(imageWidth, imageHeight);
		}

		// Final copies let the listener compare its own result against the presize.
		final int capturedWidth = imageWidth;
		final int capturedHeight = imageHeight;


		ImageLoader.getInstance().displayImage(url, this, options, new ImageLoadingListener() {

			@Override
			public void onLoadingStarted(final String imageUri, final View view) {
				// Recording the URI here, and clearing it on failure or cancel, decides whether a
				// later call with the same URL is skipped.
				imageUrl = imageUri;

			}

			@Override
			public void onLoadingFailed(final String imageUri, final View view, final BluetoothEvent failReason) {
				imageUrl = null;

			}

			@Override
			public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
				imageUrl = imageUri;
				if (DetailPhotoView.this.doubleSize) {
					int actualWidth = loadedImage.getWidth();
					int actualHeight= loadedImage.getHeight();
					int measureWidth = getMeasuredWidth();


					if (actualWidth > 0 && actualHeight > 0 ) { 
						// Sizes from the drawable now shown; if resizeWidth returns 0, the width
						// falls back to pos.
						int resizeWidth = resizeWidth(getMeasuredWidth());
						if (resizeWidth == 0) { resizeWidth = pos; }
						int resizeHeight = heightForWidth(resizeWidth);

						// Skips setSize when the result equals the presize.
						if (capturedWidth == resizeWidth && capturedHeight == resizeHeight)
							return;

						Logger2.i("<devuser>"
								, "onLoadingComplete=" + imageUri + "measureWith=" + measureWidth + " resizeWidth=" + resizeWidth + " resizeHeight=" + resizeHeight);
						setSize(  resizeWidth, resizeHeight);
					} else {
						// A bitmap with a zero side gets a fixed height of 200.
						setSize( measureWidth, 200);
					}
				}
			}

			@Override
			public void onLoadingCancelled(final String imageUri, final View view) {
				imageUrl = null;
			}
		});
	}

	public void setDoubleSizeImageView(final boolean checkDoubleSize) {
		this.doubleSize = checkDoubleSize;
	}
}
