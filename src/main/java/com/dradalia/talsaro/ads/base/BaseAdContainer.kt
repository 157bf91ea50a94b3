/*
 * Turns an ad model into a concrete ad view inside this FrameLayout and passes that view's events
 * on to an outside listener. Settings come from XML attributes in init or from setters. loadAd
 * picks the first configured AdKind that matches the model, builds the view, copies the
 * container's settings into it, adds it and binds the model last. Lifecycle create, resume and
 * scroll reappearance all go through onBindAdContainer and a throttled dispatchUpdate, whose
 * coroutines are kept in jobs and cancelled on pause. A loaded ad view observes the lifecycle
 * itself until pause, after which the container calls its lifecycle methods directly.
 */
package com.dradalia.talsaro.ads.base

import dagger.hilt.EntryPoints
import app.di2.AppComponent
import app.ad.code.AdFitUnitCode
import app.ad.code.AdSlot2
import app.ad.code.DropUnitCode
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.talsaro.ad.kind.AdKind
import com.talsaro.ad.slot.AdSlot
import com.talsaro.ad.slot.AdSlotSet
import com.talsaro.ad.slot.SlotBanner
import com.talsaro.ad.slot.SlotBenefit
import com.talsaro.ad.slot.SlotIcon
import com.talsaro.ad.slot.SlotPopup
import com.talsaro.ad.slot.SlotShoppingBox
import com.talsaro.ad.slot.SlotSplash
import com.talsaro.common.ext.getVisiblePercentF
import com.talsaro.common.ext.throttleFirst
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.ads.AdError
import com.dradalia.talsaro.ads.AdReportDataKey
import com.dradalia.talsaro.ads.extension.isVisibleToWindow
import com.dradalia.talsaro.ads.views.view.ADropNativeView
import com.dradalia.talsaro.ads.views.view.AdFitBannerAdView
import com.dradalia.talsaro.ads.views.view.AdPopupVideoView
import com.dradalia.talsaro.ads.views.view.BannerAdFitBizBoardView
import com.dradalia.talsaro.ads.views.view.BannerAdFitNativeView
import com.dradalia.talsaro.ads.views.view.BannerAdView2
import com.dradalia.talsaro.ads.views.view.BannerMotionImageView
import com.dradalia.talsaro.ads.views.view.BannerSkinImageView
import com.dradalia.talsaro.ads.views.view.BannerVideoView
import com.dradalia.talsaro.ads.views.view.BigBannerAdView
import com.dradalia.talsaro.ads.views.view.NativeAdView
import com.dradalia.talsaro.ads.views.view.PopupAdView
import com.dradalia.talsaro.ads.views.view.PopupAdView2
import com.dradalia.talsaro.ads.views.view.PopupBenefitView
import com.dradalia.talsaro.ads.views.view.PopupFullContentsAdfitNativeView
import com.dradalia.talsaro.ads.views.view.PopupFullContentsView
import com.dradalia.talsaro.ads.views.view.PopupQuestionView
import com.dradalia.talsaro.ads.views.view.PopupRichMediaView
import com.dradalia.talsaro.ads.views.view.ShoppingBoxCarouselView
import com.dradalia.talsaro.ads.views.view.SplashFullImageView
import com.dradalia.talsaro.ads.views.view.SplashLogoImageView
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ads.AdEventListener
import ads.AdListener
import adlistener.AdViewListener
import ads.GaEventListener
import listener.ReappearanceListener
import logging.LazyLogFacade
import kotlin.math.max
import kotlin.math.min

/**
 * 광고 뷰를 담는 컨테이너
 *
 * AdModel 에 맞는 광고 뷰를 생성해 바인딩하고 결과를 KAdListener 에 전달하는 역할을 한다.
 */
open class BaseAdContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr), AdViewListener, LifecycleEventObserver {

