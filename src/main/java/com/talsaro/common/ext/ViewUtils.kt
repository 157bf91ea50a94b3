/*
 * Keeps the application Context given to init and serves strings, colors, dimensions, drawables
 * and Glide from it, beside extensions that read resources through an Activity's, Fragment's or
 * View's own Context. init must run first, or reading appContext throws
 * UninitializedPropertyAccessException. It also hides system bars, shares InputFilter instances
 * and walks view trees.
 */
package com.talsaro.common.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.textfield.TextInputLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.content.res.ResourcesCompat

object ViewUtils {
    lateinit var appContext: Context
        private set

    @JvmStatic
    val requestManager: RequestManager
        get () = Glide.with(appContext)

    @JvmStatic
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        return appContext.resources.getString(resId, *formatArgs)
    }

    @JvmStatic
    fun getStringArray(@ArrayRes arrayRes: Int): Array<String> {
        return appContext.resources.getStringArray(arrayRes)
    }

    fun View.enableView(enable: Boolean) {
        this.isEnabled = enable
        // Disabled views draw at half opacity, so the state shows on screen as well as applying.
        this.alpha = if (enable) 1F else .5F
    }

    fun AppCompatActivity.fullScreen(needStatusBar: Boolean = true) {
        // On API 30 and up, needStatusBar true hides both status and navigation bars through
        // systemBars, and false hides only the status bar; setDecorFitsSystemWindows(false) lets
        // content lay out behind the bars.
        if (Build.VERSION.SDK_INT >= 30) {
            supportActionBar?.hide()
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.insetsController?.hide(
                if (needStatusBar) {
                    WindowInsets.Type.systemBars()
                } else WindowInsets.Type.statusBars()
            )
        } else {
            // Each flag is a separate bit, so summing distinct flags gives the same mask as OR-ing
            // them; below API 30, needStatusBar true likewise adds the two navigation-hiding
            // flags.
            var viewVisibility = 0
            viewVisibility += View.SYSTEM_UI_FLAG_FULLSCREEN
            viewVisibility += View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            viewVisibility += View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            viewVisibility += View.SYSTEM_UI_FLAG_IMMERSIVE
            viewVisibility += View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            if (needStatusBar) {
                viewVisibility += View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                viewVisibility += View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            }
            window.decorView.systemUiVisibility = viewVisibility
        }
    }

    fun Context.getActionBarHeight(): Int {
        val actionBarHeight = TypedValue()
        var actionBarPx = 0
        val typedValue = actionBarHeight.data
        val attrs = intArrayOf(android.R.attr.actionBarSize)
        // Converts actionBarSize to whole pixels, or to 0 when the attribute has no value; the
        // TypedArray is recycled before returning.
        val values = obtainStyledAttributes(typedValue, attrs)
        actionBarPx = values.getDimensionPixelSize(0, 0)
        values.recycle()
        return actionBarPx
    }

    fun getColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(appContext, colorRes)
    }

    fun AppCompatActivity.getCompatColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(this, colorRes)
    }

    fun AppCompatActivity.getCompatDrawable(@DrawableRes drawableRes: Int): Drawable? {
        return ContextCompat.getDrawable(this, drawableRes)
    }

    fun getDimensions(dimensRes: Int): Float {
        return appContext.resources.getDimension(dimensRes)
    }

    fun getDrawable(@DrawableRes drawableRes: Int): Drawable? {
        return ContextCompat.getDrawable(appContext, drawableRes)
    }

    /**
     * Returns null when getDrawable finds nothing; otherwise the drawable gets one solid tint that
     * does not change with view state.
     */
    fun getDrawableWithTint(@DrawableRes drawableRes: Int, @ColorRes colorRes: Int = 0): Drawable? {
        val drawable = ContextCompat.getDrawable(appContext, drawableRes)
        drawable?.let { d ->
            DrawableCompat.wrap(d)
            // The tint goes on the original drawable, not on the value wrap returns; a colorRes of
            // 0 leaves the drawable untinted.
            if (colorRes != 0) DrawableCompat.setTint(d, getColor(colorRes))
        }
        return drawable
    }

    fun getSelectableDrawableWithTint(
        @DrawableRes drawableRes: Int, @ColorRes colorRes: Int = 0,
    ): Drawable? {
        // A drawableRes of 0 yields null without any resource lookup, so callers can pass 0 to
        // mean no drawable.
        val drawable = if (drawableRes != 0)
            ContextCompat.getDrawable(appContext, drawableRes)
        else null
        drawable?.let { d ->
            DrawableCompat.wrap(d)
            // A ColorStateList tint lets the color follow states such as pressed or selected; with
            // a null theme, theme attributes in the list are not resolved.
            if (colorRes != 0) DrawableCompat.setTintList(d, ResourcesCompat.getColorStateList(appContext.resources, colorRes, null))
        }
        return drawable
    }

    fun AppCompatActivity.hideStatusBar() {
        // API 30 and up hides only the status bar and the action bar; older versions set
        // fullScreen's base flags without the navigation flags.
        when (Build.VERSION.SDK_INT) {
            in Build.VERSION_CODES.R..Int.MAX_VALUE -> {
                supportActionBar?.hide()
                window.insetsController?.hide(WindowInsets.Type.statusBars())
            }
            else -> {
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                        + View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        + View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        + View.SYSTEM_UI_FLAG_IMMERSIVE
                        + View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }
    }

    fun init(context: Context) {
        // Stores applicationContext rather than the given Context, so passing an Activity here is
        // fine.
        appContext = context.applicationContext
    }

    fun recursiveRecycle(root: View?) {
        if (root == null) return
        root.setBackgroundResource(0)
        // Depth-first: children are recursed before removeAllViews detaches them, and AdapterView
        // is skipped because its removeAllViews throws UnsupportedOperationException; any other
        // exception is printed and the walk goes on.
        if (root is ViewGroup) {
            val count = root.childCount
            for (i in 0 until count) recursiveRecycle(root.getChildAt(i))
            try {
                if (root !is AdapterView<*>) root.removeAllViews()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (root is ImageView) root.setImageDrawable(null)
    }

    fun setErrorText(textInputLayout: TextInputLayout?, string: String?) {
        if (textInputLayout == null) return
        // Clearing the error and disabling the area first resets the layout; a non-empty string
        // then re-enables the error area, while null or empty leaves it hidden.
        textInputLayout.error = null
        textInputLayout.isErrorEnabled = false
        textInputLayout.error = string
    }

    fun setRecursiveEnable(view: View?, enabled: Boolean, activated: Boolean) {
        // Sets both flags on the view and on every descendant, depth-first; a null view is
        // ignored.
        if (view != null) {
            view.isEnabled = enabled
            view.isActivated = activated
            if (view is ViewGroup) {
                val group = view as ViewGroup
                group.children.forEach { v -> setRecursiveEnable(v, enabled, activated) }
            }
        }
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so call these
     * only while it is.
     */
    fun Fragment.getCompatColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(requireContext(), colorRes)
    }

    fun Fragment.getCompatDrawable(@DrawableRes drawableRes: Int): Drawable? {
        return ContextCompat.getDrawable(requireContext(), drawableRes)
    }

    val filterNumOnly: InputFilter = DigitsOnlyFilter()
    /**
     * Backed by AlphanumericOnlyFilter, whose pattern admits ASCII letters of either case and
     * digits.
     */
    val filterNumUpperEnglishOnly: InputFilter = AlphanumericOnlyFilter()
    val filterNotSpace: InputFilter = NoSpaceFilter()

    /** EditText 문자열 return */
    fun EditText.getString(removeEdgeWhiteSpace: Boolean = false): String {
        // With removeEdgeWhiteSpace, every character at or below ' ' is trimmed from both ends, so
        // tabs and newlines go but non-ASCII spaces stay; "\t ab\n" becomes "ab". Null text gives
        // an empty string either way.
        return if (removeEdgeWhiteSpace) {
            val str = text ?: return ""
            str.toString().trim { it <= ' ' } ?: ""
        } else {
            text?.toString() ?: ""
        }
    }

    fun View.getCompatColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    fun View.getCompatDrawable(@DrawableRes drawableRes: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableRes)
    }
}
