/*
 * Hosts a quiz popup made of a title, a subtitle, an optional top image, an answer list backed by
 * AnswerItemAdapter and a participant count. Callers set the quiz type before setLayoutManager,
 * because the layout manager and spacing depend on it; they then supply items and texts and start
 * the fade-in animations. Two layout checks keep the popup readable: one pins the participant text
 * to the popup bottom once it reaches it, and adjustTitleAndAnswer moves the answers below the
 * title when the two overlap on screen. Item clicks pass through onItemClick, and the chosen
 * answer is read back from the adapter.
 */
package com.dradalia.talsaro.ads.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import ads.ImageRequestOptions
import app.databinding.BenefitQuestionBinding
import com.talsaro.common.glide.GlideCallbackFlow
import com.dradalia.talsaro.DimenIds
import com.dradalia.talsaro.StringResourceIds
import logging.LazyLogFacade
import util.DisplayUtils
import java.text.NumberFormat
import java.util.Locale

class BenefitQuestionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val TAG = this::class.java.simpleName
    val binding: BenefitQuestionBinding
    var adapter: AnswerItemAdapter

    var onItemClick: (() -> Unit)? = null

    private var quizType = QUIZ_TYPE_MULTIPLE

    /**
     * Built on first start, it fades the title and subtitle together from transparent to opaque
     * over 500 ms after a 100 ms delay.
     */
    private val titleAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = TITLE_ANIM_DURATION
            startDelay = LIST_ITEM_INTERVAL_DURATION
            addUpdateListener {
                with(it.animatedValue as Float) {
                    binding.tvSubTitle.alpha = this
                    binding.tvTitle.alpha = this
                }
            }
        }
    }
    /**
     * Fades in the participant count over 400 ms after the same 100 ms delay.
     */
    private val participantAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = PARTICIPANT_ANIM_DURATION
            startDelay = LIST_ITEM_INTERVAL_DURATION
            addUpdateListener {
                binding.tvParticipant.alpha = it.animatedValue as Float
            }
        }
    }

    init {
        // Inflating first is required, because the adapter wiring and listeners below all reach
        // views through binding.
        binding = BenefitQuestionBinding.inflate(LayoutInflater.from(context), this, true)
        adapter = AnswerItemAdapter(context)
        val globalLayoutListener = AdjustLayoutListener(this)
        // Re-checks the participant text against the popup's bottom on each layout until the
        // margin has been added.
        val layoutChangeListener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
            ) {
                if (checkNeedToAddBottomMargin()) v.removeOnLayoutChangeListener(this)
            }
        }

        // Reads onItemClick at click time, so the callback can be assigned after construction.
        adapter.onItemClick = {
            onItemClick?.invoke()
        }

        binding.recyclerViewQuestions.adapter = adapter
        binding.recyclerViewQuestions.isNestedScrollingEnabled = false
        // AdjustLayoutListener is registered on the answer list's tree observer for every global
        // layout pass.
        binding.recyclerViewQuestions.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        // With no item animator, changes to the answer list are not animated by RecyclerView.
        binding.recyclerViewQuestions.itemAnimator = null

        binding.tvParticipant.addOnLayoutChangeListener(layoutChangeListener)

        // Texts start fully transparent so that the animators can fade them in.
        binding.tvSubTitle.alpha = 0f
        binding.tvTitle.alpha = 0f
        binding.tvParticipant.alpha = 0f
    }

    /**
     * When the participant text reaches the popup's bottom, lets the popup wrap its content,
     * pins the participant text to the popup bottom and moves the answers to the top.
     * Returns whether the margin was added.
     */
    internal fun checkNeedToAddBottomMargin(): Boolean {
        // The participant bottom is in its parent's coordinates and is compared with the popup's
        // measured height, so a bottom of 820 against a height of 800 triggers the change.
        if (binding.tvParticipant.bottom >= binding.layoutPopup.measuredHeight) {
            val bottomMargin = context.resources
                .getDimensionPixelSize(DimenIds.ads_benefit_question_bottom_margin)
            val popupLayoutParams = binding.layoutPopup.layoutParams
            popupLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.layoutPopup.layoutParams = popupLayoutParams

            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.layoutPopup)
            constraintSet.connect(
                binding.tvParticipant.id,
                ConstraintSet.BOTTOM,
                binding.layoutPopup.id,
                ConstraintSet.BOTTOM,
                bottomMargin
            )
            // A vertical bias of 0 pushes the answer list to the top of its constraint range.
            constraintSet.setVerticalBias(binding.recyclerViewQuestions.id, 0f)
            constraintSet.applyTo(binding.layoutPopup)
            return true
        }
        return false
    }

    fun adjustTitleAndAnswer() {
        // Both views are measured in screen coordinates, so the two rectangles are comparable
        // whatever their parents.
        val titleLocation = IntArray(2).also { binding.tvTitle.getLocationOnScreen(it) }
        val answerLocation =
            IntArray(2).also { binding.recyclerViewQuestions.getLocationOnScreen(it) }

        val titleRect = Rect(
            titleLocation[0], titleLocation[1],
            titleLocation[0] + binding.tvTitle.measuredWidth,
            titleLocation[1] + binding.tvTitle.measuredHeight
        )
        val answerRect = Rect(
            answerLocation[0], answerLocation[1],
            answerLocation[0] + binding.recyclerViewQuestions.measuredWidth,
            answerLocation[1] + binding.recyclerViewQuestions.measuredHeight
        )

        // intersect returns true only on overlap and shrinks titleRect to the shared area. A title
        // spanning y 100 to 160 and answers starting at y 150 overlap, so the answers move.
        if (titleRect.intersect(answerRect)) {
            moveQuestionsBelowTitle()
        }
    }

    fun moveQuestionsBelowTitle() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layoutPopup)

        constraintSet.connect(
            binding.recyclerViewQuestions.id,
            ConstraintSet.TOP,
            binding.tvTitle.id,
            ConstraintSet.BOTTOM
        )

        // Dropping the bottom constraint lets the list hang from the title instead of also being
        // pulled toward its old bottom anchor.
        constraintSet.clear(binding.recyclerViewQuestions.id, ConstraintSet.BOTTOM)
        constraintSet.applyTo(binding.layoutPopup)
    }

    val userSelectAnswer: QuizAnswerItem?
        get() = adapter.selectedAnswer

    fun initItems(items: List<QuizAnswerItem>) {
        adapter.addItems(items)
    }

    fun onStartAnimation() {
        LazyLogFacade.d(TAG) { "Start quiz item animation" }
        titleAnimator.start()
        adapter.startItemAnimation()
        participantAnimator.start()
    }

    fun onStopAnimation() {
        titleAnimator.cancel()
        participantAnimator.cancel()
        adapter.stopItemAnimation()
    }

    /**
     * Reads quizType, so setQuizType must run first. Multiple-choice uses a single column, and OX
     * uses a two-column grid with GRID_ITEM_MARGIN on both sides.
     */
    fun setLayoutManager(itemSize: Int) {
        with(binding.recyclerViewQuestions) {
            if (quizType == QUIZ_TYPE_MULTIPLE) {
                layoutManager = LinearLayoutManager(context)
            } else {
                layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                    it.rightMargin = GRID_ITEM_MARGIN
                    it.leftMargin = GRID_ITEM_MARGIN
                }
                layoutManager = GridLayoutManager(context, 2)
            }
            // Spacing uses ITEM_MARGIN converted from dp and depends on quizType; each call adds
            // another decoration.
            addItemDecoration(
                AnswerItemSpacingDecoration(
                    itemSize,
                    DisplayUtils.dp2px(ITEM_MARGIN),
                    quizType
                )
            )
        }
    }

    fun setParticipant(participant: Long) {
        // Locale.US grouping formats 12345 as 12,345 whatever the device locale.
        val participant = NumberFormat.getNumberInstance(Locale.US).format(participant)
        binding.tvParticipant.text =
            context.getString(StringResourceIds.benefit_induce_participant_count, participant)
    }

    fun setQuizType(quizType: String?) {
        LazyLogFacade.d(TAG) { "QuizType: $quizType" }
        // Any value other than "ox", including null, falls back to multiple.
        this.quizType = if (quizType == QUIZ_TYPE_OX) QUIZ_TYPE_OX else QUIZ_TYPE_MULTIPLE
        adapter.setQuizType(this.quizType)
    }

    fun setSubTitle(subTitle: String) {
        binding.tvSubTitle.text = subTitle
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * Suspends while collecting the image load flow; each emission re-runs the overlap check
     * against the title's current position.
     */
    suspend fun setTopImage(imageUrl: String?) {
        binding.ivQuestion.visibility = View.VISIBLE
        GlideCallbackFlow.getGlideCallbackFlow(
            context, binding.ivQuestion, imageUrl, null, ImageRequestOptions.requestOption
        ).collect {
            adjustTitleAndAnswer()
        }
    }

    companion object {
        const val QUIZ_TYPE_MULTIPLE = "multiple"
        const val QUIZ_TYPE_OX = "ox"

        const val ITEM_MARGIN = 12
        const val TITLE_ANIM_DURATION = 500L
        const val PARTICIPANT_ANIM_DURATION = 400L
        const val LIST_ITEM_INTERVAL_DURATION = 100L

        /**
         * Converted from dp on first access rather than when the class loads.
         */
        val GRID_ITEM_MARGIN: Int by lazy { DisplayUtils.dp2px(ITEM_MARGIN) }
    }
}
