/*
 * Shows the outcome of a quiz answer as an animated GIF picked by a result key, a description that
 * rises and fades in, a points toast and a vibration pattern. showQuizAnswerResult sets the text,
 * then awaits setImage, which records currentImageResource and collects a Glide flow into
 * AnswerResultCollector. The collector displays each drawable, restarts it when it is a
 * GifDrawable, picks the haptic pattern from currentImageResource and hides the whole layout once
 * the GIF reports a finished loop. show decides whether the answer matched on the nearest count
 * and runs the rest on the main dispatcher. Haptics need API 26 or later and a lifecycle owner in
 * the view tree.
 */
package com.dradalia.talsaro.ads.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.databinding.BenefitQuestionAnswerResultBinding
import com.talsaro.common.glide.GlideCallbackFlow
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ads.extension.checkDeviceHeightLowerThenParam
import ads.ImageRequestOptions
import util.DisplayUtils
import util.StringHelper.isNotNull
import entrypoint.HapticEntryPoint
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.droidsonroids.gif.GifDrawable

class BenefitQuestionAnswerResultLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this as parent and attached, so the views live inside this layout; it stays
     * public so the collector and callers can reach them.
     */
    val binding = BenefitQuestionAnswerResultBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A key missing from this map yields null, and setImage then does nothing, leaving the
     * previous image and currentImageResource in place.
     */
    private val resultResourceMap: HashMap<String, Int> =
        hashMapOf(
            QUIZ_CORRECT_RESOURCE_KEY to R.drawable.gif_benefit_question_success,
            QUIZ_INCORRECT_RESOURCE_KEY to R.drawable.gif_benefit_question_fail,
            QUIZ_LUCKY_BOX_RESOURCE_KEY to R.drawable.gif_benefit_quiz_lucky_package,
        )

    /**
     * Set by setImage before collection starts, so the collector can tell the fail GIF from the
     * others when choosing a vibration.
     */
    private var currentImageResource: Int? = null

    /**
     * Sizes are in dp and converted with dp2px where used; durations are in milliseconds.
     */
    companion object {
        const val ANIM_DURATION: Long = 400L
        const val TEXT_OFFSET: Int = 16
        const val TOAST_OFFSET: Int = 56
        const val GIF_IMAGE_VIEW_STANDARD: Int = 640
        const val GIF_IMAGE_VIEW_SMALL_SIZE: Int = 170
        const val HAPTIC_DURATION: Long = 500L
        const val HAPTIC_CORRECT_ANSWER_SINGLE_SHOT_DURATION: Long = 250L
        const val HAPTIC_INCORRECT_ANSWER_SINGLE_SHOT_DURATION: Long = 160L
        const val HAPTIC_AMPLITUDES: Int = 100
        const val HAPTIC_TIMINGS: Long = 50L
        const val QUIZ_CORRECT_RESOURCE_KEY = "correct"
        const val QUIZ_INCORRECT_RESOURCE_KEY = "incorrect"
        const val QUIZ_LUCKY_BOX_RESOURCE_KEY = "luckybox"
    }

    init {
        // On devices the extension reports as lower than GIF_IMAGE_VIEW_STANDARD, the GIF view
        // shrinks to a 170dp square.
        if (checkDeviceHeightLowerThenParam(GIF_IMAGE_VIEW_STANDARD)) {
            binding.gifIvAnswerResult.updateLayoutParams {
                width = DisplayUtils.dp2px(GIF_IMAGE_VIEW_SMALL_SIZE)
                height = DisplayUtils.dp2px(GIF_IMAGE_VIEW_SMALL_SIZE)
            }
        }
    }

    internal fun generateHapticCorrectAnswer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The haptic service is looked up through the Hilt entry point on every call; if no
            // lifecycle owner is found in the view tree, nothing vibrates.
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                val hapticService =
                    EntryPoints
                        .get(
                            context.applicationContext,
                            HapticEntryPoint::class.java,
                        ).hapticService
                // Both answer patterns share duration, timings and amplitude and differ only in
                // interval, 250ms here against 160ms for a wrong answer.
                hapticService.startVibratingWaveForm(
                    duration = HAPTIC_DURATION,
                    interval = HAPTIC_CORRECT_ANSWER_SINGLE_SHOT_DURATION,
                    timings = longArrayOf(HAPTIC_TIMINGS),
                    amplitudes = intArrayOf(HAPTIC_AMPLITUDES),
                )
            }
        }
    }

    internal fun generateHapticIncorrectAnswer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                val hapticService =
                    EntryPoints
                        .get(
                            context.applicationContext,
                            HapticEntryPoint::class.java,
                        ).hapticService
                hapticService.startVibratingWaveForm(
                    duration = HAPTIC_DURATION,
                    interval = HAPTIC_INCORRECT_ANSWER_SINGLE_SHOT_DURATION,
                    timings = longArrayOf(HAPTIC_TIMINGS),
                    amplitudes = intArrayOf(HAPTIC_AMPLITUDES),
                )
            }
        }
    }

    /**
     * The 56dp offset is converted to pixels before the message view gets it; point may be null
     * and is passed through unchanged.
     */
    internal fun showResultToast(point: Int?) {
        val toastOffset = DisplayUtils.dp2px(TOAST_OFFSET)
        binding.viewAnswerResultMessage.setPointText(point)
        binding.viewAnswerResultMessage.show(toastOffset)
    }

    suspend fun showQuizAnswerResult(
        stringDescription: String? = null,
        description: SpannableString? = null,
        isCorrectAnswer: String,
        callback: () -> Unit,
    ) {
        // The text is replaced only when a description is given, and stringDescription wins if
        // both are; otherwise the earlier text stays.
        if (isNotNull(stringDescription) || isNotNull(description)) {
            binding.tvAnswerResultDescription.text = (stringDescription ?: description)
        }
        // Resetting alpha and translation lets a repeated call replay the rise and fade from the
        // start position.
        binding.tvAnswerResultDescription.alpha = 0f
        binding.tvAnswerResultDescription.translationY = 0f
        // This suspends until the image flow's collection returns, so the text animation and the
        // callback wait for it.
        setImage(resultResourceMap[isCorrectAnswer])
        binding.tvAnswerResultDescription
            .animate()
            .translationY(-DisplayUtils.dp2px(TEXT_OFFSET).toFloat())
            .setDuration(ANIM_DURATION)
            .start()
        // animate() returns the view's single animator, so the fade runs alongside the 16dp rise,
        // both over 400ms.
        binding.tvAnswerResultDescription.animate().alpha(1f).setDuration(ANIM_DURATION).start()

        callback()
    }

    private class AnswerResultCollector(
        private val answerResultLayout: BenefitQuestionAnswerResultLayout,
    ) : FlowCollector<Drawable?> {
        override suspend fun emit(value: Drawable?) {
            // The view is made visible even when the flow emits null.
            answerResultLayout.binding.gifIvAnswerResult.isVisible = true

            value?.let { drawable ->
                answerResultLayout.binding.gifIvAnswerResult.setImageDrawable(drawable)
                (drawable as? GifDrawable)?.run {
                    answerResultLayout.binding.gifIvAnswerResult.isVisible = true
                    // reset rewinds to the first frame so a reused GIF plays from the start each
                    // time it is shown.
                    this.reset()
                    this.start()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The fail image plays the incorrect-answer pattern; any other result
                        // plays the correct-answer pattern.
                        if (answerResultLayout.currentImageResource == R.drawable.gif_benefit_question_fail) {
                            answerResultLayout.generateHapticIncorrectAnswer()
                        } else {
                            answerResultLayout.generateHapticCorrectAnswer()
                        }
                    }
                    // If the GIF has already played all its loops, the layout is hidden at once
                    // rather than waiting for the listener.
                    if (loopCount != 0 && currentLoop >= loopCount) {
                        answerResultLayout.binding.gifIvAnswerResult.isGone = true
                        answerResultLayout.isGone = true
                    }
                    // A listener is added on each emitted GifDrawable; when a loop completes, the
                    // image and the whole layout are hidden.
                    addAnimationListener {
                        answerResultLayout.binding.gifIvAnswerResult.isGone = true
                        answerResultLayout.isGone = true
                    }
                }
            }
        }
    }

    suspend fun setImage(imageResource: Int?) {
        // A null resource, as from an unknown result key, skips loading entirely.
        imageResource?.run {
            currentImageResource = this
            GlideCallbackFlow
                .getGlideCallbackFlowWithResource(
                    context = context,
                    targetView = binding.gifIvAnswerResult,
                    imageRes = this,
                    requestOptions = ImageRequestOptions.requestOption,
                ).collect(AnswerResultCollector(this@BenefitQuestionAnswerResultLayout))
        }
    }

    fun hide() {
        binding.root.isVisible = false
    }

    suspend fun show(
        userAnswer: Int,
        correctAnswer: Int?,
        resultLayoutShowDuration: Long = 2400L,
        entryCount: Int,
        remainingCount: Int,
        nearestCount: Int?,
        point: Int,
        onShowComplete: () -> Unit,
    ) {
        // True only for a correct answer given while remainingCount equals nearestCount, e.g.
        // remaining 3, nearest 3, answer 2 of correct 2; a null nearestCount or null correctAnswer
        // gives false.
        val isHasTimeArgument: Boolean =
            nearestCount != null &&
                (
                    remainingCount == nearestCount &&
                        correctAnswer != null &&
                        correctAnswer == userAnswer
                )
        // The closure object is the coroutine body, run on the main dispatcher; show suspends
        // until it returns.
        withContext(
            Dispatchers.Main,
            BenefitQuestionAnswerResultLayoutShowClosure2(
                correctAnswer,
                userAnswer,
                this,
                remainingCount,
                entryCount,
                resultLayoutShowDuration,
                isHasTimeArgument,
                point,
                onShowComplete,
            ),
        )
    }
}
