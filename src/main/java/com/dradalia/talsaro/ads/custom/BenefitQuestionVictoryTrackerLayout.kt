/*
 * Renders a horizontal strip of streak cells for the benefit quiz, together with a badge, a
 * random-box title, an alarm button and a quiz-open timer, and drives the streak animation that
 * follows. show() is the entry point: it rebuilds the adapter list through createVictoryModel,
 * stores the callbacks and the notification check, and fills the text views. When the mission is
 * not complete it hands off to a layout listener; otherwise it may open the alarm sheet at once.
 * The animation runs from startAnimation through VictoryTrackerAction steps 0 and 1 to
 * playRandomBoxAnimation, whose end listener may open the alarm sheet. alarmButtonStateFlow is the
 * shared alarm state, read by the visibility logic and by the click handler.
 */
package com.dradalia.talsaro.ads.custom

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.res.Configuration
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BenefitQuestionVictoryTrackerBinding
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.flowClick
import com.talsaro.common.ext.throttleFirst
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.widget.ads.AlarmNoticeBottomSheet
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import util.StringHelper

class BenefitQuestionVictoryTrackerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached during construction, and public because the timer closure and
     * VictoryTrackerAction reach into its views directly.
     */
    val binding = BenefitQuestionVictoryTrackerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Lazy, but the init block reads it, so it is created during construction; show() rebuilds
     * dataList, and the animation steps read it.
     */
    private val adapterVictory by lazy { VictoryListAdapter(context) }
    var onUpdateAutoShowDate: (() -> Unit)? = null
    /**
     * Set by show(), and invoked when the alarm sheet's confirm button is clicked.
     */
    var onClickConfirmAlarmBottomSheet: (() -> Unit)? = null
    /**
     * Holds the coroutine started by startTimer so a caller can cancel the collection; it stays
     * null when no lifecycle owner was found.
     */
    internal var timerJob: Job? = null
    /**
     * Stored by show(); startTimer takes its flow as an argument instead of reading this field.
     */
    internal var timerFlow: Flow<String?>? = null

    /**
     * The last sheet created by showAlarmBottomSheet, kept so that a second open is refused while
     * it is showing and so that it can be dismissed.
     */
    var benefitAlarmBottomSheet: AlarmNoticeBottomSheet? = null
    /**
     * Supplied by show(); while it is null, setupAlarmVisibility treats notifications as not
     * possible.
     */
    private var isPossibleNotification: (() -> Boolean)? = null
    /**
     * Whether the user has the quiz alarm on: written from the UI model in setBenefitQuizUi, read
     * by setupAlarmVisibility and the click handler, and collected by setQuizAlarmButtonUI.
     */
    val alarmButtonStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)


    init {
        // Consuming every touch keeps the user from scrolling the list, so it moves only through
        // scrollToPosition and the animation's scrollBy calls.
        binding.rvVictory.setOnTouchListener { _, _ -> true }
        binding.rvVictory.adapter = adapterVictory
        binding.rvVictory.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    companion object {
        const val PLAY_ANIMATION_LIST_COUNT = 5 // 애니메이션 있는 경우 리스트 개수
        const val NOT_ANIMATION_LIST_COUNT = 4 // 애니메이션 없는 경우 리스트 개수
        const val PLAY_ANIMATION_CENTER_INDEX = 2 // 애니메이션 있는 경우 센터 위치
        const val NOT_ANIMATION_CENTER_INDEX = 1 // 애니메이션 없는 경우 센터 위치
        const val LIST_MOVE_ANIMATION_DURATION = 500L
        const val RANDOM_BOX_SCALE_RATIO = 1.2f
        const val RANDOM_BOX_ANIMATION_DURATION = 200L
        /**
         * Equal to the 500 ms list-move duration, so the first scale-up of the random box is held
         * back by that long.
         */
        const val ANIMATION_RANDOM_BOX_PRE_DELAY = LIST_MOVE_ANIMATION_DURATION
        /**
         * show() plays the animation only when remainingCount is at least this and the mission is
         * not complete.
         */
        const val MIN_STREAK_REQUIRED_FOR_ANIMATION = 2

        /**
         * Builds the cell at position targetIndex of a strip listCount long whose center is sn.
         * When there are no bonus intervals, cells after the center get -1, except the cell at
         * listCount - 2, which gets remainingCount + nextBonusInterval - 1. Every other cell gets
         * remainingCount + targetIndex, plus one more when remainingCount is 0 or less. Example
         * without animation: 4 cells, center 1, remainingCount 3, no bonus intervals and
         * nextBonusInterval 5 give the counts 3, 4, 7, -1.
         */
        internal fun createVictoryModel(
            isAnimationPlaying: Boolean,
            listCount: Int,
            targetIndex: Int,
            sn: Int,
            uiModel: BenefitQuizVictoryUiModel,
        ): com.dradalia.talsaro.ads.custom.VictoryModel {
            var victoryCount = if (sn < targetIndex && uiModel.bonusInterval.isEmpty()) {
                if (targetIndex == listCount - 2) {
                    uiModel.remainingCount + (uiModel.nextBonusInterval ?: 0) - 1
                } else {
                    -1
                }
            } else if (uiModel.remainingCount > 0) {
                uiModel.remainingCount + targetIndex
            } else {
                uiModel.remainingCount + targetIndex + 1
            }

            // 애니메이션 재생 시 한 칸 앞의 횟수부터 표시
            if (isAnimationPlaying) {
                // Example with animation: 5 cells, center 2, remainingCount 3 and a non-empty
                // bonusInterval give 3..7, which become 2..6 here.
                victoryCount -= 1
            }

            return com.dradalia.talsaro.ads.custom.VictoryModel().apply {
                // The center cell is DOT only when there are no bonus intervals. Any other cell is
                // RANDOM_BOX when its count is negative, or when the count matches a bonus
                // interval value and differs from remainingCount; otherwise it is NORMAL. In the
                // example without animation the types are NORMAL, DOT, NORMAL, RANDOM_BOX, the
                // last because -1 fails the non-negative check.
                victoryType = when {
                    targetIndex != sn || uiModel.bonusInterval.isNotEmpty() -> {
                        if ((uiModel.bonusInterval.none { it.value == victoryCount } || victoryCount == uiModel.remainingCount)&&victoryCount>=0) {
                            VictoryModel.VictoryType.NORMAL
                        } else {
                            VictoryModel.VictoryType.RANDOM_BOX
                        }
                    }

                    else -> VictoryModel.VictoryType.DOT
                }
                this.victoryCount = victoryCount
                // Only the first cell can be selected, and only while the streak is positive.
                isSelected = (targetIndex == 0 && uiModel.remainingCount > 0)
            }
        }
    }

    /**
     * Applies the same rule as the end of show(): the sheet opens with showOnClose true only when
     * the user has not set the alarm and auto display is on. Called from the random-box animator
     * listener.
     */
    internal fun displayAlarmBottomSheetOnCondition(
        isUserSetAlarm: Boolean,
        alarmNoticeLink: String,
        isAutoDisplayAlarmBottomSheet: Boolean
    ) {
        if (!isUserSetAlarm && isAutoDisplayAlarmBottomSheet) {
            showAlarmBottomSheet(alarmNoticeLink, true)
        }
    }

    /**
     * Step 0 of VictoryTrackerAction reads the second cell, hence the two-item minimum. If no view
     * holder is bound at position 0, the safe-call chain ends and no later step runs.
     */
    fun startAnimation(uiModel: BenefitQuizVictoryUiModel) {
        if (adapterVictory.dataList.size < 2) return
        binding.rvVictory.scrollToPosition(0)
        val onProgressEnd = VictoryTrackerAction(this, 0, uiModel)
        // 첫 아이템의 프로그레스 애니메이션이 끝난 뒤 다음 단계 진행
        (binding.rvVictory.findViewHolderForAdapterPosition(0) as? VictoryViewHolder)
            ?.animateProgressBar()
            ?.addListener(EndActionListener(onProgressEnd))
    }

    /**
     * The alarm state goes into alarmButtonStateFlow before setupAlarmVisibility reads it.
     */
    private fun setBenefitQuizUi(uiModel: BenefitQuizVictoryUiModel) {
        setVictoryBadge(uiModel)
        setRandomBoxTitle(uiModel)

        val (isUserSetAlarm: Boolean, isUserSelectCorrectAnswer: Boolean) = uiModel.let { quizModel ->
            Pair(quizModel.isUserSetAlarm, quizModel.isCorrectAnswer)
        }

        alarmButtonStateFlow.value = isUserSetAlarm
        setupAlarmVisibility()

        setQuizAlarmText(isUserSelectCorrectAnswer)
        binding.tvQuizReviewContents.text = uiModel.quizReviewContents
    }

    /**
     * Also called by the timer closure for each non-null value other than "end". The normal-style
     * span covers the first nextQuizOpenTime.length characters of the formatted text. A null
     * result from makeSpannableString leaves the view empty.
     */
    internal fun setNewQuizTimeText(nextQuizOpenTime: String) {
        val highlightStringFormat = context.getString(StringResourceIds.benefit_question_new_quiz_timer)
            .format(nextQuizOpenTime)

        val timeText = StringHelper.makeSpannableString(
            context,
            highlightStringFormat,
            ResourceIds2.color_highlight,
            ResourceIds2.transparent,
            nextQuizOpenTime
        )
        timeText?.setSpan(
            StyleSpan(android.graphics.Typeface.NORMAL), 0, nextQuizOpenTime.length, 0
        )
        binding.tvQuizOpenTimer.text = timeText
    }


    private fun setQuizAlarmText(isUserSelectCorrectAnswer: Boolean) {
        binding.tvQuestionAlarm.text = if (isUserSelectCorrectAnswer) {
            context.getString(StringResourceIds.benefit_question_alarm_streak_reminder)
        } else {
            context.getString(StringResourceIds.benefit_question_alarm_quiz_dont_miss)
        }
    }

    /**
     * The wrong-answer text shows, with the subtitle hidden, whenever the streak is 0 or less.
     * With nextBonusInterval and a positive streak, the subtitle shows and the interval is grouped
     * by Korean locale rules (1000 becomes "1,000"). It is then put into the day-unit text and
     * into the correct-answer text, with bold over the first highlightText.length characters. With
     * no nextBonusInterval and a positive streak, the exception text shows.
     */
    private fun setRandomBoxTitle(uiModel: BenefitQuizVictoryUiModel) {
        val nextBonusInterval = uiModel.nextBonusInterval
        binding.tvRandomBoxTitle.text = if (nextBonusInterval != null) {
            if (uiModel.remainingCount < 1) {
                binding.tvRandomBoxSubTitle.isVisible = false
                context.getString(StringResourceIds.benefit_question_victory_wrong_contents)
            } else {
                binding.tvRandomBoxSubTitle.isVisible = true
                val formattedInterval = NumberFormat.getNumberInstance(Locale.KOREA).format(nextBonusInterval)
                val highlightText = context.getString(StringResourceIds.day_unit).format(formattedInterval)
                val highlightStringFormat =
                    context.getString(StringResourceIds.benefit_question_victory_correct_contents, highlightText)

                StringHelper.makeSpannableString(
                    context,
                    highlightStringFormat,
                    ResourceIds2.color_highlight,
                    ResourceIds2.transparent,
                    highlightText
                )?.apply {
                    setSpan(StyleSpan(android.graphics.Typeface.BOLD), 0, highlightText.length, 0)
                }
            }
        } else {
            when {
                uiModel.remainingCount > 0 -> {
                    binding.tvRandomBoxSubTitle.isVisible = true
                    context.getString(StringResourceIds.benefit_question_victory_exception_contents)
                }

                else -> {
                    binding.tvRandomBoxSubTitle.isVisible = false
                    context.getString(StringResourceIds.benefit_question_victory_wrong_contents)
                }
            }
        }
    }

    /**
     * A positive streak shows the success badge with the count in the b600/b50 style; zero or
     * below shows the fail badge in r600/r50.
     */
    private fun setVictoryBadge(uiModel: BenefitQuizVictoryUiModel) {
        when {
            uiModel.remainingCount > 0 -> {
                binding.tvVictoryBadge.text = context.getString(StringResourceIds.benefit_question_victory_success_badge)
                    .format(uiModel.remainingCount.toString())
                binding.tvVictoryBadge.setTextColor(ViewUtils.getColor(ResourceIds2.b600))
                binding.tvVictoryBadge.setBackgroundResource(DrawableResourceIds.shape_radius_999_b50)
            }

            else -> {
                binding.tvVictoryBadge.text = context.getString(StringResourceIds.benefit_question_victory_fail_badge)
                binding.tvVictoryBadge.setTextColor(ViewUtils.getColor(ResourceIds2.r600))
                binding.tvVictoryBadge.setBackgroundResource(DrawableResourceIds.shape_radius_999_r50)
            }
        }
    }

    /**
     * Pulses the cell background twice: wait 500 ms, scale to 1.2 in 200 ms, back to 1 in 200 ms,
     * then an alpha animation to 1 over 500 ms that acts as a pause when the view is already
     * opaque, then the cloned pulse, whose scale-up keeps the 500 ms start delay. That is about
     * 2.3 s in total. If the cell has no bound view holder, nothing plays and the end listener
     * never runs.
     */
    fun playRandomBoxAnimation(randomBoxPosition: Int, uiModel: BenefitQuizVictoryUiModel) {
        binding.rvVictory.findViewHolderForAdapterPosition(randomBoxPosition)?.itemView?.apply {
            val target = findViewById<ConstraintLayout>(ViewIds.layout_victory_bg)

            val scaleUp = ObjectAnimator.ofPropertyValuesHolder(
                target, PropertyValuesHolder.ofFloat("scaleX", RANDOM_BOX_SCALE_RATIO),
                PropertyValuesHolder.ofFloat("scaleY", RANDOM_BOX_SCALE_RATIO)
            ).apply {
                duration = RANDOM_BOX_ANIMATION_DURATION
                startDelay = ANIMATION_RANDOM_BOX_PRE_DELAY
            }

            val scaleDown = ObjectAnimator.ofPropertyValuesHolder(
                target, PropertyValuesHolder.ofFloat("scaleX", 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f)
            ).setDuration(RANDOM_BOX_ANIMATION_DURATION)

            val delayAnimation = ObjectAnimator.ofFloat(target, "alpha", 1f)
                .apply { duration = LIST_MOVE_ANIMATION_DURATION }

            val animatorSet = AnimatorSet().apply {
                playSequentially(
                    scaleUp,
                    scaleDown,
                    delayAnimation,
                    scaleUp.clone(),
                    scaleDown.clone(),
                )
                addListener(
                    BenefitQuestionVictoryTrackerLayoutAnimateRandomBoxesSimultaneouslyAnimatorSetClosure1x1x2(
                        this@BenefitQuestionVictoryTrackerLayout, uiModel
                    )
                )
            }
            animatorSet.start()
        }
    }

    /**
     * Index of the first RANDOM_BOX cell, or null when there is none, so the caller skips the box
     * animation.
     */
    fun findRandomBoxPosition() =
        adapterVictory.dataList.indexOfFirst { it.victoryType == VictoryModel.VictoryType.RANDOM_BOX }.let {
            if (it < 0) null else it
        }

    fun dismissBenefitAlarmBottomSheet() {
        benefitAlarmBottomSheet?.dismiss()
    }

    /**
     * The device-alarm prompt shows only when the alarm is on but notifications are not possible.
     * The quiz-open-time row shows only while the alarm is off, and the timer closure also writes
     * that row's visibility.
     */
    fun setupAlarmVisibility() {
        val canShowAlarm = isPossibleNotification?.invoke() == true
        binding.includedDeviceAlarmEnable.root.isVisible = !canShowAlarm && alarmButtonStateFlow.value

        binding.layoutQuizOpenTime.isVisible = !alarmButtonStateFlow.value
    }

    /**
     * Returns early while an earlier sheet is still showing. Otherwise a new sheet replaces the
     * stored one; showOnClose goes to VictoryDialogShowListener, and confirm forwards to
     * onClickConfirmAlarmBottomSheet.
     */
    fun showAlarmBottomSheet(alarmNoticeLink: String,
                             showOnClose: Boolean) {
        if (benefitAlarmBottomSheet?.isShowing == true) return

        benefitAlarmBottomSheet = AlarmNoticeBottomSheet(context, alarmNoticeLink).apply {
            setOnShowListener(VictoryDialogShowListener(showOnClose, this@BenefitQuestionVictoryTrackerLayout))
            setOnConfirmClickListener {
                this@BenefitQuestionVictoryTrackerLayout.onClickConfirmAlarmBottomSheet?.invoke()
            }
        }

        benefitAlarmBottomSheet?.show()
    }

    fun hide() {
        binding.root.isVisible = false
    }

    /**
     * Rebinds every cell for the new configuration and scrolls to the last one.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        adapterVictory.notifyDataSetChanged()
        binding.rvVictory.scrollToPosition(adapterVictory.dataList.size - 1)
    }
    /**
     * Rechecks the alarm rows, so a change in isPossibleNotification's result shows up on resume.
     */
    fun onResume() = setupAlarmVisibility()

    /**
     * Clicks pass through throttleFirst(1000L) into the closure, collected in the view tree's
     * lifecycle scope; nothing is wired while the view has no lifecycle owner.
     */
    fun setButtonAlarm(alarmNoticeLink : String){
        val lifecycle = this.findViewTreeLifecycleOwner()
        lifecycle?.lifecycleScope?.launch {
            binding.btnAlarm.flowClick().throttleFirst(1000L).onEach(
                BenefitQuestionVictoryTrackerLayoutSetButtonAlarmClosure1x1(
                    this@BenefitQuestionVictoryTrackerLayout, alarmNoticeLink
                )
            ).flowOn(Dispatchers.Main).launchIn(this)
        }
    }

    fun setDeviceAlarmSetting(onGoSetting: () -> Unit){
        binding.includedDeviceAlarmEnable.root.setOnClickListener { onGoSetting() }
    }


    /**
     * Collecting a StateFlow never completes, so this runs until the lifecycle scope is cancelled;
     * AlarmToggleCollector receives the current value and then each change.
     */
    fun setQuizAlarmButtonUI (){
        this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            alarmButtonStateFlow.collect(AlarmToggleCollector(this@BenefitQuestionVictoryTrackerLayout))
        }
    }

    /**
     * Example: remainingCount 3 with the mission incomplete plays the animation on a 5-cell strip
     * centered at 2, while remainingCount 1, or a complete mission, gives a static 4-cell strip
     * centered at 1. The callbacks are stored before setBenefitQuizUi, whose visibility step calls
     * isPossibleNotification.
     */
    internal fun show(
        isMissionComplete: Boolean,
        benefitQuizVictoryUiModel: BenefitQuizVictoryUiModel,
        timerFlow: Flow<String?>,
        onUpdateAutoShowDate: () -> Unit,
        showCTAButton: () -> Unit,
        isPossibleNotification: () -> Boolean,
        onClickConfirmAlarmBottomSheet: () -> Unit
    ) {
        isVisible = true
        binding.root.isVisible = true
        val streak = benefitQuizVictoryUiModel.remainingCount
        val isAnimationPlaying = !isMissionComplete && streak >= MIN_STREAK_REQUIRED_FOR_ANIMATION
        adapterVictory.setAnimationPlayState(isAnimationPlaying)

        // The list is rebuilt on every call and redrawn by the notify below.
        adapterVictory.dataList.clear()
        adapterVictory.dataList.addAll(if (isAnimationPlaying) {
            (0 until PLAY_ANIMATION_LIST_COUNT).map {
                createVictoryModel(
                    isAnimationPlaying, PLAY_ANIMATION_LIST_COUNT, it, PLAY_ANIMATION_CENTER_INDEX, benefitQuizVictoryUiModel
                )
            }
        } else {
            (0 until NOT_ANIMATION_LIST_COUNT).map {
                createVictoryModel(
                    isAnimationPlaying, NOT_ANIMATION_LIST_COUNT, it, NOT_ANIMATION_CENTER_INDEX, benefitQuizVictoryUiModel
                )
            }
        })

        adapterVictory.notifyDataSetChanged()
        this.onUpdateAutoShowDate = onUpdateAutoShowDate
        this.onClickConfirmAlarmBottomSheet = onClickConfirmAlarmBottomSheet
        this.isPossibleNotification = isPossibleNotification

        this.timerFlow = timerFlow
        setBenefitQuizUi(benefitQuizVictoryUiModel)
        showCTAButton()

        // An incomplete mission defers to VictoryLayoutListener on the list's layout and returns,
        // so the alarm-sheet check below is skipped on this path.
        if (!isMissionComplete) {
            binding.rvVictory.viewTreeObserver.addOnGlobalLayoutListener(VictoryLayoutListener( this , benefitQuizVictoryUiModel))
            return
        }
        // 유저가 아직 알람 설정을 하지 않았을때만 노출하도록 처리
        val userSetAlarm = benefitQuizVictoryUiModel.isUserSetAlarm
        val alarmNoticeLink = benefitQuizVictoryUiModel.alarmNoticeLink
        val autoDisplayAlarmBottomSheet = benefitQuizVictoryUiModel.isAutoDisplayAlarmBottomSheet

        if (!userSetAlarm && autoDisplayAlarmBottomSheet) {
            showAlarmBottomSheet(alarmNoticeLink, true)
        }
    }

    /**
     * Collection runs in the view tree's lifecycle scope and ends with it; without a lifecycle
     * owner nothing runs.
     */
    fun startTimer(timerFlow: Flow<String?>) {
        val lifecycle = this.findViewTreeLifecycleOwner()
        timerJob = lifecycle?.lifecycleScope?.launch(
            block = BenefitQuestionVictoryTrackerLayoutStartTimerClosure(timerFlow, this)
        )
    }

    class VictoryModel {
        enum class VictoryType(type: Int) {
            NORMAL(0),         //일반 승리
            RANDOM_BOX(1),     //랜덤박스
            SPECIAL_BOX(2),
            DOT(4)

        }
    }
}