    /**
     * Taken from the runtime class, so logs from a subclass carry the subclass name.
     */
    val TAG: String = this::class.java.simpleName
    /**
     * Looked up lazily through a Hilt entry point on the application context, the first time
     * dispatchUpdate, runWhenAttached or onAdImpression launches a coroutine; its handler is added
     * to those coroutine contexts.
     */
    private val errorHandler by lazy {
        EntryPoints.get(context.applicationContext, AppComponent::class.java).kApiErrorHandler
    }

    var gaEventListener: GaEventListener? = null
    /**
     * Receives loaded, failed and clicked callbacks; the Ex variants reach it only when it also
     * implements AdEventListener.
     */
    var kAdListener: AdListener? = null

    /**
     * Copied into each new ad view when loadAd builds it; later changes do not reach a view that
     * is already bound.
     */
    var debugMode: Boolean = false

    /**
     * Checked before the view's own context when the bizboard view needs an Activity.
     */
    var activityContext: Context? = null

    /**
     * The current ad view; replaced on each successful match in loadAd, and set to null when the
     * matched kind cannot produce a view.
     */
    var adView: BaseAdView? = null

    /**
     * Coroutines started by dispatchUpdate and runWhenAttached, kept so ON_PAUSE can cancel them;
     * every add and the pause-time snapshot synchronize on the list itself.
     */
    private val jobs = ArrayList<Job>()

    /**
     * 광고 노출 위치
     * */
    var adSlot : AdSlot2? = null
    /**
     * A null value is ignored, so the last name stays. A non-null name is also pushed into adSlot
     * when it is a SlotPopup or SlotBanner, so adSlot must be set first for the name to reach it,
     * as init does.
     */
    var adSlotSet: String? = null
        set(value) {
            if(value == null) return
            field = value

            (adSlot as? SlotPopup)?.apply {
                slotSetName = value

            }
            (adSlot as? SlotBanner)?.apply {
                slotSetName = value
            }

        }

    /**
     * Filled in AdKind.entries order from the adkind flag attribute; loadAd uses the first entry
     * that matches, so this order is the match priority.
     */
    val adKinds: MutableList<AdKind> = ArrayList()

    /**
     * Copied to the ad view in loadAd, together with the two impression thresholds.
     */
    var isWaitUntilShown = true

    /**
     * Lowest value the impPercentThreshold setter lets through.
     */
    internal val impPercentMin = -1

    /** 라이프사이클 변화에 따라 업데이트 **/
    var updateOnResume = true
    /** 스크롤시 다시 노출 될 경우 업데이트 **/
    var updateReappearance = false
    /** 재개시 영역이 %이상 노출될 경우 업데이트 **/
    var updatePercent = 0
    /** 미리 로드 여부 **/
    var preload = false

    /** 광고 영역안 컨텐츠와의 패딩 **/
    var topPadding: Int = 0
    var bottomPadding: Int = 0
    var startPadding: Int = 0
    var endPadding: Int = 0

    /**
     * Applies the four padding values only when at least one is positive; when all are zero, any
     * padding already on the layout is left as it is.
     */
    private fun setBannerPadding(layout: FrameLayout) {
        if( startPadding > 0 || topPadding > 0 || endPadding > 0 || bottomPadding > 0 ) {
            layout.setPadding(startPadding, topPadding, endPadding, bottomPadding)
        }
    }

    /**
     * Setting a kind while no ad view exists queues addSkeletonView with post, so the placeholder
     * is added on the UI thread later rather than during the assignment.
     */
    var skeleton : AdKind? = null
        set(value) {
            field = value
            if(adView == null) post (::addSkeletonView)
        }

    var impPercentThreshold = 0
        set(value) {
            // Clamped to -1..100: 150 becomes 100 and -5 becomes -1.
            field = max(min(value, 100), impPercentMin)
        }
    var impWaitTimeThreshold = 0L
        set(value) {
            // Negative waits become 0; there is no upper bound here, unlike setImpCondition, which
            // caps at 10000.
            field = max(value, 0L)
        }


