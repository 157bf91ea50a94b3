/*
 * Helpers for ad views: locale checks, opening URLs in Chrome or any browser, a tap-only touch
 * flow, screen and date utilities, visibility tests, and debug labels on a ConstraintLayout root.
 * The label helpers share views only through the tags "imp" and "percent": the add functions
 * create them, and the update and clear functions find them by tag and do nothing if they are
 * missing or the root is not a ConstraintLayout. Add the "imp" label before the "percent" label so
 * the percent label can be placed beside it.
 */
package com.dradalia.talsaro.ads.extension

import androidx.viewbinding.ViewBinding
import util.DisplayUtils
import util.ScreenUtils
import logging.LazyLogFacade

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout

import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.ViewIds

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun Context.getLocale(): Locale? {
    return resources?.configuration?.locales?.get(0)
}

fun Context.getDeviceLanguage(): String? {
    return getLocale()?.language
}

fun Context.isSameDeviceLanguage(locale: Locale): Boolean {
    // Returns false when the device language is unknown, because null never equals a language
    // string.
    return getDeviceLanguage() == locale.language
}

fun Context.isPossibleToOpenInChrome(url: String): Boolean {
    return try {
        // setPackage limits resolution to Chrome, so resolveActivity is null when Chrome is absent
        // or cannot handle the URL; any exception also gives false.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.android.chrome")
        browserIntent.resolveActivity(packageManager) != null
    } catch (e: Exception) {
        false
    }
}

fun Context.openInAppChromeCustomTab(url: String) {
    try {
        if (isPossibleToOpenInChrome(url)) {
            CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setInstantAppsEnabled(false)
                .build()
                .apply {
                    // Pinned to Chrome only after the check above confirmed that Chrome resolves
                    // the intent.
                    intent.setPackage("com.android.chrome")
                    launchUrl(this@openInAppChromeCustomTab, Uri.parse(url))
                }
        } else {
            // Falls back to any app that handles VIEW; if none exists, the exception is caught and
            // logged below instead of crashing.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    } catch (e: Exception) {
        LazyLogFacade.w("AdsExtension", e) { e.message.toString() }
    }
}

/**
 * Emits this view when a touch ends within [maximumSensitive] pixels of where it started.
 */
fun View.setOnTouchListenerWithoutDrag(maximumSensitive: Int = 10): Flow<View> {
    return callbackFlow {
        // The down coordinates live in the flow's closure and are shared between the DOWN and UP
        // events of one gesture.
        var downX = 0.0f
        var downY = 0.0f
        this@setOnTouchListenerWithoutDrag.setOnTouchListener { _, motionEvent ->
            motionEvent?.run {
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = x
                        downY = y
                    }
                    MotionEvent.ACTION_UP -> {
                        // Strict bounds: with the default of 10, a release 9.5 px from the press
                        // counts as a tap, but 10 px does not.
                        if (abs(x - downX) < maximumSensitive && abs(y - downY) < maximumSensitive) {
                            // trySend does not suspend; its result is ignored, so a tap can be
                            // dropped if the channel cannot take it.
                            trySend(this@setOnTouchListenerWithoutDrag)
                        }
                    }
                }
            }
            // Returning false lets the view's own onTouchEvent run; this listener sees UP only if
            // that handling consumes the DOWN.
            return@setOnTouchListener false
        }
        awaitClose {
            // Clears whatever touch listener the view has when collection stops.
            this@setOnTouchListenerWithoutDrag.setOnTouchListener(null)
        }
    }
}

fun getScreenHeight(): Int {
    return ScreenUtils.screenHeight
}

fun getDeviceHeight(): Int {
    return ScreenUtils.deviceHeight
}

fun String.toDate(pattern: String): Date {
    return try {
        // An unparseable string, or a null parse result, yields the current time instead of an
        // error.
        SimpleDateFormat(pattern, Locale.getDefault()).parse(this) ?: Date()
    } catch (e: ParseException) {
        Date()
    }
}

fun getDateToday(pattern: String): Date {
    // Formatting and reparsing drops precision below the pattern, e.g. "yyyy-MM-dd" gives midnight
    // today.
    val today = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
    return today.toDate(pattern)
}

fun checkDeviceHeightLowerThenParam(heightDp: Int): Boolean {
    // Device height is in pixels, so the dp threshold is converted before comparing.
    return ScreenUtils.deviceHeight < DisplayUtils.dp2px(heightDp)
}

/**
 * Runs on the main thread because it reads view geometry.
 */
suspend fun isVisibleToWindowSuspend(view: View): Boolean = withContext(Dispatchers.Main) {
    val globalVisibleRect = Rect()
    view.getGlobalVisibleRect(globalVisibleRect)
    val localVisibleRect = Rect()
    view.getLocalVisibleRect(localVisibleRect)
    // Compares the visible rect in window coordinates with the one in the view's own coordinates;
    // a fully shown view placed at y=100 has tops 100 and 0, so this returns true.
    return@withContext globalVisibleRect != localVisibleRect
}

