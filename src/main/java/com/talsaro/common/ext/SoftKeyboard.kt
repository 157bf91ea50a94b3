/*
 * Shows, hides and detects the soft keyboard for EditText, Activity, View and Fragment receivers.
 * The show and hide calls hand their work to delayOnLifecycle with a delay the caller gives, then
 * call the InputMethodManager system service. Detection compares the root view's height with the
 * window's visible display frame, either once or on every global layout through a KeyboardListener
 * wrapped in a layout listener. The Fragment variant forwards to its host activity.
 */
package com.talsaro.common.ext

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import util.DisplayUtils

/**
 * EditText
 */
fun EditText.showSoftInput(flags: Int = InputMethodManager.SHOW_IMPLICIT, delay: Long = 0) {
    delayOnLifecycle(delay) {
        // The input method shows only for the focused view, so focus is requested before asking.
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, flags)
    }
}

fun EditText.hideSoftInput(flags: Int = 0, delay: Long = 0) {
    delayOnLifecycle(delay) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, flags)
    }
}

fun EditText.showSoftInputWhenPossible(flags: Int = InputMethodManager.SHOW_IMPLICIT, delay: Long = 0) {
    delayOnLifecycle(delay) {
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // showSoftInput returns false until the input method accepts the view, so this polls every
        // 50 ms for at most 500 ms, about ten tries, after which withTimeout throws
        // TimeoutCancellationException.
        withTimeout(500) {
            while (!imm.showSoftInput(this@showSoftInputWhenPossible, flags)) {
                delay(50)

                // Prevent lose focus while delay.

                if (!hasFocus()) {
                    requestFocus()
                }
            }
        }
    }
}

/**
 * Activity
 */
fun Activity.toggleSoftInput(showFlags: Int = 0, hideFlags: Int = 0, delay: Long = 0) {
    delayOnLifecycle(delay) {
        if (currentFocus == null) {
            return@delayOnLifecycle
        }
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(showFlags, hideFlags)
    }
}

fun Activity?.checkKeyboardShowing(listener: KeyboardListener) {
    if (this == null || isFinishing || isDestroyed) {
        return
    }
    val rootView = (findViewById<FrameLayout>(android.R.id.content))!!.getChildAt(0)
    rootView.viewTreeObserver.run {
        if (isAlive) {
            // Each call adds a new layout listener and none is removed here, so repeated calls
            // give the listener several callbacks per layout.
            addOnGlobalLayoutListener(ActivityKeyboardLayoutListener(rootView, listener))
        }
    }
}

fun Activity?.isKeyboardShowing(): Boolean {
    if (this == null || isFinishing || isDestroyed) {
        return false
    }
    val rootView = (findViewById<FrameLayout>(android.R.id.content))!!.getChildAt(0)
    val r = Rect()
    rootView.getWindowVisibleDisplayFrame(r)
    val screenHeight = rootView.rootView.height
    val keypadHeight = screenHeight - (r.bottom - r.top)
    // The keyboard counts as shown when the hidden part is more than a quarter of the root height:
    // a root of 2000 px with a visible frame of 1200 px hides 800, which is above 500, so the
    // result is true.
    return keypadHeight > screenHeight / 4
}

fun Activity.hideSoftInput(flags: Int = 0, delay: Long = 0) {
    delayOnLifecycle(delay) {
        if (currentFocus == null) {
            return@delayOnLifecycle
        }
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus!!.windowToken, flags)
    }
}

/**
 * View
 */
fun View.hideSoftInput(flags: Int = 0, delay: Long = 0) {
    delayOnLifecycle(delay) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, flags)
    }
}

fun View.checkKeyboardShowing(listener: KeyboardListener) {
    viewTreeObserver.run {
        if (isAlive) {
            addOnGlobalLayoutListener(RootKeyboardLayoutListener(this@checkKeyboardShowing, listener))
        }
    }
}

/**
 * @return 루트 뷰의 높이에서 보이는 영역의 높이를 뺀 값이 200dp를 초과하면 참을 반환합니다. 그렇지
 * 않으면 거짓입니다.
 */
fun View.isKeyboardShowing(): Boolean {
    val r = Rect()
    getWindowVisibleDisplayFrame(r)
    val screenHeight = rootView.height
    val visibleHeight = r.bottom - r.top
    val keypadHeight = screenHeight - visibleHeight
    // Unlike the Activity variant, the threshold here is a fixed 200 dp converted to pixels, not a
    // share of the screen.
    return keypadHeight > DisplayUtils.dp2px(200f)
}

/**
 * Fragment
 */
fun Fragment.hideSoftInput(flags: Int = 0, delay: Long = 0) {
    // requireActivity throws IllegalStateException when the fragment is not attached.
    requireActivity().hideSoftInput(flags, delay)
}