    /**
     * Reads every styleable attribute before recycling the TypedArray, then assigns the values
     * through the property setters so their clamping and side effects run.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.BaseAdContainer)
        val adKindsFlags = typedArray.getInt(StyleableIds.BaseAdContainer_adkind, 0)
        val adSlotIdx = typedArray.getInt(StyleableIds.BaseAdContainer_adslot, -1)
        val adSlotSetIdx = typedArray.getInt(StyleableIds.BaseAdContainer_adslot_set, -1)
        val WaitUntilShown = typedArray.getBoolean(StyleableIds.BaseAdContainer_is_wait_until_shown, true)
        val impPercent = typedArray.getInt(StyleableIds.BaseAdContainer_imp_percent, 0)
        val impWaitTime = typedArray.getInt(StyleableIds.BaseAdContainer_imp_wait_time, 0)
        val updateOnResume = typedArray.getBoolean(StyleableIds.BaseAdContainer_update_onresume, true)
        val updateReappearance = typedArray.getBoolean(StyleableIds.BaseAdContainer_update_reappearance, false)
        val updatePercent = typedArray.getInt(StyleableIds.BaseAdContainer_update_percent, 0)
        val preload = typedArray.getBoolean(StyleableIds.BaseAdContainer_preload, false)
        val paddingHorizontal = typedArray.getDimensionPixelSize(StyleableIds.BaseAdContainer_horizontal_padding, 0)
        val paddingVertical = typedArray.getDimensionPixelSize(StyleableIds.BaseAdContainer_vertical_padding, 0)
        val paddingTop = typedArray.getDimensionPixelSize(StyleableIds.BaseAdContainer_top_padding, 0)
        val paddingBottom = typedArray.getDimensionPixelSize(StyleableIds.BaseAdContainer_bottom_padding, 0)
        val paddingStart = typedArray.getDimensionPixelSize(StyleableIds.BaseAdContainer_start_padding, 0)
        val paddingEnd = typedArray.getDimensionPixelSize(StyleableIds.BaseAdContainer_end_padding, 0)
        val skeletal = typedArray.getInt(StyleableIds.BaseAdContainer_skeleton, 0)

        typedArray.recycle()


        // Both attributes are bit flags tested against each entry's order. With flags 6, an entry
        // of order 4 is kept because 6 and 4 gives 4, while one of order 1 is skipped. Several
        // kinds may be collected, but skeleton ends up with only the last matching entry.
        AdKind.entries.forEach {
            if( adKindsFlags.and(it.order) != 0 ){
                adKinds.add(it)
            }
            if ( skeletal.and(it.order) != 0 ){
                skeleton = it
            }
        }

        // The attribute holds an enum ordinal; -1 means unset, and an index with no matching entry
        // leaves adSlot null. This runs before adSlotSet so the set name can reach the slot.
        if(adSlotIdx >= 0) for(slot in AdSlot.entries) { if(adSlotIdx == slot.ordinal) adSlot = slot.slot }
        if(adSlotSetIdx >= 0) for(slot in AdSlotSet.entries) { if(adSlotSetIdx == slot.ordinal) adSlotSet = slot.slotSetName }

        this.isWaitUntilShown = WaitUntilShown
        // Assigned through the setters, so out-of-range XML values are clamped here.
        this.impPercentThreshold = impPercent
        this.impWaitTimeThreshold = impWaitTime.toLong()
        this.updateOnResume = updateOnResume
        this.updateReappearance = updateReappearance
        this.updatePercent = updatePercent
        this.preload = preload
        // A nonzero vertical or horizontal value overrides both sides of its axis: vertical 8px
        // with top 4px gives top 8px and bottom 8px.
        this.topPadding = if(paddingVertical == 0) paddingTop else paddingVertical
        this.bottomPadding = if(paddingVertical == 0) paddingBottom else paddingVertical
        this.startPadding = if(paddingHorizontal == 0) paddingStart else paddingHorizontal
        this.endPadding = if(paddingHorizontal == 0) paddingEnd else paddingHorizontal
        
    }

    /**
     * AdModel 에 맞는 광고 뷰를 생성해 바인딩하고, 결과는 AdListener 콜백으로 전달
     *
     * @see AdListener
     */
    open fun loadAd(
        slotTag: String, model: BaseAdModel?
    ) {

        // An absent or empty model clears the container through showAdError, which reports
        // ERROR_API with a new empty model rather than this one.
        if (model == null || model.isEmpty()) {
            LazyLogFacade.v(TAG) { "AdModel is empty: $slotTag" }
            showAdError(slotTag, "AdModel is null")
            return
        }
        LazyLogFacade.d(TAG) { "loadAd slotTag=$slotTag, adSlot=$adSlot, model=$model" }
        // 광고 데이터 타입이 광고 모델과 맞아야 함
        for (kind in adKinds) {
            // If no kind in adKinds matches, the loop ends without creating a view or calling any
            // listener, and the container stays as it was.
            if (kind.isMatch(model)) {
                LazyLogFacade.d(TAG) { "matched adKind: $slotTag, $kind" }
                // Unregisters the previous ad view from the lifecycle before adView is replaced,
                // so it stops receiving events; the old view stays a child and is hidden further
                // down.
                detachAdViewLifecycle()

                adView = when (kind) {
                    AdKind.CREATIVE -> NativeAdView(context)
                    AdKind.CREATIVE_BANNER_SKIN -> BannerSkinImageView(context)
                    AdKind.CREATIVE_IMAGE -> AdFitBannerAdView(context)
                    AdKind.CREATIVE_VIDEO -> BannerVideoView(context)
                    AdKind.KAKAO_BIZBOARD -> {
                        // 비즈보드는 Activity 컨텍스트가 필요함
                        val activity = ((activityContext as? Activity) ?: context) as? Activity
                        if (activity != null) {
                            BannerAdFitBizBoardView(activity).apply {
                                adfitAdUnitCode = AdFitUnitCode.getCode(slotTag)
                            }
                        } else {
                            showToastDevelopError("AdKind.KAKAO_BIZBOARD need ActivityContext!")
                            null
                        }
                    }
                    AdKind.CREATIVE_BIGBANNER -> BigBannerAdView(context)
                    AdKind.CREATIVE_BIZFORM -> BannerAdView2(context)
                    AdKind.KAKAONATIVE_LISTDA -> BannerAdFitNativeView(context).apply {
                        adfitAdUnitCode = AdFitUnitCode.getCode(slotTag)
                    }
                    AdKind.CREATIVE_IMG_WITH_LOGO, AdKind.CREATIVE_ONLY -> SplashLogoImageView(context)
                    AdKind.CREATIVE_FULL_SCREEN -> SplashFullImageView(context)
                    AdKind.CREATIVE_MOTION -> BannerMotionImageView(context)
                    AdKind.CREATIVE_SHOPPINGBOX -> ShoppingBoxCarouselView(context)
                    AdKind.CREATIVE_FULL_POPUP_A_TYPE_IMAGE, AdKind.CREATIVE_FULL_POPUP_A_TYPE_VIDEO -> PopupAdView(context)
                    AdKind.CREATIVE_FULL_POPUP_B_TYPE_IMAGE, AdKind.CREATIVE_FULL_POPUP_B_TYPE_VIDEO -> PopupAdView2(context)
                    AdKind.MISSION_ADVERTISEMENT_IMAGE, AdKind.MISSION_ADVERTISEMENT_VIDEO -> PopupBenefitView(context)
                    AdKind.MISSION_COMMON -> PopupRichMediaView(context)
                    AdKind.MISSION_QUESTION_CARD -> PopupQuestionView(context)
                    AdKind.CREATIVE_VERTICAL_VIDEO -> AdPopupVideoView(context)
                    AdKind.A_DROP_NATIVE_IMAGE -> ADropNativeView(context).apply {
                        // The unit code is set only when DropUnitCode has a string resource for
                        // this slot tag; otherwise it is left unset here.
                        DropUnitCode.getCodeRes(slotTag)?.let { codeRes ->
                            aDropUnitCode = context.getString(codeRes)
                        }
                    }
                    AdKind.CREATIVE_FULL_POPUP_A_TYPE_LEADFORM,
                    AdKind.CREATIVE_FULL_POPUP_B_TYPE_LEADFORM,
                    AdKind.CREATIVE_VERTICAL_LEADFORM -> PopupFullContentsView(context)
                    AdKind.KAKAO_NATIVE_FULL_POPUP_IMAGE -> PopupFullContentsAdfitNativeView(context).apply {
                        adfitUnitCode = AdFitUnitCode.getCode(slotTag)
                    }
                    else -> null
                }

                // 조합 실패
                if (adView == null) {
                    // A matched kind with no view, such as bizboard without an Activity or a kind
                    // not listed above, hides the container; onAdFailed then removes all children,
                    // skeleton included.
                    this.visibility = View.GONE
                    LazyLogFacade.v(this.TAG) { "not supported adKind: $kind" }
                    onAdFailed(AdError.ERROR_NOT_SUPPORT_AD_KIND.code, model)
                } else {
                    // The new view observes the view tree's lifecycle owner, if one is found, and
                    // receives the container's settings before it is added; onBindAdView runs
                    // last, so the model is bound into a fully configured view that is already in
                    // the hierarchy.
                    adView?.also { adView ->
                        //lifecycle
                        this@BaseAdContainer.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(adView)
                        adView.apply {
                            // 디버깅 모드 설정
                            debugMode = this@BaseAdContainer.debugMode

                            // GA 이벤트 리스너 설정
                            this@BaseAdContainer.gaEventListener?.let {
                                // Replaces the view's GA listener only when the container has one.
                                this.gaEventListener = it
                            }

                            // AdView 리스너 설정
                            this.adViewListener = this@BaseAdContainer

                            // AdView 설정
                            this.isWaitUntilShown = this@BaseAdContainer.isWaitUntilShown

                            adView.impPercentThreshold  = this@BaseAdContainer.impPercentThreshold
                            adView.impWaitTimeThreshold = this@BaseAdContainer.impWaitTimeThreshold

                            adView.updateReappearance = this@BaseAdContainer.updateReappearance

                            // onAdViewAdded is the subclass hook and runs right after the view
                            // joins the container.
                            this@BaseAdContainer.addView(adView)
                            this@BaseAdContainer.onAdViewAdded()
                        }
                        // 광고 영역 패딩 설정
                        this@BaseAdContainer.setBannerPadding(this@BaseAdContainer)
                        // AdView 를 제외한 AdContainer 의 child 들은 gone 처리
                        forEachChildExcept(adView) {
                            // Older ad views and the skeleton are only hidden here; removeOldViews
                            // is what takes them out.
                            it.visibility = View.GONE
                        }
                        // 마지막으로 AdView 의 onBindAdView 를 실행 해준다.
                        adView.onBindAdView(model)
                    }

                    if(adView == null ) {
                        this.visibility = View.GONE
                        LazyLogFacade.v(this.TAG) { "not supported adKind: $kind" }
                        onAdFailed(AdError.ERROR_NOT_SUPPORT_AD_KIND.code, model)
                    }
                }
                // Only the first matching kind is used, even if later kinds would also match.
                break
            }
        }
    }

