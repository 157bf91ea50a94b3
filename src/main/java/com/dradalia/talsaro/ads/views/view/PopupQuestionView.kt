/*
 * A quiz popup ad view that binds a BenefitModel, lists its answers, submits the chosen answer and
 * then shows the result, a victory tracker and a call-to-action button. onBindAdView drives the
 * flow: it builds the CTA, right away or after a recommended mission is fetched, fills the
 * question card, and then runs either the intro (no answer recorded yet) or the tracker (mission
 * complete or already answered). The ctaInitialized and victoryTrackerReady flags are combined, so
 * the close button, CTA and guide text only switch once both setups have run. Item clicks are
 * ignored while the mutex is held. Use cases and preferences are resolved lazily from the
 * application's Hilt entry point.
 */
package com.dradalia.talsaro.ads.views.view

import ads.AdBenefitMissionStates
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.talsaro.ad.kind.AdKind
import com.talsaro.common.ext.flowClick
import com.talsaro.common.ext.setOnClickListenerThrottle
import com.talsaro.common.ext.throttleFirst
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.ad.v2.benefit.BenefitModel
import com.talsaro.data.model.ad.v2.benefit.BenefitQuestionSubmitResponse
import com.talsaro.data.model.ad.v2.benefit.BenefitRecommandModel
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ads.AdBenefitMissionState
import com.dradalia.talsaro.ads.AdError
import com.dradalia.talsaro.ads.AdReportDataKey
import com.dradalia.talsaro.ads.custom.BenefitQuizVictoryUiModel
import com.dradalia.talsaro.ads.custom.QuizAnswerItem
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewUpdateImp
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import com.dradalia.talsaro.domain.usecase.AdBenefitUseCase
import com.dradalia.talsaro.domain.usecase.BenefitAlarmUseCase
import com.dradalia.talsaro.presentation.popup.PopupBuilder
import com.dradalia.talsaro.presentation.popup.ToastPopup
import app.databinding.PopupRecoBinding
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import com.dradalia.talsaro.ads.views.view.onErrorRetry as retrySubmitOnError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import logging.LazyLogFacade
import board.cache.AppPreference
import util.DateHelper
import util.DateTimeHelper
import util.ScreenInfo
import util.DisplayUtils.dp2px
import app.di2.AppComponent
import dagger.hilt.EntryPoints

internal class PopupQuestionView(context:Context):PlayerAdView(context) {

    /**
     * Inflated with attachToParent set to true, so the popup layout becomes a child of this view
     * as soon as the view is constructed.
     */
    internal val binding: PopupRecoBinding = PopupRecoBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Answer at position i gets icon i in initItems, and the list holds four icons.
     */
    private val answerIconResIds: List<Int> = listOf(
        DrawableResourceIds.ic_question_answer_number_1,
        DrawableResourceIds.ic_question_answer_number_2,
        DrawableResourceIds.ic_question_answer_number_3,
        DrawableResourceIds.ic_question_answer_number_4
    )

