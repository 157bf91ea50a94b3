package util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * dp/sp and pixel conversions. The dp2px/px2dp forms use the system display metrics, so they need
 * no context; convertDpToPx and sp2px use the given context's metrics.
 */
object DisplayUtils {

    val density: Float
        get() = Resources.getSystem().displayMetrics.density

    // Rounded to the nearest pixel, as layout sizes are whole pixels.
    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Double): Int = dp2px(dp.toFloat())

    @JvmStatic
    fun px2dp(px: Int): Float = px2dp(px.toFloat())

    @JvmStatic
    fun px2dp(px: Float): Float = px / density

    @JvmStatic
    fun convertDpToPx(context: Context, dp: Double): Int = convertDpToPx(context, dp.toFloat()).toInt()

    // Float form for callers that keep the fractional pixel value (binding adapters' radii).
    @JvmStatic
    fun convertDpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    @JvmStatic
    fun sp2px(context: Context, sp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics).toInt()
}