    /**
     * 광고요청 없이 AdModel 을 바로 바인딩해야 할 경우 실행 해줌
     */
    fun bindWithoutAdRequest(
        slotTag: String,
        model: BaseAdModel
    ) {
        // Delegates unchanged to loadAd.
        loadAd(slotTag, model)
    }

    /**
     * Empty by default; subclasses may override it.
     */
    open fun onErrorRetry(retryMaxNum: Int) {
        // adError 시 재시도 구현 필요시 여기서 구현 하면 됨.
    }

    open fun showAdError(
        slotTag: String,
        errorMsg: String?
    ) {
        LazyLogFacade.v(TAG) { "$slotTag: $errorMsg" }
        // Hides and empties the container before reporting; onAdFailed removes all views again
        // after forwarding the error.
        this.visibility = View.GONE

        // 오류 발생시 기존 뷰 삭제
        this.removeAllViews()
        onAdFailed(AdError.ERROR_API.code, BaseAdModel())
    }

    /**
     * Only writes a debug log entry.
     */
    internal fun showToastDevelopError(message: String) {
        LazyLogFacade.d(TAG) { message }
    }

    /**
     * 하위 클래스에서 재정의하는 추가 데이터, 기본은 빈 맵
     */
    open val data: HashMap<String, String>
        get() = HashMap()