    /**
     * Each dependency is looked up through EntryPoints on the application context on first use,
     * not when the view is constructed.
     */
    internal val adBenefitUseCase: AdBenefitUseCase by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).adBenefitUseCase }
    private val appPreference: AppPreference by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).appPreference }
    internal val benefitAlarmUseCase: BenefitAlarmUseCase by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).benefitAlarmUseCase }

    /**
     * Set to true at the end of initCTAButton and read together with victoryTrackerReady in the
     * combine inside onBindAdView.
     */
    internal val ctaInitialized = MutableStateFlow(false)
    /**
     * Set to true at the end of initVictoryTracker; until then the close button stays visible and
     * the CTA stays hidden.
     */
    internal val victoryTrackerReady = MutableStateFlow(false)
    /**
     * Only isLocked is read in this class: the answer click handler drops taps while the mutex is
     * held.
     */
    internal val mutex = Mutex()

    /**
     * Returns true when no auto-show day is stored. Otherwise it returns false while
     * DateHelper.getDayDiff on the stored day is below 7. For example, a difference of 3 gives
     * false and a difference of 7 gives true.
     */
    fun shouldShowAlarmBottomSheet(): Boolean {
        appPreference.lastAlarmBottomSheetDialogAutoShowDay?.let { lastDateString ->
            val lastDate = DateTimeHelper.parse(lastDateString, "yyyy-MM-dd")!!
            val dayDifferent = DateHelper.getDayDiff(lastDate)
            if (dayDifferent < AUTO_DISPLAY_ALARM_BOTTOM_SHEET_DIFF_DAY) {
                return false
            }
        }
        return true
    }

    /**
     * Stores today's date in the same yyyy-MM-dd pattern that shouldShowAlarmBottomSheet parses;
     * the victory tracker calls this through a callback.
     */
    private fun updateLastAlarmDay() {
        appPreference.lastAlarmBottomSheetDialogAutoShowDay = DateTimeHelper.format(
            DateHelper.getDateToday("yyyy-MM-dd"),
            "yyyy-MM-dd"
        )
    }

    /**
     * Always tells the listener that the ad was closed; reportClick also records a close click on
     * this view, which the close button requests.
     */
    internal fun finishView(benefitModel: BenefitModel, reportClick: Boolean) {
        adViewListener?.onAdClickedEx(benefitModel, AdReportDataKey.CLOSE.keyName)
        if (reportClick) {
            onAdClickedEx(benefitModel, AdReportDataKey.CLOSE.keyName)
        }
    }

    /**
     * Hours are not wrapped at 24. For example, 3725 gives 1 hour, 62 % 60 = 2 minutes and 5
     * seconds, so "01:02:05", and 90000 gives "25:00:00".
     */
    internal fun formatSecondsToTime(seconds: Long): String {
        val hours = TimeUnit.SECONDS.toHours(seconds)
        val minutes = TimeUnit.SECONDS.toMinutes(seconds) % 60
        val remainSeconds = seconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, remainSeconds)
    }

    /**
     * Does nothing until the question layout holds a selected answer. Otherwise it passes the
     * model, the answer and two callback objects to the use case; the first callback object also
     * gets the binding and the model.
     */
    internal suspend fun requestSubmit(benefitModel: BenefitModel) {
        binding.layoutQuestion.userSelectAnswer?.let { userSelectAnswer ->
            LazyLogFacade.d(TAG) { "requestSubmit,import $userSelectAnswer" }
            adBenefitUseCase.requestQuestionSubmit(
                benefitModel,
                userSelectAnswer,
                PopupQuestionViewRequestSubmitClosure2x1x2(binding, this, userSelectAnswer, benefitModel),
                PopupQuestionViewRequestSubmitClosure2x1x3(this)
            )
        }
    }

    /**
     * Missing counts fall back to 0. The nearest count is the first bonus interval's value, or
     * null when there is none. Once the result layout calls back, the victory tracker is built
     * from the same response, and the answer is marked correct when it equals correctAnswer.
     */
    internal suspend fun showAnswerResult(
        selectedAnswer: Int,
        answerExplanation: String,
        nextBonusInterval: Int?,
        isUserSetAlarm: Boolean,
        alarmNoticeLink: String,
        response: BenefitQuestionSubmitResponse,
    ) {
        binding.layoutAnswerResult.isVisible = true
        binding.layoutAnswerResult.show(
            selectedAnswer,
            response.correctAnswer,
            entryCount = nextBonusInterval ?: 0,
            remainingCount = response.remainingCount?.toInt() ?: 0,
            nearestCount = response.bonusInterval?.getOrNull(0)?.value,
            point = response.rewardPoints ?: 0,
        ) {
            // show the tracker for the submitted answer
            initVictoryTracker(
                BenefitQuizVictoryUiModel(
                    remainingCount = response.remainingCount?.toInt() ?: 0,
                    nextBonusInterval = response.bonusInterval?.getOrNull(0)?.value,
                    rewardPoints = response.rewardPoints ?: 0,
                    bonusInterval = response.bonusInterval ?: emptyList(),
                    isCorrectAnswer = response.correctAnswer == selectedAnswer,
                    quizReviewContents = answerExplanation,
                    isUserSetAlarm = isUserSetAlarm,
                    alarmNoticeLink = alarmNoticeLink,
                    isAutoDisplayAlarmBottomSheet = shouldShowAlarmBottomSheet(),
                )
            )
        }
    }

    /**
     * The button impression is sent on an IO coroutine only when the success link is present and
     * not flagged empty and an adImp exists. The button becomes clickable only after its gradient
     * animation ends.
     */
    internal fun showCTAButton(benefitModel: BenefitModel) {
        binding.viewDim.isVisible = true
        binding.layoutCtaButton.isVisible = true
        benefitModel.benefitDetail?.onSuccess?.let { onSuccess ->
            if (!onSuccess.linkIsEmpty && !onSuccess.link.isNullOrEmpty()) {
                onSuccess.adImp?.let { adImp ->
                    launchIoCoroutine(PopupQuestionViewSendButtonImpClosure1x1x1(this, adImp))
                }
            }
        }
        binding.buttonMoreInfo.gradientAnimateWithEasyIn {
            binding.buttonMoreInfo.isClickable = true
        }
    }

    /**
     * Places the toast 56 dp above the bottom of the screen, and raises it by the navigation bar
     * height when a soft navigation bar is present.
     */
    internal fun showQuizAlarmToastMessage(messageResId: Int) {
        val toastPosY = ScreenInfo.screenHeight - dp2px(QUIZ_ALARM_TOAST_POS_Y)
        val posY = if (ScreenInfo.hasSoftNavigationBar) toastPosY - ScreenInfo.navigationBarHeight else toastPosY
        ToastPopup.showCustomPosition(
            context,
            context.getString(messageResId),
            null,
            posY,
            QUIZ_ALARM_TOAST_FONT_SIZE
        )
    }

    /**
     * The link is the recommendation's link, else the model's own success link, else empty, and an
     * empty link selects the fallback text and colors. When a link exists but a color string is
     * absent, that color is left unchanged. When the button text is absent, it becomes an empty
     * string.
     */
    fun initCTAButton(benefitModel: BenefitModel, benefitModelRecommand: BenefitRecommandModel?) {
        //혜택 상태에 따른 버튼 분기 : 다른 혜택 보러가기(랜딩)/혜택 없음을 알려드려요(팝업 노출용)

        var colorButtonResId: Int? = null
        var colorTextResId: Int? = null
        var buttonText = ""
        val link = benefitModelRecommand?.link ?: benefitModel.benefitDetail?.onSuccess?.link ?: ""
        val isAvailable = link.isNotEmpty()

        binding.tvRecoDesc.text =
            benefitModel.benefitDetail?.onSuccess?.recoTxt ?: ""

        if (isAvailable) {
            buttonText = benefitModel.benefitDetail?.onSuccess?.recoButtonTxt ?: buttonText
            colorButtonResId = benefitModel.benefitDetail?.buttonColor?.let { Color.parseColor(it) }
            colorTextResId = benefitModel.benefitDetail?.buttonTextColor?.let { Color.parseColor(it) }
        } else {
            buttonText = context.getString(StringResourceIds.benefit_question_available_missions)
            colorButtonResId = context.getColor(ColorResourceIds.b50)
            colorTextResId = context.getColor(ColorResourceIds.b600)
        }
        if (colorButtonResId != null) {
            binding.buttonMoreInfo.setButtonBackgroundColor(colorButtonResId)
        }
        if (colorTextResId != null) {
            binding.buttonMoreInfo.setButtonTextColor(colorTextResId)
        }
        binding.buttonMoreInfo.setButtonText(buttonText)

        // Taps are only collected when a lifecycle scope exists, and throttleFirst(1000) drops
        // repeat taps within a second. ctaInitialized is set either way.
        lifeCycleScope?.let { scope ->
            binding.buttonMoreInfo.flowClick()
                .throttleFirst(1000L)
                .onEach {
                    onCtaClicked(
                        isAvailable,
                        benefitModelRecommand,
                        benefitModel,
                        link
                    )
                }
                .flowOn(Dispatchers.Main)
                .launchIn(scope)
        }

        ctaInitialized.value = true
    }

    /**
     * Set in onBindAdView and read by toggleAlarm and by the victory tracker callbacks.
     */
    internal var currentModel: BenefitModel? = null

    fun isNotificationAllowed(): Boolean {
        return benefitAlarmUseCase.isPossibleToGetNotification()
    }

    /**
     * When the device cannot receive notifications, a dialog offers to open the notification
     * settings and nothing is sent. Otherwise the model id is sent with the action "add" on an IO
     * coroutine, and only if a model is bound.
     */
    fun toggleAlarm() {
        if (!benefitAlarmUseCase.isPossibleToGetNotification()) {
            PopupBuilder().with(context)
                .title(context.getString(StringResourceIds.benefit_alarm_setting_alert_title))
                .description(context.getString(StringResourceIds.benefit_alarm_setting_alert_description))
                .setCenterDescriptionGravity(true)
                .confirm(context.getString(StringResourceIds.change2)) {
                    openNotificationSettings()
                }
                .cancel(context.getString(StringResourceIds.close))
                .build()
                .show()
            return
        } else {
            currentModel?.let { model ->
                launchIoCoroutine(PopupQuestionViewSendAlarmToServerClosure1x1(model.id.toString(), "add", this))
            }
        }
    }

    /**
     * The first argument is true when the mission is complete or an answer is already recorded.
     * Wrapping missionEndTimerFlow in flow{} delays calling it until the tracker collects the
     * flow.
     */
    fun initVictoryTracker(
        uiModel: BenefitQuizVictoryUiModel,
    ) {
        binding.layoutVictoryTracker.show(
            currentModel?.state == AdBenefitMissionState.COMPLETE.code || currentModel?.benefitDetail?.question?.userAnswer != null,
            uiModel,
            flow { emitAll(missionEndTimerFlow()) },
            { updateLastAlarmDay() },
            { currentModel?.let { model -> showCTAButton(model) } },
            { isNotificationAllowed() },
            { toggleAlarm() }
        )
        binding.layoutVictoryTracker.setQuizAlarmButtonUI()
        binding.layoutVictoryTracker.setButtonAlarm(uiModel.alarmNoticeLink)
        binding.layoutVictoryTracker.setDeviceAlarmSetting {
            openNotificationSettings()
        }
        victoryTrackerReady.value = true
    }

    /**
     * On Android O and later, the package is passed through EXTRA_APP_PACKAGE. Older versions get
     * the "app_package" and "app_uid" extras instead. If no activity handles the intent, the
     * general application settings screen opens.
     */
    fun openNotificationSettings() {
        try {
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                }
            } else {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                    val packageName = context.packageName
                    putExtra("app_package", packageName)
                    context.applicationContext.packageManager?.getApplicationInfo(packageName, 0)?.let {
                        putExtra("app_uid", it.uid)
                    }
                }
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
            context.startActivity(intent)
        }
    }

    /**
     * Only the tracker and settings panels that are currently visible are told about the resume.
     */
    override fun onLifecycleResume() {
        super.onLifecycleResume()
        // view tracker appeared/resume
        if (binding.layoutVictoryTracker.visibility == View.VISIBLE) {
            binding.layoutVictoryTracker.onResume()
        }
        if (binding.layoutSettings.visibility == View.VISIBLE) {
            binding.layoutSettings.onResume()
        }
    }

    /**
     * Each reporting hook hands the binding to the matching ad view extension function.
     */
    override fun onAdLoadedHook() {
        adViewAddImp(binding)
    }

    /**
     * Model details are only added for BenefitModel impressions; other model types are ignored.
     */
    override fun onAdImpressionHook(baseAdModel: BaseAdModel) {
        if (baseAdModel is BenefitModel) {
            adViewAddModelInfo(binding, baseAdModel)
        }
    }

    override fun onAdImpressionEndHook() {
        adViewAddViewVisiblePercent(binding)
    }

    /**
     * Left empty on purpose: nothing happens when the ad is completed.
     */
    override fun onAdCompleted(baseAdModel: BaseAdModel) {
        // DO NOTHING
    }

    /**
     * Reports a close event to GA only when a model is bound.
     */
    override fun onBackPressed() {
        baseAdModel?.let {
            gaEventListener.reportGaEvent(createCloseBundle(it))
        }
    }

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)
        LazyLogFacade.d(TAG) { "import,POPUP_QUIZ_MODEL $baseAdModel" }
        (baseAdModel as? BenefitModel)?.let { model ->
            currentModel = model
            // A recommended mission is fetched only when there is no success link of its own.
            // initCTAButton then runs on the main thread once invokeOnCompletion fires, which it
            // does on failure or cancellation too, so the button is still built, with a null
            // recommendation in that case.
            if (model.benefitDetail?.onSuccess == null || model.benefitDetail?.onSuccess?.linkIsEmpty == true) {
                // The box lets the IO coroutine store the fetched recommendation so the completion
                // handler can read it afterwards.
                val modelRecommand = Ref.ObjectRef<BenefitRecommandModel?>()
                val job = launchIoCoroutine {
                    fetchBenefitRecommandMission(model, modelRecommand)
                }
                // If launchIoCoroutine returns null, neither the fetch nor the completion handler
                // runs on this path, and ctaInitialized stays false.
                job?.invokeOnCompletion {
                    post { applyBenefitRecommandMission(model, modelRecommand) }
                }
            } else {
                initCTAButton(model, null)
            }

            // set background image
            model.benefitDetail?.landingPopupBackgroundImage?.let { url ->
                launchMainCoroutine { binding.setQuestionTopImage(url) }
            }

            LazyLogFacade.d(TAG) { "import,POPUP_QUIZ $model" }
            // Only the question card display type fills the quiz. Other types report an
            // unsupported display type, but the close, guide and tracker setup below still runs
            // for them.
            if (model.displayType == AdKind.MISSION_QUESTION_CARD.displayType) {
                binding.layoutQuestion.setParticipant(model.participantCount ?: 0L)

                LazyLogFacade.d(TAG) { "import,QUESTION_CARD $model" }

                model.benefitDetail?.question?.let {
                    binding.layoutQuestion.setQuizType(it.questionDetail.optionType)
                    binding.layoutQuestion.setTitle(it.questionDetail.title)
                    binding.layoutQuestion.onItemClick = {
                        LazyLogFacade.debug(TAG, BenefitLogMessage(model, 1))
                        // An answer counts only while the mission can be joined and no submit is
                        // running; the submit holds the mutex until it completes.
                        if (AdBenefitMissionStates().isImPossibleToParticipate(model.state ?: AdBenefitMissionState.UNKNOWN.code).not() && mutex.isLocked.not()) {
                            onAdClicked(model)
                            // The submit closure runs on an IO coroutine, and PopupCallback with 1
                            // is attached to its completion.
                            launchIoCoroutine(PopupQuestionViewOnItemClickClosure(this, model))?.invokeOnCompletion(PopupCallback(this, 1))
                        }
                    }
                    // setup item data
                    val answers = it.questionDetail.answers
                    LazyLogFacade.d(TAG) { "QuizItem,import $answers" }
                    // The grid layout is chosen from the number of answers before the items are
                    // set.
                    binding.layoutQuestion.setLayoutManager(answers.size)
                    // Answer names that are null become empty strings, and each item takes the
                    // icon for its position.
                    binding.layoutQuestion.initItems(answers.mapIndexed { index, item ->
                        QuizAnswerItem(item.id, item.name ?: "", answerIconResIds[index])
                    })
                }

                // set state
                this.baseAdModel?.let {
                    // Marks the ad as loaded only when the base model is set.
                    onAdLoaded(it)
                }
            } else {
                reportLoadFailure(AdError.ERROR_NOT_SUPPORTED_DISPLAY_TYPE.code)
            }

            binding.imageButtonClose.setOnClickListener {
                finishView(model, true)
            }

            binding.tvGuide.setOnClickListenerThrottle({
                // show the mission settings panel
                binding.layoutSettings.isVisible = true
            }, 300L)

            // No answer recorded and mission not complete: the intro is launched on the lifecycle
            // scope, and only when remainingCount is non-null. On this path victoryTrackerReady
            // stays false until an answer result builds the tracker.
            if (model.state != AdBenefitMissionState.COMPLETE.code
                && model.benefitDetail?.question?.userAnswer == null) {
                val refreshedAt = model.remainingCount
                val nextSequence = model.benefitDetail?.nextBonusInterval ?: 0
                // 인트로
                if (refreshedAt != null){
                    lifeCycleScope?.launch(
                        block = PopupQuestionViewShowIntroViewClosure1x1(this, refreshedAt, nextSequence)
                    )
                }
            } else {
                // Answered or completed mission: the tracker is built straight from the stored
                // model fields, with zero, empty and false defaults for missing values.
                val refreshedAt =
                    model.remainingCount ?: 0
                val nextSequence =
                    model.benefitDetail?.nextBonusInterval // 다음 혜택 수량

                val earnedAmount = model.rewardPoints?.toInt() ?: 0
                val rewardStages = model.benefitDetail?.bonusInterval ?: emptyList()
                // Correct when the stored user answer equals the question's correctAnswer; if both
                // are null they also compare equal.
                val isCorrect =
                    model.benefitDetail?.question?.questionDetail?.correctAnswer == model.benefitDetail?.question?.userAnswer
                val rewardDescription =
                    model.benefitDetail?.question?.questionDetail?.answerExplanation
                        ?: ""
                val hideCountdown =
                    model.benefitDetail?.isUserSetAlarm ?: false
                val alarmNoticeLink =
                    model.benefitDetail?.alarmNoticeLink ?: ""
                val uiModel = BenefitQuizVictoryUiModel(
                    remainingCount = refreshedAt,
                    nextBonusInterval = nextSequence,
                    rewardPoints = earnedAmount,
                    bonusInterval = rewardStages,
                    isCorrectAnswer = isCorrect,
                    quizReviewContents = rewardDescription,
                    isUserSetAlarm = hideCountdown,
                    alarmNoticeLink = alarmNoticeLink,
                    isAutoDisplayAlarmBottomSheet = shouldShowAlarmBottomSheet(),
                )
                initVictoryTracker(
                    uiModel,
                )
                LazyLogFacade.d(TAG) { "state,import" }
            }
            // Until both flags are true, the guide and CTA stay hidden and the close button shows.
            // After that the guide appears, and for missions that are not complete the close
            // button hides and the CTA shows. The collection lasts as long as the coroutine.
            launchMainCoroutine {
                combine(ctaInitialized, victoryTrackerReady) { cta, tracker -> cta && tracker }
                    .collect {
                        if (it) {
                            if (model.state != AdBenefitMissionState.COMPLETE.code) {
                                binding.imageButtonClose.isVisible = false
                                binding.buttonMoreInfo.isVisible = true
                            }
                            binding.tvGuide.isVisible = true
                        } else {
                            binding.tvGuide.isVisible = false
                            binding.imageButtonClose.isVisible = true
                            binding.buttonMoreInfo.isVisible = false
                        }
                    }
            }
        } ?: run {
            // A bound model that is not a BenefitModel is reported as an API load failure.
            reportLoadFailure(AdError.ERROR_API.code)
        }
    }
    override fun onDetachedFromWindow() {
        // The question layout's animation is stopped before the view leaves the window.
        binding.layoutQuestion.onStopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onErrorRetry(retry: Int) {
        // The alias calls the imported top-level onErrorRetry on an IO coroutine, not this
        // override, which would otherwise call itself.
        launchIoCoroutine { retrySubmitOnError(retry) }
    }

    override fun addExtraReportData(bundle: Bundle, baseAdModel: BaseAdModel) {
        if (baseAdModel is BenefitModel) {
            // A missing category id is reported as -1, and the title may be null.
            bundle.putLong(AdReportDataKey.MISSION_CATEGORY_ID.keyName, baseAdModel.categoryId ?: -1L)
            bundle.putString(AdReportDataKey.MISSION_TITLE.keyName, baseAdModel.benefitOverview?.title)
        }
    }

    override fun onImpressionTimeRecorded(baseAdModel: BaseAdModel, viewTime: Long) {
        adViewUpdateImp(binding, viewTime)
    }

    override fun onAdErrorHandled(errorCode: Int) {
        adViewUpdateVisiblePercent(binding, errorCode)
    }

    companion object {
        /**
         * QUIZ_ALARM_TOAST_POS_Y is in dp and AUTO_DISPLAY_ALARM_BOTTOM_SHEET_DIFF_DAY in days;
         * the font size goes straight to ToastPopup.
         */
        const val QUIZ_ALARM_TOAST_FONT_SIZE = 15
        const val QUIZ_ALARM_TOAST_POS_Y = 56
        const val AUTO_DISPLAY_ALARM_BOTTOM_SHEET_DIFF_DAY = 7
    }
}
