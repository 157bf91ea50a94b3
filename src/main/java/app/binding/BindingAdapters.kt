/*
 * Top-level data binding adapters that map custom XML attributes onto View, TextView, ImageView,
 * TextInputLayout and CancelAvailableEditText. Each adapter stands alone and forwards its value to
 * a platform setter or a shared helper: throttled click listeners, RoundBackgroundDrawer,
 * ViewUtils or Glide. Several guard their input, skipping a null bitmap or a non-positive resource
 * id and falling back to the default typeface when loading fails.
 */
package app.binding

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.setOnClickListenerThrottle
import com.talsaro.common.ext.setOnClickListenerThrottleAll
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.widget.CancelAvailableEditText
import com.bumptech.glide.request.RequestOptions
import logging.LazyLogFacade
import util.DisplayUtils
import util.RoundBackgroundDrawer

// <editor-fold defaultstate="collapsed" desc="View">
@BindingAdapter(value = ["onClickThrottle", "onClickThrottleTimeMilliseconds"], requireAll = false)
fun View.bindOnClickThrottle(action: Runnable, time: Long?) {
    // With requireAll = false the time attribute may be absent, and its null is passed unchanged
    // to the throttle helper.
    setOnClickListenerThrottle(action, time)
}

@BindingAdapter(value = ["onClickThrottleAll", "onClickThrottleAllTimeMilliseconds"], requireAll = false)
fun View.bindOnClickThrottleAll(action: Runnable, time: Long?) {
    setOnClickListenerThrottleAll(action, time)
}

@BindingAdapter("view_selected")
fun View.onSelectedSet(isSelected: Boolean) {
    this.isSelected = isSelected
}

@BindingAdapter("visibleIf")
fun View.setVisibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("backgroundRes")
fun View.setBackgroundResource(@DrawableRes bgRes: Int) {
    // Resolves to the View member function, because members win over extensions in Kotlin, so this
    // does not recurse.
    setBackgroundResource(bgRes)
}

@BindingAdapter("backgroundColorInt")
fun View.setBackgroundColorInt(colorInt: Int) {
    setBackgroundColor(colorInt)
}

@BindingAdapter("circleColorInt")
fun View.drawCircleWithColorInt(colorInt: Int) {
    // The same colour goes to both colour arguments, and the 999f radius is passed without the dp
    // conversion used by drawRoundWithColorInt.
    RoundBackgroundDrawer.drawBackgroundWithColorInt(this, colorInt, 0, colorInt, 999f)
}

/**
 * Both attributes must be set. The radius is a Float in dp, converted to px before drawing,
 * despite the Int in the attribute name.
 */
@BindingAdapter("roundColorInt", "roundRadiusInt")
fun View.drawRoundWithColorInt(colorInt: Int, radiusDp: Float) {
    RoundBackgroundDrawer.drawBackgroundWithColorInt(this, colorInt, 0, colorInt, DisplayUtils.convertDpToPx(context, radiusDp))
}

@BindingAdapter("textColorRes")
fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ViewUtils.getColor(colorRes))
}

@BindingAdapter("drawableLeftRes")
fun TextView.setDrawableLeftResource(@DrawableRes drawableRes: Int) {
    // Passing 0 for the other slots removes any top, right or bottom drawable already on the view.
    this.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
}

@BindingAdapter("drawableRightRes")
fun TextView.setDrawableRightResource(@DrawableRes drawableRes: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
}

@BindingAdapter("isShowRightIcon")
fun CancelAvailableEditText.isShowRightIcon(show: Boolean) {
    isShowRightIcon = show
    // The flag is assigned first, then setDrawableIcon is called to apply it to the view.
    setDrawableIcon()
}
// </editor-fold>

@BindingAdapter("errorText")
fun TextInputLayout?.setErrorText(message: String?) {
    // The receiver is nullable, so a missing layout is ignored; a null message is passed on to
    // ViewUtils as is.
    if (this != null) {
        ViewUtils.setErrorText(this, message)
    }
}

@BindingAdapter("setSelected")
fun View.setSelected(isSelected: Boolean) {
    // Same effect as view_selected, under the setSelected attribute name.
    this.isSelected = isSelected
}

@BindingAdapter("imgBitmap")
fun ImageView.setImgBitmap(bitmap: Bitmap?) {
    // A null bitmap leaves whatever image is already shown.
    if (bitmap != null) {
        Glide.with(this)
                .load(bitmap)
                .apply(ImageRequestOptions.DIOThumbPhoto.apply(RequestOptions().transform(RoundedCorners(DisplayUtils.dp2px(8)))))
                .into(this)
    }
}

@BindingAdapter("setTypeface")
fun TextView.setTypeface(path: String?) {
    try {
        // A null path selects the default typeface; a file that cannot be read throws, and the
        // catch logs it and also falls back to the default.
        typeface = if (path == null) {
            Typeface.DEFAULT
        } else {
            Typeface.createFromFile(path) ?: Typeface.DEFAULT
        }
    } catch (e: Exception) {
        LazyLogFacade.e("BindingAdapter", e) {
            "setTypeface path $path error: ${e.message}"
        }
        typeface = Typeface.DEFAULT
    }
}

@BindingAdapter("imageRes")
fun ImageView.setImageResource(@DrawableRes imageRes: Int) {
    // Ids of 0 or below are skipped, keeping the current image; the call resolves to the ImageView
    // member, not this extension.
    if (imageRes > 0) this.setImageResource(imageRes)
}
