/*
 * Owns the report sheet's BottomSheetBehavior and decides when the sheet is shown, hidden,
 * expanded or collapsed. initialize must run first, since it fills the lateinit activity and
 * binding and attaches ReportBottomSheetCallback. applyState records a requested visibility and
 * posts a ReportBottomSheetRunnable to the main looper, which swaps the sheet and its icon.
 * onGlobalLayout calls applyState as the keyboard appears or goes, and the animating flag it sets
 * is read by applyState and cleared by the hide runnable.
 */
package com.dradalia.talsaro.presentation.report

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.talsaro.common.ext.isKeyboardShowing
import com.dradalia.talsaro.ViewIds
import app.databinding.MemoWriteBinding
import util.DisplayUtils
import util.NavigationBarUtils
import util.ScreenUtils

class ReportBottomSheetController {
    /**
     * Holds the last visibility passed to applyState. It starts at 0, which equals View.VISIBLE,
     * so the sheet counts as shown until it is hidden.
     */
    private var state = 0

    val isCollapsed: Boolean get() = behavior.state == BottomSheetBehavior.STATE_COLLAPSED
    val isExpanded: Boolean get() = behavior.state == BottomSheetBehavior.STATE_EXPANDED
    lateinit var activity: ReportWriteActivity
    lateinit var binding: MemoWriteBinding
    var behavior: BottomSheetBehavior<CoordinatorLayout> = BottomSheetBehavior()
    /**
     * Set when the keyboard appears while the content top is at 0; it makes the next hide wait 200
     * ms.
     */
    var animating = false
    val isInitiated: Boolean get() = true

    fun initialize(activity: ReportWriteActivity, binding: MemoWriteBinding) {
        this.activity = activity
        this.binding = binding
        binding.layoutBottomSheet.visibility = View.VISIBLE
        behavior = BottomSheetBehavior.from(binding.layoutBottomSheet)
        with(behavior) {
            // Inside with, state resolves to the behavior's own state, not the controller's field,
            // so the sheet starts collapsed.
            state = STATE_COLLAPSED
            setBottomSheetCallback(ReportBottomSheetCallback(binding, this@ReportBottomSheetController))
        }
    }

    fun applyState(state: Int) {
        this.state = state
        if (state == View.GONE) {
            Handler(Looper.getMainLooper()).postDelayed(
                ReportBottomSheetRunnable(
                    this,
                    0
                ), if (animating) 200 else 0
            )
        } else {
            Handler(Looper.getMainLooper()).postDelayed(
                ReportBottomSheetRunnable(
                    this,
                    1
                ),
                0
            )
        }
    }

    fun setBottomSheetBehaviorHeight() {
        val peekHeight = DisplayUtils.dp2px(68)
        behavior.peekHeight = peekHeight
        val maxHeight = (ScreenUtils.deviceHeight * 0.9).toInt()
        val statLayout = binding.layoutBottomSheet.findViewById<LinearLayout>(
            ViewIds.layoutStat
        )
        statLayout.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val statLayoutMeasureHeight = statLayout.measuredHeight
        val params = binding.layoutBottomSheet.layoutParams
        // The height is the stat layout's natural height plus the peek, capped at 90% of the
        // screen. On a 2000 px screen the cap is 1800, so 1000 + 204 gives 1204; a soft navigation
        // bar then takes off another 40 dp.
        params.height = if (statLayoutMeasureHeight + peekHeight < maxHeight)
            statLayoutMeasureHeight + peekHeight else maxHeight
        if (NavigationBarUtils.getHasSoftNavigationBar(activity)) params.height -= DisplayUtils.dp2px(40)
        binding.layoutBottomSheet.layoutParams = params
    }

    fun setExpanded() {
        val focusView = activity.currentFocus
        // Focus leaves any edit field and moves to the sheet before it expands; the callback then
        // hides the keyboard.
        focusView?.clearFocus()
        binding.layoutBottomSheet.requestFocus()
        behavior.state = STATE_EXPANDED
    }

    fun setCollapsed() {
        behavior.state = STATE_COLLAPSED
    }

    fun setCollapsedIfExpandedNow(): Boolean {
        if (behavior.state == STATE_EXPANDED) {
            setCollapsed()
            return true
        }
        return false
    }

    fun showSpringAnimation() {
        with(binding) {
            // From here the runnable chain lifts the sheet 150 px after 200 ms and springs it back
            // 400 ms later.
            layoutBottomSheet.post(ReportBottomSheetRunnable(this@ReportBottomSheetController, 2))
        }
    }

    fun onGlobalLayout(contentViewTop: Int) {
        // Nothing changes while the sheet is expanded. With the keyboard up and the sheet shown, a
        // content top of 1 or more hides the sheet at once, while a top of 0 only sets animating.
        // Once the keyboard goes, a hidden sheet is shown again.
        if (behavior.state != STATE_EXPANDED) {
            if (binding.layoutRoot.isKeyboardShowing()) {
                if (state == 0) {
                    if (contentViewTop >= 1) {
                        applyState(View.GONE)
                    } else {
                        animating = true
                    }
                }
            } else {
                if (binding.layoutRoot.isKeyboardShowing().not()) {
                    if (state == View.GONE) {
                        applyState(View.VISIBLE)
                    }
                }
            }
        }
    }
}
