/*
 * A card that slides up to show the points earned and slides back down to hide. show lifts it by
 * its own height plus offSetY, and hide returns translationY to 0 after a delay. Nothing is shown
 * until setPointText has set a message.
 */
package com.dradalia.talsaro.ads.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.databinding.BenefitQuestionResultToastBinding
import com.dradalia.talsaro.StringResourceIds

class BenefitQuestionResultToastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    val binding: BenefitQuestionResultToastBinding =
        BenefitQuestionResultToastBinding.inflate(LayoutInflater.from(context), this, true)

    private val showListener = ToastHideListener(this)
    private val hideListener = ToastAnimatorListener(this)

    /**
     * Defaults to a 1200 ms pause before sliding back, and each slide takes
     * TRANSLATE_ANIM_DURATION.
     */
    fun hide(startDelay: Long = 1200L) {
        this@BenefitQuestionResultToastView
            .animate()
            .setStartDelay(startDelay)
            .translationY(0f)
            .setDuration(TRANSLATE_ANIM_DURATION)
            .setListener(
                hideListener
            )
    }

    override fun onDetachedFromWindow() {
        // The listener is cleared before cancel so that the cancellation is not reported to it
        // after detach.
        this@BenefitQuestionResultToastView.animate().setListener(null)
        this@BenefitQuestionResultToastView.animate().cancel()
        super.onDetachedFromWindow()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        binding.root.setOnClickListener(l)
    }

    fun setPointText(point: Int?) {
        // Null, zero or negative points leave the previous text untouched.
        if (point == null || point <= 0) {
            return
        }
        binding.tvResultMessage.text = context.getString(
            StringResourceIds.benefit_question_complete_toast_message,
            point
        )
    }

    fun show(offSetY: Int) {
        // With no message text the card stays hidden.
        if (binding.tvResultMessage.text.isNullOrEmpty()) return
        this@BenefitQuestionResultToastView.visibility = VISIBLE
        this@BenefitQuestionResultToastView
            .animate()
            .setStartDelay(0L)
            .translationY(-(this@BenefitQuestionResultToastView.height + offSetY).toFloat())
            .setDuration(TRANSLATE_ANIM_DURATION)
            .setListener(
                showListener
            )
    }

    companion object {
        const val TRANSLATE_ANIM_DURATION = 400L
    }
}
