/*
 * Handles touches for several widget kinds through one View.OnTouchListener, picking the behavior
 * from a type code fixed at construction. Each branch reads or updates state held on its widget
 * and decides whether the event is consumed. The list and pressable branches report consumption,
 * while the search and text branches return false so the view's own handling still runs.
 */
package app.ui.listeners

import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.zenvitec.booster.internal.feature.component.SecretRewardItem
import com.zenvitec.booster.internal.feature.component.f_2
import com.zenvitec.buzzresource.components.ZenvitecShrinkLayout
import com.google.android.material.search.t_2
import com.google.android.material.textfield.l_2
import com.talsaro.common.ext.hideSoftInput
import com.dradalia.talsaro.widget.listview.CustomListView
import app.databinding.SearchNoticeBinding

/**
 * type picks how view is cast: 0 CustomListView, 1 ZenvitecShrinkLayout, 2 SecretRewardItem, 3 t_2,
 * 4 l_2, anything else SearchNoticeBinding; a mismatched view throws ClassCastException.
 */
class TouchListener(private val view: Any, private val type: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (type) {
            0 -> { //for CustomListView
                val clv = view as CustomListView
                return CustomListView.dispatchTouch(clv, v, event)
            }
            1 -> { //for ZenvitecShrinkLayout
                val bsl = view as ZenvitecShrinkLayout
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        bsl.scaleX = 0.98f
                        bsl.scaleY = 0.98f
                        bsl.isPressed = true
                        // Stores the view's bounds in parent coordinates at press time; up and
                        // move compare later touches against this rectangle.
                        bsl.a = Rect(v.left, v.top, v.right, v.bottom)
                    }
                    MotionEvent.ACTION_UP -> {
                        bsl.scaleX = 1f
                        bsl.scaleY = 1f
                        bsl.isPressed = false
                        val bound = bsl.a
                        if (bound != null) {
                            // Touch coordinates are relative to v, so adding v.left and v.top
                            // moves them into the parent space of the stored bounds; with v.left
                            // 100 and event.x 20, x is 120.
                            val x = v.left + event.x.toInt()
                            val y = v.top + event.y.toInt()
                            if (bound.contains(x, y)) {
                                // A click fires only when the release lands inside the bounds
                                // recorded on down; a null record skips it.
                                bsl.performClick()
                            }
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        bsl.scaleX = 1f
                        bsl.scaleY = 1f
                        bsl.isPressed = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val bound = bsl.a
                        if (bound != null) {
                            val x = v.left + event.x.toInt()
                            val y = v.top + event.y.toInt()
                            if (!bound.contains(x, y)) {
                                bsl.scaleX = 1f
                                bsl.scaleY = 1f
                                bsl.isPressed = false
                            }
                        }
                    }
                }
                // Returning true for every action keeps the whole gesture, including moves and the
                // final up, coming to this listener.
                return true
            }
            2 -> { //for SecretRewardItem
                val rewardItem = view as SecretRewardItem
                // A non-clickable view gets no animation or click, yet the event is still consumed
                // below.
                if (v.isClickable) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Cancels any animator left from an earlier press before starting a
                            // new one, so two fades never run on the same view.
                            rewardItem.b?.cancel()

                            val objectAnimator =
                                ObjectAnimator.ofFloat(v, View.ALPHA, 1f, 0.5f).apply {
                                    duration = 100
                                    interpolator = AccelerateInterpolator()
                                    addUpdateListener(f_2(v, 0));
                                    start()
                                }
                            rewardItem.b = objectAnimator
                        }
                        MotionEvent.ACTION_UP -> {
                            rewardItem.c(v)
                            v.performClick()
                        }
                        MotionEvent.ACTION_CANCEL -> {
                            rewardItem.c(v)
                        }
                        else -> {
                        }
                    }
                }
                return true
            }
            3 -> { //for t_2
                val searchBar = view as t_2
                if (searchBar.b()) {
                    searchBar.clearFocusAndHideKeyboard()
                }
                // Returns false so the search bar still receives the touch after focus is cleared.
                return false
            }
            4 -> { //for l_2
                val textInput = view as l_2
                if (event.action == MotionEvent.ACTION_UP) {
                    // Elapsed time since the release stored in o; a negative value, from a clock
                    // set back, also falls outside 0..300.
                    val timeElapsed = System.currentTimeMillis() - textInput.o
                    // m stays set only when touched again within 300 ms
                    if (timeElapsed !in 0..300) {
                        textInput.m = false
                    }
                    textInput.p()
                    textInput.m = true
                    textInput.o = System.currentTimeMillis()
                }
                return false
            }
            else -> { //for SearchNoticeBinding
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // The cast happens only on down, so a mismatched object throws only when a
                    // down event arrives.
                    val notice = view as SearchNoticeBinding
                    notice.etSearch.hideSoftInput()
                }
                return false
            }
        }
    }
}
