/*
 * Intro overlay that shows a guide sentence, rising and fading in, with a GIF, then waits and
 * hides itself. show() is a suspend function, so the caller stays suspended for showDelayTime
 * until the view is gone. onTouchEvent consumes every touch that reaches the overlay, so it does
 * not pass to views behind it.
 */
package com.dradalia.talsaro.ads.custom

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.BenefitQuizIntroBinding
import ads.ImageRequestOptions
import com.bumptech.glide.Glide
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import util.DisplayUtils
import kotlinx.coroutines.delay

class BenefitQuizIntroView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = BenefitQuizIntroBinding.inflate(LayoutInflater.from(context), this, true)


    private fun setImage(res: Int) {
        Glide.with(binding.ivBenefitQuizIntro).asGif().load(res).apply(ImageRequestOptions.requestOption).listener(GifRequestListener()).into(binding.ivBenefitQuizIntro)
    }

    fun hide() {
        visibility = View.GONE
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    /**
     * The guide names the next streak, missionRemainingCount + 1, and nextBonusInterval == 1
     * counts as a random-box step. Example: count 2 with interval 1 gives the random-box text for
     * 3 and the intro GIF; with interval 4 it gives the current-victory text for 3, the victory
     * GIF and tvRemainingCount 3. A count of 0 gives the intro text and the intro GIF.
     */
    suspend fun show(
        missionRemainingCount: Int, nextBonusInterval: Int, showDelayTime: Long = 2000
    ) {
        val isRandomBox = nextBonusInterval == 1
        visibility = View.VISIBLE
        binding.tvVictoryGuide.text = run {
            val victoryText = context.getString(
                StringResourceIds.benefit_question_victory_num_text, missionRemainingCount + 1
            )
            if (missionRemainingCount > 0) {
                if (isRandomBox) {

                    context.getString(
                        StringResourceIds.benefit_question_random_box_reward_text, victoryText
                    )
                } else {

                    context.getString(
                        StringResourceIds.benefit_question_current_victory_text, victoryText
                    )
                }.let {
                    // Highlights the victory count inside the guide text
                    val fullText = it
                    val spannableString = SpannableStringBuilder(fullText)

                    val start = fullText.indexOf(victoryText)
                    val end = start + victoryText.length

                    // If the template lacks victoryText, indexOf returns -1 and no color is
                    // applied.
                    if (start >= 0 && end <= fullText.length) {
                        spannableString.setSpan(
                            ForegroundColorSpan(context.getColor(ColorResourceIds.b600)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    spannableString
                }
            } else {
                SpannableStringBuilder(context.getString(StringResourceIds.benefit_question_victory_intro_text))
            }
        }

        binding.tvVictoryGuide.let {
            // Cancelling and resetting lets a repeated show() start from the same state: it rises
            // 16 dp and fades from 0 to 1 over 400 ms, with no explicit start() call needed.
            it.animate().cancel()
            it.translationY = 0f
            it.alpha = 0f

            it.animate().translationY(-DisplayUtils.dp2px(GUIDE_TEXT_EASY_IN_TRANSLATE_Y).toFloat())
                .alpha(GUIDE_TEXT_EASY_IN_FADE_IN_ALPHA).setDuration(GUIDE_TEXT_EASY_IN_DURATION)

        }
        setImage(
            if (missionRemainingCount == 0 || isRandomBox) {
                DrawableResourceIds.gif_benefit_quiz_intro
            } else {
                DrawableResourceIds.gif_benefit_quiz_intro_victory
            }
        )

        if (!isRandomBox && missionRemainingCount > 0){
            binding.tvRemainingCount.text = (missionRemainingCount + 1).toString()
        }
        // If the coroutine is cancelled during the delay, delay throws and hide() is skipped, so
        // the overlay stays visible.
        delay(showDelayTime)
        hide()
    }

    companion object {
        const val GUIDE_TEXT_EASY_IN_TRANSLATE_Y = 16
        const val GUIDE_TEXT_EASY_IN_FADE_IN_ALPHA = 1f

        const val GUIDE_TEXT_EASY_IN_DURATION = 400L
    }
}
