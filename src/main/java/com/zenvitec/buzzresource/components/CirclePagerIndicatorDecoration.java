/*
 * RecyclerView decoration that reserves a strip below each item and draws a centred row of dots
 * over the list, one per adapter item. A highlighted dot slides between positions as the first
 * visible child scrolls. Sizes are fixed in pixels from the system display density, which is read
 * once at class load. onDrawOver paints every inactive dot first and then the active one on top,
 * and it requires a LinearLayoutManager.
 */
package com.zenvitec.buzzresource.components;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {
	public static final float displayDensity;
	public final Paint paint;
	public final int bottomPadding;
	public final float dotSize;
	public final float dotSpacing;
	public int inactiveColor;
	public final int activeColor;
	public final AccelerateDecelerateInterpolator interpolator;

	public CirclePagerIndicatorDecoration(int activeColor) {
		// default inactive dot colour: translucent black
		this(activeColor, 0x8C000000);
	}

	public CirclePagerIndicatorDecoration(int activeColor, int inactiveColor) {
		// With density 2.0 this gives 72 px of padding and 16 px dots, with the spacing equal to
		// the dot size.
		this.bottomPadding = (int)(36.0F * displayDensity);
		this.dotSize = 8.0F * displayDensity;
		this.dotSpacing = this.dotSize;
		this.interpolator = new AccelerateDecelerateInterpolator();
		this.paint = new Paint();
		this.inactiveColor = inactiveColor;
		this.activeColor = activeColor;
		this.paint.setStyle(Paint.Style.FILL);
		this.paint.setAntiAlias(true);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		outRect.bottom = this.bottomPadding;
	}

	@Override
	public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
		super.onDrawOver(c, parent, state);
		int itemCount = parent.getAdapter().getItemCount();
		// Total row width: 3 items of 16 px give 3*16 + 2*16 = 80 px, which startX then centres.
		float itemsWidth = itemCount * this.dotSize + (float)Math.max(0, itemCount - 1) * this.dotSpacing;
		float startX = ((float)parent.getWidth() - itemsWidth) / 2.0F;
		// Dots sit halfway down the reserved bottom strip.
		float y = (float)parent.getHeight() - (float)this.bottomPadding / 2.0F;
		this.paint.setColor(this.inactiveColor);
		float dotWithDotSpacing = this.dotSize + this.dotSpacing;
		float x = startX;

		for(int i = 0; i < itemCount; ++i) {
			c.drawCircle(x, y, this.dotSize / 2.0F, this.paint);
			x += dotWithDotSpacing;
		}

		LinearLayoutManager manager = (LinearLayoutManager)parent.getLayoutManager();
		int activePosition = manager.findFirstVisibleItemPosition();
		// -1 means there are no visible children, so only inactive dots are drawn.
		if(activePosition != -1) {
			View activeChild = manager.findViewByPosition(activePosition);
			int left = activeChild.getLeft();
			int width = activeChild.getWidth();
			int right = activeChild.getRight();
			// Scroll fraction of the first visible child: left -50 on width 100 gives 0.5, which
			// the accelerate-decelerate curve then eases.
			float progress = this.interpolator.getInterpolation((float)(left * -1) / (float)width);
			this.paint.setColor(this.activeColor);
			if(progress == 0.0F) {
				c.drawCircle(startX + dotWithDotSpacing * (float)activePosition, y, this.dotSize / 2.0F, this.paint);
			} else {

				// Shifts the active dot from its own slot toward the next one by progress times
				// one dot-plus-gap step.
				float cx = this.dotSpacing * progress + this.dotSize * progress + (dotWithDotSpacing * (float)activePosition + startX);
				c.drawCircle(cx, y, this.dotSize / 2.0F, this.paint);
			}

		}
	}

	static {
		displayDensity = Resources.getSystem().getDisplayMetrics().density;
	}
}