    /**
     * Subclasses override this to block dispatchUpdate; the base class always allows it.
     */
    open fun canDispatchUpdate(): Boolean {
        return true
    }

    /**
     * Runs dispatchUpdateAdContainer on the IO dispatcher inside the view tree's lifecycle scope;
     * when no lifecycle owner is found, nothing is launched. The job is recorded so ON_PAUSE can
     * cancel it.
     */
    fun dispatchUpdate(slot: AdSlot2?) {
        if(canDispatchUpdate()) {
            lifeCycleScope?.let { lifecycleCoroutineScope ->
                lifecycleCoroutineScope.launch(errorHandler.handler + Dispatchers.IO) { dispatchUpdateAdContainer(slot) }
                    .also { job ->
                        synchronized(jobs) { jobs.add(job) }
                    }
            }
        }
    }

    /**
     * Looked up on every access, so it follows whatever lifecycle owner the view tree has at that
     * moment, and is null without one.
     */
    val lifeCycleScope: LifecycleCoroutineScope?
        get() = this.findViewTreeLifecycleOwner()?.lifecycleScope

    /**
     * Builds a new Bundle on each access, with only the action entry set.
     */
    val reportAdRequestBundle: Bundle
        get() {
            return Bundle().apply {
                putString(AdReportDataKey.ACTION.keyName, AdReportDataKey.AD_REQUEST.keyName)
            }
        }

