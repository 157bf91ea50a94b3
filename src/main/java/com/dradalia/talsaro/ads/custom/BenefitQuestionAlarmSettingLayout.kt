/*
 * A ConstraintLayout panel lets the user switch a benefit-question alarm on or off, and it falls
 * back to an AlarmNoticeBottomSheet when notifications can't be delivered. The caller must call
 * show before anything else. It stores the dismiss callback and the notification check, which the
 * back key, onResume and dismissBenefitAlarmBottomSheet read later, and it expands the device
 * alarm banner. onResume compares the current notification state with the state recorded when that
 * expansion finished, and it recolours the switch only if the two differ.
 */
package com.dradalia.talsaro.ads.custom

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.talsaro.common.ext.makeValueAnimatorWithPercentage
import com.dradalia.talsaro.widget.ads.AlarmNoticeBottomSheet
import app.databinding.BenefitQuestionAlarmBinding

class BenefitQuestionAlarmSettingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToParent true puts the views under this layout at once, so the binding
     * is usable from init onward.
     */
    val binding = BenefitQuestionAlarmBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the inverse of isPossibleNotification at the moment the banner finished opening, and
     * onResume compares against it.
     */
    private var previousAlarmEnabled: Boolean = false
    var benefitAlarmBottomSheet: AlarmNoticeBottomSheet? = null

    private var onDismiss: () -> Unit = {}
    /**
     * These defaults last until show replaces them, so before that the back key does nothing and
     * notifications count as impossible.
     */
    private var isPossibleNotification: () -> Boolean = { false }

    init {
        // The device alarm banner starts collapsed and is expanded by animateAlarmSheet
        binding.includedDeviceAlarmEnable.root.updateLayoutParams {
            height = 0
            requestLayout()
        }

        // A key listener only fires while this view has focus, so the back key reaches onDismiss
        // only after show has requested focus.
        setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
                onDismiss()
                true
            } else {
                false
            }
        }
    }

    fun show(
        isUserSetAlarm: Boolean,
        alarmNoticeLink: String,
        isPossibleNotification: () -> Boolean,
        onClickConfirmAlarmBottomSheet: () -> Unit,
        onRemoveAlarm: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        isFocusableInTouchMode = true
        requestFocus()

        this.onDismiss = onDismiss
        this.isPossibleNotification = isPossibleNotification

        binding.run {
            swAlarm.isChecked = isUserSetAlarm

            // previousAlarmEnabled is set in the end callback, so it stays false until the 300 ms
            // expansion completes.
            animateAlarmSheet(true) {
                previousAlarmEnabled = !this@BenefitQuestionAlarmSettingLayout.isPossibleNotification()
            }

            ivBack.setOnClickListener { onDismiss() }

            viewSwitchWrapper.setOnClickListener {
                // The wrapper handles the tap, and isChecked is the state the user is asking for,
                // not the switch's current state.
                val isChecked = swAlarm.isChecked.not()

                if (isChecked && isPossibleNotification()) {
                    swAlarm.isChecked = isChecked
                    onClickConfirmAlarmBottomSheet()
                } else {
                    // If notifications are impossible, the switch stays unchecked here, and only
                    // the sheet's confirm button runs onClickConfirmAlarmBottomSheet. Turning the
                    // alarm off calls onRemoveAlarm without unchecking the switch.
                    if (isChecked) {
                        benefitAlarmBottomSheet =
                            AlarmNoticeBottomSheet(context, alarmNoticeLink).apply {
                                setOnConfirmClickListener {
                                    onClickConfirmAlarmBottomSheet()
                                }
                                show()
                            }
                    } else {
                        onRemoveAlarm()
                    }
                }
            }
        }
    }

    fun onResume() {
        // Only react when the system notification permission changed while the screen was away
        if (previousAlarmEnabled != isPossibleNotification().not()) {
            with(binding) {
                // For example, previousAlarmEnabled is true and notifications are now allowed, so
                // false differs from true. A checked switch then animates to white and green.
                if (swAlarm.isChecked) {
                    if (benefitAlarmBottomSheet?.isShowing == true) {
                        dismissBenefitAlarmBottomSheet()
                    }

                    // Passes true, giving fixed grey, only while notifications remain impossible.
                    animateSwitch(if (isPossibleNotification().not() && swAlarm.isChecked) true else false)
                }
            }
        }
    }

    fun dismissBenefitAlarmBottomSheet() {
        with(binding) {
            // The switch is left on only if the alarm can actually notify.
            swAlarm.isChecked = isPossibleNotification()
        }
        benefitAlarmBottomSheet?.dismiss()
    }

    /**
     * Both switch and wrapper ignore clicks for the 600 ms run. isNormal true applies grey on each
     * frame, while false blends from grey and light grey toward white and green by percentage.
     */
    fun animateSwitch(isNormal: Boolean) =
        with(binding) {
            makeValueAnimatorWithPercentage(
                duration = 600L,
                onAnimationStart = {
                    swAlarm.isClickable = false
                    viewSwitchWrapper.setClickable(false)
                },
                onAnimationEnd = {
                    swAlarm.isClickable = true
                    viewSwitchWrapper.setClickable(true)
                },
                onUpdated = { percentage ->
                    with(swAlarm) {
                        if (isNormal) {
                            thumbTintList = ColorStateList.valueOf(Color.GRAY)
                            trackTintList = ColorStateList.valueOf(Color.LTGRAY)
                        } else {
                            val toColorThumb = Color.WHITE
                            val toColorTrack = Color.GREEN

                            val evaluator = ArgbEvaluator()
                            val fromColorThumb = evaluator.evaluate(percentage, Color.GRAY, toColorThumb) as Int
                            val fromColorTrack = evaluator.evaluate(percentage, Color.LTGRAY, toColorTrack) as Int

                            thumbTintList = ColorStateList.valueOf(fromColorThumb)
                            trackTintList = ColorStateList.valueOf(fromColorTrack)
                        }
                    }
                }
            )
            .start()
    }

    /**
     * Each frame sets height to measuredHeight times percentage, or one minus percentage when
     * hiding. For example, with 200 px at 0.25, showing gives 50 and hiding gives 150.
     */
    fun animateAlarmSheet(isShown: Boolean, action: () -> Unit) {
        makeValueAnimatorWithPercentage(
            duration = 300L,
            onUpdated = { percentage ->
                with(binding.includedDeviceAlarmEnable) {
                    root.run {
                        if (isShown) {
                            root.layoutParams.height = (measuredHeight * percentage).toInt()
                            requestLayout()
                        } else {
                            root.layoutParams.height = (measuredHeight * (1.0 - percentage)).toInt()
                            requestLayout()
                        }
                    }
                }
            },
            onAnimationEnd = action
        )
        .start()
    }

    fun setDeviceAlarmSetting(onGoSetting: () -> Unit) {
        // The banner only forwards the tap, so opening the device settings is left to the caller.
        binding.includedDeviceAlarmEnable.root.setOnClickListener { onGoSetting() }
    }

    fun noticeClickListener(showNotice: () -> Unit) {
        binding.layoutNotice.setOnClickListener { showNotice() }
    }

}
