/*
 * Shows quiz answer choices in a RecyclerView, either as text rows for the multiple type or as O/X
 * images for the "ox" type, chosen by quizType in both onCreateViewHolder and onBindViewHolder. A
 * tap goes through throttleSubmitAnswer, which stores the choice and fires onItemClick only while
 * clickable. Each bind builds an AnimatorSet that reveals the row and, for ox rows, adds an
 * endless bobbing motion, then keeps it in animators. The host drives those sets through start,
 * pause, resume and stop. quizType must be set before views are created, because holders are cast
 * to the type it implies.
 */
package com.dradalia.talsaro.ads.custom

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractAnswerItemBinding
import app.databinding.AnswerOxItemBinding
import com.talsaro.common.ext.makeValueAnimatorWithPercentage
import com.talsaro.common.ext.throttleFirst
import com.talsaro.platform.media.LogMessageFunction
import com.dradalia.talsaro.R
import logging.LazyLogFacade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AnswerItemAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal val tag : String = this::class.java.simpleName
    private val items = arrayListOf<QuizAnswerItem>()
    var mSelectedAnswer : QuizAnswerItem? = null
    /**
     * Each bind appends one set here, and only stopItemAnimation empties the list. Rebinding the
     * same position therefore adds another set rather than replacing the old one.
     */
    private val animators = arrayListOf<AnimatorSet>()

    var onItemClick : (() -> Unit)? = null
    /**
     * Any value other than "ox" is handled as multiple choice, including this default.
     */
    private var quizType : String = "multiple"
    /**
     * Starts false, so taps are ignored until the host calls setIsItemClickable(true).
     */
    private var isItemClickable : Boolean = false

    /**
     * Holds the tallest tvAnswer height in pixels measured so far, or null before the first
     * measure.
     */
    internal var lastPosition : Int? = null

    /**
     * The block is wrapped by throttleFirst with a 300 ms window and an IO-dispatcher scope.
     * isItemClickable is checked when the block runs, so taps made while disabled leave
     * mSelectedAnswer unchanged.
     */
    internal val throttleSubmitAnswer : (QuizAnswerItem?) -> Unit =
        throttleFirst(300L, CoroutineScope(Dispatchers.IO)) { answer : QuizAnswerItem? ->
            if (isItemClickable) {
                mSelectedAnswer = answer
                onItemClick?.invoke()
            }
        }

    val selectedAnswer : QuizAnswerItem?
        get() = mSelectedAnswer

    fun setQuizType(quizType : String) {
        this.quizType = quizType
    }

    fun setIsItemClickable(isItemClickable : Boolean) {
        this.isItemClickable = isItemClickable
    }

    /**
     * Appends without notifying the adapter, so callers must trigger a refresh for new rows to
     * appear.
     */
    fun addItems(items : List<QuizAnswerItem>) {
        this.items.addAll(items)
    }

    /**
     * Cancels and discards all item animations before dropping the items, and also sends no notify
     * call.
     */
    fun clearItems() {
        this.stopItemAnimation()
        items.clear()
    }

    inner class PrimaryAnswerViewHolder(val binding : AbstractAnswerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // getItem uses getOrNull, so a NO_POSITION (-1) from a holder that is no longer
                // bound yields null instead of throwing.
                throttleSubmitAnswer(getItem(bindingAdapterPosition))
            }
        }

        fun onBind(item : QuizAnswerItem?) {

            binding.tvAnswer.text = item?.answerText ?: ""

        }
    }

    inner class SecondaryAnswerViewHolder(private val binding : AnswerOxItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                throttleSubmitAnswer(getItem(bindingAdapterPosition))
            }
        }

        fun onBind(item : QuizAnswerItem?) {

            // Id 1 shows the O image and id 2 the X image. Other ids and a null item set nothing.
            when(item?.id) {
                1 -> binding.ivAnswer.setImageResource(R.drawable.img_quiz_o)
                2 -> binding.ivAnswer.setImageResource(R.drawable.img_quiz_x)
            }

        }
    }

    /**
     * Shrinks the view to 95% over 200 ms; startScaleUpAnim returns it to 1.0 over the same
     * duration.
     */
    internal fun startScaleDownAnim(view : View) {
        view.animate().scaleX(GRID_ITEM_ANIM_SCALE_DOWN).scaleY(GRID_ITEM_ANIM_SCALE_DOWN).setDuration(GRID_ITEM_ANIM_SCALE_DURATION).start()
    }

    internal fun startScaleUpAnim(view : View) {
        view.animate().scaleX(GRID_ITEM_ANIM_SCALE_UP).scaleY(GRID_ITEM_ANIM_SCALE_UP).setDuration(GRID_ITEM_ANIM_SCALE_DURATION).start()
    }

    fun getItem(position: Int): QuizAnswerItem? {
        return items.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // A position outside items binds nothing and creates no animator.
        getItem(position)?.let { item ->

            var itemAnimDuration = LIST_ITEM_ANIM_START_DELAY
            val transitionY: Float

            if (quizType == "ox") {
                (holder as SecondaryAnswerViewHolder).onBind(getItem(position))

                // OX 유형
                transitionY = LIST_OX_ITEM_TRANSLATE_Y_OFFSET

            } else {

                // 객관식 유형
                (holder as PrimaryAnswerViewHolder).onBind(items.getOrNull(position))

                val measuredHeight = holder.binding.tvAnswer

                // The read is posted so the height is taken after layout. Only a strictly greater
                // height updates lastPosition and rebinds every row through notifyDataSetChanged,
                // so the rebinds stop once the tallest row has been recorded.
                measuredHeight.post { val height = measuredHeight.height; if (height > (lastPosition ?: 0)) { lastPosition = height; notifyDataSetChanged(); LazyLogFacade.debug(tag) { "[BenefitQuestion] updateItemHeight $height" } } }

                // Staggers multiple-choice rows. For example, position 2 starts after 200 + 100 *
                // 2 = 400 ms, while ox rows all start after 200 ms.
                itemAnimDuration += LIST_ITEM_ANIM_INTERVAL_DURATION * position
                transitionY = LIST_MULTIPLE_ITEM_TRANSLATE_Y_OFFSET
            }

            // The row starts transparent. Nothing here starts the set, so the row stays hidden
            // until startItemAnimation runs it.
            holder.itemView.alpha = 0f

            val revealUpDownSet = AnimatorSet()

            val revealAnimator = makeValueAnimatorWithPercentage(itemAnimDuration, LIST_ITEM_ANIM_DURATION, { newValue : Any ->
                val percent : Float = newValue.toString().toFloat() / 100f
                // Fades the item in while it slides from transitionY below into place.
                holder.itemView.alpha = percent
                // Example: at 50 percent with a transitionY of 40, alpha is 0.5 and translationY
                // is 40 * 0.5 = 20.
                holder.itemView.translationY = transitionY * (1f - percent)
            })

            if (quizType == "ox") {

                // O (id 1) first moves up by the range and every other item moves down, so an O
                // row and an X row bob in opposite directions.
                val moveValue = if (item.id == 1) -GRID_ITEM_UP_DOWN_RANGE else GRID_ITEM_UP_DOWN_RANGE

                // After a 500 ms delay, slides over 400 ms from rest to its first extreme.
                val upDownScaleAnimator = ValueAnimator.ofFloat(0f, moveValue).apply {
                    startDelay = GRID_ITEM_ANIM_START_DELAY
                    duration = GRID_ITEM_ANIM_FIRST_DURATION
                    interpolator = LinearInterpolator()
                    addUpdateListener { holder.itemView.translationY = it.animatedValue as Float }
                }

                // Then swings between the two extremes every 800 ms with no end, reversing each
                // time, until stopItemAnimation cancels the set.
                val upDownSetAnimator = ValueAnimator.ofFloat(moveValue, -moveValue).apply {
                    duration = GRID_ITEM_ANIM_DURATION
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                    repeatMode = ValueAnimator.REVERSE
                    addUpdateListener { holder.itemView.translationY = it.animatedValue as Float }
                }

                // Played in sequence so the bobbing begins only after the reveal finishes. All
                // three write translationY, so running them together would make them overwrite
                // each other.
                revealUpDownSet.playSequentially(revealAnimator, upDownScaleAnimator, upDownSetAnimator)

            } else {
                revealUpDownSet.play(revealAnimator)
            }

            animators.add(revealUpDownSet)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Decides by quizType, not viewType, so all rows share one holder class. Changing quizType
        // after holders exist makes the casts in onBindViewHolder throw ClassCastException.
        return if (quizType == "ox") {
            SecondaryAnswerViewHolder(
                AnswerOxItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            PrimaryAnswerViewHolder(
                AbstractAnswerItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            )
        }
    }


    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {

        // Cancels the infinite animators when the list detaches, so they stop driving views that
        // are no longer shown.
        this.stopItemAnimation()

        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun pauseItemAnimation() {
        for (animator in animators) {
            animator.pause()
        }
    }

    fun resumeItemAnimation() {
        for (animator in animators) {
            animator.resume()
        }
    }

    fun startItemAnimation() {
        if(animators.isNotEmpty()) for (animator in animators) {
            animator.start()
        }
    }

    /**
     * Listeners are removed before cancel so no callbacks fire during cleanup. The list is then
     * emptied so later start, pause or resume calls skip the cancelled sets.
     */
    fun stopItemAnimation() {
        for (animator in animators) {
            animator.removeAllListeners()
            animator.cancel()
        }
        animators.clear()
    }

    companion object {

        const val LIST_ITEM_ANIM_DURATION = 700L

        const val LIST_ITEM_ANIM_START_DELAY = 200L

        const val LIST_ITEM_ANIM_INTERVAL_DURATION = 100L

        /**
         * These offsets are not constants: each is computed once, on first access, by invoking the
         * given LogMessageFunction.
         */
        val LIST_OX_ITEM_TRANSLATE_Y_OFFSET : Float by lazy(LogMessageFunction(12) as () -> Float)
        val LIST_MULTIPLE_ITEM_TRANSLATE_Y_OFFSET : Float by lazy(LogMessageFunction(13) as () -> Float)
        val GRID_ITEM_UP_DOWN_RANGE : Float by lazy(LogMessageFunction(14) as () -> Float)

        const val GRID_ITEM_ANIM_SCALE_UP =
            1.0f

        const val GRID_ITEM_ANIM_SCALE_DOWN =
            0.95f

        const val GRID_ITEM_ANIM_FIRST_DURATION = 400L

        const val GRID_ITEM_ANIM_START_DELAY = 500L

        const val GRID_ITEM_ANIM_SCALE_DURATION = 200L

        const val GRID_ITEM_ANIM_DURATION = 800L
    }

}