    /**
     * Each throttler has its own IO scope and a 300 ms window; the first passes a null slot, and
     * the second forwards the slot it is given.
     */
    private val throttledDispatchUpdate = throttleFirst(300L, CoroutineScope(Dispatchers.IO)) { dispatchUpdate(null) }
    internal val throttledDispatchUpdateWithSlot = throttleFirst(300L, CoroutineScope(Dispatchers.IO)) { slot: AdSlot2? -> dispatchUpdate(slot) }

    open fun onAdViewAdded() {
        // on overrided by subclass
    }

    /**
     * Launches on a standalone IO scope, not the lifecycle scope, so cancellation depends on
     * ON_PAUSE cancelling the recorded jobs.
     */
    fun runWhenAttached(block: suspend () -> Unit) {
        CoroutineScope(errorHandler.handler + Dispatchers.IO).launch { initWaitAttached(block) }
            .also { job ->
                synchronized(jobs) { jobs.add(job) }
            }
    }

    /**
     * Compares by identity with the given view, so every other child, including skeletons and
     * earlier ad views, is passed to action.
     */
    fun forEachChildExcept(view: BaseAdView, action: (View) -> Unit) {
        // 순회 중 child 변경에 대비해 목록을 먼저 모은다
        val children = ArrayList<View>()
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child != view) {
                children.add(child)
            }
        }
        // Removing children while indexing would shift them: with children A, B and C, removing A
        // at index 0 moves B to index 0, and the next index would skip it.
        for (child in children) {
            action(child)
        }
        children.clear()
    }

    /**
     * Picks a placeholder view for the skeleton kind. CREATIVE, KAKAONATIVE_LISTDA and
     * CREATIVE_MOTION share AdFitBannerAdView, and any other kind or null adds nothing. Each call
     * adds a new view, and padding is set on the container before it is added.
     */
    fun addSkeletonView() {
        when(skeleton) {
            AdKind.CREATIVE, AdKind.KAKAONATIVE_LISTDA, AdKind.CREATIVE_MOTION -> {
                AdFitBannerAdView(context)
            }
            AdKind.CREATIVE_BANNER_SKIN -> {
                BannerSkinImageView(context)
            }
            AdKind.CREATIVE_IMAGE -> {
                AdFitBannerAdView(context)
            }
            AdKind.CREATIVE_VIDEO -> {
                BannerVideoView(context)
            }
            AdKind.KAKAO_BIZBOARD -> {
                // Built from the plain context here, while loadAd requires an Activity for this
                // kind.
                BannerAdFitBizBoardView(context)
            }
            AdKind.CREATIVE_BIGBANNER -> {
                BigBannerAdView(context)
            }
            AdKind.CREATIVE_BIZFORM -> {
                BannerAdView2(context)
            }
            else -> null

        }?.also {
            setBannerPadding(this)
            addView(it)
        }
    }

    /** AdViewListener **/
    override fun onAdLoadedEx(adModel: BaseAdModel, tag: String) {
        // Forwarded only when kAdListener also implements AdEventListener; plain AdListener
        // instances do not see the Ex callbacks.
        if (kAdListener is AdEventListener) (kAdListener as AdEventListener).onAdLoadedEx(adModel, tag)
    }

    override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
        // Forwards first, then removes every child, so the listener runs while the failed view is
        // still attached.
        if (kAdListener != null) kAdListener!!.onAdFailed(errorCode, adModel)

        this.removeAllViews()
    }
    override fun onAdLoaded(adModel: BaseAdModel) {
        if (kAdListener != null) kAdListener!!.onAdLoaded(adModel)
    }

    override fun onAdImpression(adModel: BaseAdModel) {
        // Impressions are not forwarded to kAdListener; deductConfigSessionImpCount runs instead,
        // on a new IO scope with the error handler.
        CoroutineScope(Dispatchers.IO + errorHandler.handler ).launch { deductConfigSessionImpCount() }
    }

    override fun onAdClickedEx(adModel: BaseAdModel, tag: String) {
        if (kAdListener is AdEventListener) (kAdListener as AdEventListener).onAdClickedEx(adModel, tag)
    }

    override fun onAdClicked(adModel: BaseAdModel) {
        if (kAdListener != null) kAdListener!!.onAdClicked(adModel)
    }

    override fun onScrolled(isScrollDown: Boolean, scrollValue: Float) {
        // This class does not implement ReappearanceListener, so only subclasses that do can pass
        // this check, and only with updateReappearance set.
        if(updateReappearance && this is ReappearanceListener && isReappearance(isScrollDown) ) {
            LazyLogFacade.d(TAG) { "onScrolled: reappearance" }
            onBindAdContainer()
        }
    }

    /**
     * Shared entry point for create, resume and scroll updates; the throttled call ends in
     * dispatchUpdate with a null slot.
     */
    open fun onBindAdContainer(){
        LazyLogFacade.d(TAG) { "onBindAdContainer: $adSlot" }
        throttledDispatchUpdate.invoke()
    }

    override fun removeOldViews() {
        // Keeps only the current ad view; does nothing when there is none.
        adView?.let { adView ->
            forEachChildExcept(adView) {
                removeView(it)
            }
        }


    }

    /**
     * 라이프 사이클 상태 조건별로 동작
     *
     * ON_CREATE: updateOnResume 이 아닐 경우 광고 요청 실행
     * ON_START: 메인 배너일 경우 스켈레톤 뷰를 추가하고 기존 광고 뷰 제거
     * ON_RESUME: updateOnResume 일 경우 광고 다시 요청
     * ON_PAUSE: 광고 요청 취소 및 라이프 사이클 callback 해제
     * ON_DESTROY: 라이프 사이클 콜백 해제
     */
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // With updateOnResume off, the container binds once here after being attached, instead
            // of on every resume.
            Lifecycle.Event.ON_CREATE -> {
                LazyLogFacade.d(TAG) { "ON_CREATE: $adSlot" }
                if (!updateOnResume) runWhenAttached { onBindAdContainer() }
            }
            Lifecycle.Event.ON_START -> {
                // The ad view is taken out of the layout, but adView keeps the reference, so
                // ON_RESUME still calls onLifecycleResume on it.
                if(adSlot == SlotBanner.BANNER_MAIN) {
                    addSkeletonView()
                    adView?.let { adView ->
                        if(indexOfChild(adView) != -1) {
                            removeView(adView)
                        }
                    }
                }
            }
            Lifecycle.Event.ON_RESUME -> {
                LazyLogFacade.d(TAG) { "ON_RESUME: $adSlot" }
                if (updateOnResume) {
                    // Made visible before waiting, which undoes a GONE left by an earlier failure.
                    this.visibility = View.VISIBLE
                    runWhenAttached {
                        // An updatePercent of 0 or less maps to null and then to true, so binding
                        // is unconditional. Otherwise the container must pass isVisibleToWindow
                        // and be at least that percent visible: 30 against an updatePercent of 50
                        // skips the bind.
                        val containerInView = when(updatePercent <= 0) {
                            true -> null
                            else -> this@BaseAdContainer
                        }?.let { container ->
                            isVisibleToWindow(container) && container.getVisiblePercentF() >= container.updatePercent
                        } ?: true

                        if(containerInView) {
                            onBindAdContainer()
                        }
                    }
                }
                // Called at once, without waiting for the attached check above.
                adView?.onLifecycleResume()
            }
            Lifecycle.Event.ON_PAUSE -> {
                LazyLogFacade.d(TAG) { "ON_PAUSE: $adSlot" }
                // The ad view stops observing the lifecycle here; from then on this container
                // calls its resume, pause and destroy methods directly.
                detachAdViewLifecycle()
                try {
                    // Copies the list under the lock so cancellation happens outside it; cancelled
                    // jobs stay in the list.
                    synchronized(jobs) { jobs.toList() }.forEach { job->
                        if(job.isActive) {
                            job.cancel()
                        }
                    }
                } catch (e: Exception) {
                    LazyLogFacade.w(TAG, e) { "job cancel failed: ${e.message}" }
                }
                adView?.onLifecyclePause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                LazyLogFacade.d(TAG) { "ON_DESTROY: $adSlot" }
                detachAdViewLifecycle()
                adView?.onLifecycleDestroy()
            }
            else -> {
            }
        }
    }

    /**
     * Each accessor returns adSlot as that slot type, or null when it is another type or unset.
     */
    fun asSlotBanner() = (adSlot as? SlotBanner)
    fun asSlotPopup() = (adSlot as? SlotPopup)
    fun asSlotShoppingBox() = (adSlot as? SlotShoppingBox)
    fun asSlotIcon() = (adSlot as? SlotIcon)
    fun asSlotSplash() = (adSlot as? SlotSplash)
    fun asSlotBenefit()  =(adSlot as? SlotBenefit)

    /**
     * Uses the view tree's owner, so it removes nothing if the view has no such owner at that
     * moment.
     */
    fun detachAdViewLifecycle() {
        adView?.also { adView ->
            // lifecycle
            this@BaseAdContainer.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(adView)
        }
    }

    fun removeLifeCycleInContainer(lifecycle: Lifecycle?) {
        lifecycle?.removeObserver(this)
    }

    /**
     * Detaches the ad view from the view tree owner, which may differ from the given lifecycle,
     * then re-registers this container. A re-added observer is brought up to the current state, so
     * adding while resumed delivers create, start and resume again.
     */
    fun addLifeCycleInContainer(lifecycle: Lifecycle?) {
        detachAdViewLifecycle()
        removeLifeCycleInContainer(lifecycle)
        lifecycle?.addObserver(this)
    }

    /**
     * Caps the wait at 10000 and floors it at 0, so 15000 becomes 10000; the percent still goes
     * through its setter and is clamped to -1..100.
     */
    fun setImpCondition(impWaitTime: Long, impPercent: Int) {
        impWaitTimeThreshold = max(min(impWaitTime, 10000L), 0L)
        impPercentThreshold = impPercent
    }

    /**
     * Forwarded to the current ad view only; nothing happens without one.
     */
    fun onBackPressed() {
        adView?.onBackPressed()
    }

}
