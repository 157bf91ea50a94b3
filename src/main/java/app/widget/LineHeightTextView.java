/*
 * Reads line-height values from Material attributes for an AppCompat text view, at construction
 * and in setTextAppearance, but only while the theme's textAppearanceLineHeightEnabled resolves to
 * true, with true as the default. Constructors wrap the context in a Material theme overlay and
 * then call applyLineHeight. applyLineHeight checks the view's own lineHeight attributes and, only
 * when neither is set, reads the referenced text appearance and applies its value.
 * setTextAppearance reads just the given appearance. A missing value never changes the current
 * line height.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class LineHeightTextView extends AppCompatTextView {

	public final void applyLineHeight(final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		final Context ctx = getContext();
		if(MaterialAttributes.resolveBoolean(ctx, R.attr.textAppearanceLineHeightEnabled, true)) {
			final TypedArray array =
				ctx.getTheme().obtainStyledAttributes(attrs, R.styleable.MaterialTextView, defStyleAttr, defStyleRes);
			int lineHeight = -1;
			// Tries android:lineHeight first; the app lineHeight index is read only if that gave a
			// negative result, so the platform attribute wins when both are set.
			for(int ai: new int[]{
				R.styleable.MaterialTextView_android_lineHeight, R.styleable.MaterialTextView_lineHeight
			}) {
				if(lineHeight < 0) {
					lineHeight = MaterialResources.getDimensionPixelSize(ctx, array, ai, -1);
				} else {
					break;
				}
			}
			// Recycled before the fallback so the TypedArray returns to the pool; it must not be
			// read after this call.
			array.recycle();
			// A value of -1 means neither attribute was set. The style attributes are then
			// obtained again only to read android:textAppearance.
			if(lineHeight == -1) {
				final TypedArray textAppearanceArray =
					ctx.getTheme().obtainStyledAttributes(attrs, R.styleable.MaterialTextView, defStyleAttr, defStyleRes);
				// If there was no lineHeight for the TextView look in the TextAppearance
				final int ta =
					textAppearanceArray.getResourceId(R.styleable.MaterialTextView_android_textAppearance, -1);
				textAppearanceArray.recycle();
				// A missing textAppearance reference yields -1 here, and the method ends without
				// touching the line height.
				if(ta != -1) {
					final TypedArray taArray =
						ctx.getTheme().obtainStyledAttributes(ta, R.styleable.MaterialTextAppearance);
					lineHeight = -1;
					for(int ai: new int[]{
						R.styleable.MaterialTextAppearance_android_lineHeight,
						R.styleable.MaterialTextAppearance_lineHeight
					}) {
						if(lineHeight < 0) {
							lineHeight = MaterialResources.getDimensionPixelSize(getContext(), taArray, ai, -1);
						} else {
							break;
						}
					}
					taArray.recycle();
					// Zero counts as a valid height; only a negative result leaves the view as it
					// was.
					if(lineHeight >= 0) {
						setLineHeight(lineHeight);
					}
				}
			}
		}
	}

	@Override
	public void setTextAppearance(final Context context, final int textAppearance) {
		// The superclass applies the appearance's other text attributes first, and the line height
		// is layered on afterwards.
		super.setTextAppearance(context, textAppearance);
		if(MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
			final TypedArray array =
				context.getTheme().obtainStyledAttributes(textAppearance, R.styleable.MaterialTextAppearance);
			// Check provided TextAppearance for lineHeight attr
			int lineHeight = -1;
			for(int ai: new int[]{
				R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight
			}) {
				if(lineHeight < 0) {
					lineHeight = MaterialResources.getDimensionPixelSize(getContext(), array, ai, -1);
				} else {
					break;
				}
			}
			array.recycle();
			// If there's a lineHeight present update the line height but if there isn't a value
			// don't change it's current lineHeight.
			if(lineHeight >= 0) {
				setLineHeight(lineHeight);
			}
		}
	}

	public LineHeightTextView(final Context context) {
		this(context, null);
	}

	public LineHeightTextView(final Context context, final AttributeSet attrs) {
		// Defaults defStyleAttr to the platform textViewStyle, so theme-level TextView styles take
		// part in attribute resolution.
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public LineHeightTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		// The overlay-wrapped context goes to super, so the getContext calls in applyLineHeight
		// resolve against the overlay theme.
		super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
		applyLineHeight(attrs, defStyleAttr, 0);
	}

	@Deprecated
	public LineHeightTextView(
		final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		// defStyleRes reaches only the overlay and applyLineHeight; the superclass constructor
		// receives just defStyleAttr.
		super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr);
		applyLineHeight(attrs, defStyleAttr, defStyleRes);
	}
}