fun isVisibleToWindow(view: View): Boolean {
    val globalVisibleRect = Rect()
    view.getGlobalVisibleRect(globalVisibleRect)
    val localVisibleRect = Rect()
    view.getLocalVisibleRect(localVisibleRect)
    return globalVisibleRect != localVisibleRect
}

fun adViewAddImp(binding: ViewBinding) {
    val root = binding.root as? ConstraintLayout?
    root?.run {
        // The tag check means repeated calls add only one "imp" label.
        if (findViewWithTag<TextView>("imp") == null) {
            TextView(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    topMargin = 5
                    marginEnd = 5
                }
                id = ViewIds.adViewImp
                tag = "imp"
                text = ""
                textSize = 8.0f
                applyTagStyle()
            }.also {
                addView(it)
            }
        }
    }
}

fun adViewAddViewVisiblePercent(binding: ViewBinding) {
    val root = binding.root as? ConstraintLayout?
    root?.run {
        TextView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = 5
                // Sits to the left of the "imp" label if one exists when this runs; otherwise it
                // takes the top-right corner.
                this@run.findViewWithTag<TextView>("imp")?.let {
                    endToStart = it.id
                    marginEnd = 8
                } ?: kotlin.run {
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    marginEnd = 5
                }
            }
            tag = "percent"
            textSize = 8.0f
            applyTagStyle()
        }.also {
            addView(it)
        }
    }
}

fun adViewClearImp(binding: ViewBinding) {
    (binding.root as? ConstraintLayout?)?.findViewWithTag<TextView>("imp")?.text = ""
}

fun adViewUpdateImp(binding: ViewBinding, durationMillis: Long) {
    val root = (binding.root as? ConstraintLayout?)
    root?.findViewWithTag<TextView>("imp")?.run {
        // First call: "" has no "imp", so the text becomes "imp : 1", or "1.50s imp : 1" for 1500
        // ms.
        val position = text.indexOf("imp")
        this.text = if (position >= 0) {
            // Later calls read the number after the last colon: "imp : 1" becomes "imp : 2". The
            // strings written here always end with ": n", so toInt gets an integer.
            val start = text.lastIndexOf(":")
            val repeatCount = if (start >= 0) {
                val end = text.length
                val count = text.subSequence(start + 1, end).toString().trim().toInt()
                (count + 1).toString()
            } else {
                "2"
            }
            // A duration of 0 omits the seconds prefix; any other duration is shown in seconds
            // with two decimals.
            if (durationMillis == 0L) {
                "imp : $repeatCount"
            } else {
                "${String.format("%.2f", durationMillis.toFloat() / 1000)}s imp : $repeatCount"
            }
        } else {
            if (durationMillis == 0L) {
                "imp : 1"
            } else {
                "${String.format("%.2f", durationMillis.toFloat() / 1000)}s imp : 1"
            }
        }
    }
}

fun adViewUpdateVisiblePercent(binding: ViewBinding, percent: Int) {
    val root = binding.root as? ConstraintLayout?
    root?.findViewWithTag<TextView>("percent")?.text = "$percent%"
}

fun adViewAddModelInfo(binding: ViewBinding, baseAdModel: BaseAdModel) {
    // The model label is added only when the binding root is attached directly to a BaseAdView.
    if (binding.root.parent is BaseAdView) {
        val root = binding.root as? ConstraintLayout?
        root?.run {
            // Joins the hex hashCode, id, adKind and displayType with spaces.
            val modelInfo = Integer.toHexString(baseAdModel.hashCode()).toString() + " " + baseAdModel.id + " " + baseAdModel.adKind + " " + baseAdModel.displayType
            TextView(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    topMargin = 5
                    marginStart = 5
                }
                text = modelInfo
                textSize = 8.0f
                applyTagStyle()
            }.also {
                addView(it)
                // Long-press shows the same text in a toast, and returning true consumes the
                // event.
                it.setOnLongClickListener {
                    Toast.makeText(binding.root.context, modelInfo, Toast.LENGTH_SHORT).show()
                    true
                }
            }
        }
    }
}

/**
 * Shared style for the debug labels: black text on a translucent grey rounded background; padding
 * and radius are raw pixels.
 */
fun TextView.applyTagStyle() {
    setTextColor(Color.BLACK)
    setPadding(4, 4, 4, 4)
    val radius = 7.0f
    val shape = GradientDrawable().apply {
        cornerRadius = radius
        setColor(ColorStateList.valueOf(Color.parseColor("#66cccccc")))
    }
    background = shape
}
