/*
 * Base FrameLayout for ad views: it decides when a bound ad counts as seen, reports impressions,
 * clicks and analytics events, and releases its listeners and coroutines on lifecycle events.
 * onBindAdView stores the model and clears impressionReported, and onAdLoaded notifies the
 * listener and schedules trackImpression once the view is attached. impressionWithThreshold picks
 * either a visible-percent check or a wait-time check. It then registers a scroll or offset
 * listener on the nearest scrollable ancestor and keeps that listener in the view's tag.
 * reportImpression runs its report at most once per bind, and onAdClicked calls it before
 * reporting the click. Coroutines started through the three launch helpers are collected in jobs,
 * so releaseAdView can cancel them after it unregisters the listener held in tag.
 */
package com.dradalia.talsaro.ads.base

import ads.AdListener
import adlistener.AdViewListener
import ads.GaEventListener
import adlistener.TranslatableAdView
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.di2.AppComponent as UseCaseComponent
import com.bumptech.glide.Glide
import dagger.hilt.EntryPoints
import com.bumptech.glide.RequestManager
import com.google.android.material.appbar.AppBarLayout
import com.talsaro.common.ext.safeStartActivity
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.ads.AdReportDataKey
import com.dradalia.talsaro.ads.extension.getDateToday
import com.dradalia.talsaro.ads.extension.toDate
import com.dradalia.talsaro.ads.views.view.PlayerAdView
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.data.usecase.AdLeadFormUseCaseImpl
import com.dradalia.talsaro.data.usecase.AdReportUseCaseImpl
import com.dradalia.talsaro.domain.usecase.AdLeadFormUseCase
import com.dradalia.talsaro.domain.usecase.AdReportUseCase
import com.dradalia.talsaro.util.SchemeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import util.StringHelper
import kotlin.math.max
import kotlin.math.min

open class BaseAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AdListener, LifecycleEventObserver {

    /**
     * Built on first use from the view's context, so views that never load images never create a
     * request manager.
     */
    val glide: RequestManager by lazy { Glide.with(context) }
    val TAG: String = javaClass.simpleName
    /**
     * Each use-case dependency below is taken from a Hilt entry point on the application context
     * on first access. Nothing is resolved until a method needs it, and allInfoUseCase comes from
     * a different component than the other three.
     */
    val errorHandler: KApiErrorHandler by lazy {
        EntryPoints.get(context.applicationContext, UseCaseComponent::class.java).kApiErrorHandler
    }
    val adLeadFormUseCase: AdLeadFormUseCase by lazy {
        EntryPoints.get(context.applicationContext, UseCaseComponent::class.java).adLeadFormUseCase
    }
    val adReportUseCase: AdReportUseCase by lazy {
        EntryPoints.get(context.applicationContext, UseCaseComponent::class.java).adReportUseCase
    }
    val allInfoUseCase: ChildUseCase by lazy {
        EntryPoints.get(context.applicationContext, AppComponent::class.java).getAllInfoUseCase()
    }

    var adViewListener: AdViewListener? = null
    /**
     * Defaults to a reporter bound to this view; callers may replace it.
     */
    var gaEventListener: GaEventListener = GaEventReporter(this)
    var isWaitUntilShown: Boolean = true

    var baseAdModel: BaseAdModel? = null
    var debugMode = false
    /**
     * Used only in debug mode: reportImpression measures elapsed time from it, treats 0 as not
     * started, and resets it to 0 afterwards; a click in debug mode also resets it.
     */
    internal var impressionStartTime: Long = 0
    /**
     * Set by reportImpression and cleared only by onBindAdView, so each bound model gets one
     * impression report.
     */
    internal var impressionReported = false
    /**
     * Percent of the view that must be visible; both 0 and minImpPercentThreshold mean no percent
     * check in impressionWithThreshold.
     */
    internal var impPercentThreshold = 0
    internal var impWaitTimeThreshold: Long = 0
    var updateReappearance = false
    /**
     * Ancestor found by impressionWithThreshold; releaseAdView uses its type to decide which
     * listener type to cast tag to.
     */
    private var scrollableView: ViewGroup? = null
    private var waitUntilShownJob: Job? = null
    internal var attachJob: Job? = null

    // True while a delayed impression waits out impWaitTimeThreshold.
    internal var isImpressionWaiting = false
    /**
     * Once true, onImpressionWithWaitTimeThreshold does nothing.
     */
    internal var shown: Boolean = false
    /**
     * Lower bound of the clamp in setImpPercentThreshold, also treated as the disabled value.
     */
    internal val minImpPercentThreshold = -1

    /**
     * Jobs from launchIoCoroutine, launchMainCoroutine and launchWhenAttached, kept so
     * cancelAllJobs can stop them together.
     */
    private val jobs: ArrayList<Job> = arrayListOf()

    /**
     * 노출 퍼센트 기준 설정 (최대 100)
     * @param impPercentThreshold
     */
    fun setImpPercentThreshold(impPercentThreshold: Int) {
        // Clamps to the range minImpPercentThreshold..100, e.g. 150 becomes 100, -5 becomes -1 and
        // 50 stays 50.
        this.impPercentThreshold = max(
            min(
                impPercentThreshold,
                100
            ), minImpPercentThreshold
        )
    }

    fun getImpPercentThreshold(): Int {
        return impPercentThreshold
    }

    /**
     * impression 로 간주할 뷰가 붙은 후 초과해야 하는 시간(millis)
     * default 0
     * @param impWaitTimeThreshold
     */
    fun setImpWaitTimeThreshold(impWaitTimeThreshold: Long) {
        // Negative values become 0, which means no waiting.
        this.impWaitTimeThreshold = max(
            impWaitTimeThreshold,
            0L
        )
    }

    fun getImpWaitTimeThreshold(): Long {
        return impWaitTimeThreshold
    }

    val isValidDate: Boolean
        get() {
            // True when the parsed end time is after the current time at minute precision. When
            // there is no model or no endDateTime, or the chain yields null, the elvis default
            // treats the ad as valid.
            val isValid = baseAdModel?.endDateTime?.toDate("yyyy-MM-dd HH:mm")
                ?.after(getDateToday("yyyy-MM-dd HH:mm")) ?: true
            return isValid
        }

    /**
     * Null while the view is not in a tree with a LifecycleOwner.
     */
    val currentLifeCycleState: Lifecycle.State?
        get() = this.findViewTreeLifecycleOwner()?.lifecycle?.currentState

    /**
     * Null when no LifecycleOwner is found; both launch helpers then return null without starting
     * anything.
     */
    val lifeCycleScope: LifecycleCoroutineScope?
        get() = this.findViewTreeLifecycleOwner()?.lifecycleScope

    internal fun checkAdViewVisiblePercent(onImpression: suspend () -> Unit) {
        // Started through launchMainCoroutine, so the check is tracked in jobs and is skipped when
        // there is no lifecycle scope.
        launchMainCoroutine(BaseAdViewCheckAdViewVisiblePercentClosure(this, onImpression))
    }

    /**
     * The search starts at the view's parent, so the given view itself is never returned. It stops
     * at the first DrawerLayout, or when a parent is not a ViewGroup, in which case it returns
     * null.
     */
    internal fun findDrawerLayoutInParent(view: View?): DrawerLayout? {
        var current: View? = view
        while (current != null) {
            current = current.parent as? ViewGroup
            if (current is DrawerLayout) {
                return current
            }
        }
        return null
    }

    internal suspend fun impressionWithThreshold(onImpression: suspend () -> Unit) {
        // 퍼센트 기준이 있으면 노출 비율을 확인하고, 없으면 대기 시간 기준으로 처리한다.
        if (impPercentThreshold != 0 && impPercentThreshold != minImpPercentThreshold) {
            // For example, a threshold of 50 takes this branch, while 0 or -1 takes the wait-time
            // branch.
            checkAdViewVisiblePercent(onImpression)
        } else {
            onImpressionWithWaitTimeThreshold(BaseAdViewImpressionWithThresholdClosure2(onImpression))
        }
        // 스크롤 가능한 부모 뷰에 리스너를 등록하고 tag 에 보관한다.
        if ((impPercentThreshold != 0 || updateReappearance) && tag == null) {
            // The tag doubles as an already-registered flag, so repeated calls never add a second
            // listener. Because -1 is nonzero, a disabled percent threshold still registers one
            // here.
            val scrollableView = getScrollableView()
            // Kept so releaseAdView removes the listener from the same view it was added to.
            this.scrollableView = scrollableView
            when (scrollableView) {
                is RecyclerView -> {
                    val scrollListener = AdViewScrollListener(this, onImpression)
                    // Stored in tag both for later removal and so setImpressionWithCallback
                    // returns early.
                    tag = scrollListener
                    LazyLogFacade.d(TAG) { "add scroll listener: $scrollListener" }
                    scrollableView.addOnScrollListener(scrollListener)
                }

                is ScrollView, is NestedScrollView -> {
                    val scrollChangedListener = BaseAdViewScrollListener(this, onImpression)
                    tag = scrollChangedListener
                    LazyLogFacade.d(TAG) { "add scroll changed listener: $scrollChangedListener" }
                    // Added to this view's own ViewTreeObserver rather than to the scroll view,
                    // and releaseAdView removes it from the same observer.
                    viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
                }

                is AppBarLayout -> {
                    val offsetChangedListener = BaseAdViewOffsetListener(this, onImpression)
                    tag = offsetChangedListener
                    LazyLogFacade.d(TAG) { "add offset listener: $offsetChangedListener" }
                    scrollableView.addOnOffsetChangedListener(offsetChangedListener)
                }
            }
        }
        // This takes effect only when no scroll listener was registered above, because that method
        // returns when tag is set.
        setImpressionWithCallback(onImpression)
    }

    /**
     * Cancels only the waitUntilShown job; the other jobs are left to cancelAllJobs.
     */
    internal fun jobCancel() {
        waitUntilShownJob?.cancel()
        waitUntilShownJob = null
    }

    internal suspend fun onImpressionWithWaitTimeThreshold(onImpression: suspend () -> Unit) {
        // Skipped once shown is true; otherwise the closure runs on the main dispatcher, whatever
        // dispatcher the caller is on.
        if (!shown) {
            withContext(
                Dispatchers.Main,
                BaseAdViewOnImpressionWithWaitTimeThresholdClosure2(this, onImpression)
            )
        }
    }

    internal fun waitUntilShown(): Flow<Int> {
        // Cold flow: it runs once per collector, and its upstream runs on Main whatever dispatcher
        // the collector uses.
        return flow(BaseAdViewWaitUntilShownClosure(this)).flowOn(Dispatchers.Main)
    }

    open fun launchWaitUntilShown(
        onStart: (() -> Unit)? = null,
        onError: (String) -> Unit,
        onCollect: suspend (Int) -> Unit
    ) {
        // Any previous wait is cancelled first, so at most one waitUntilShown job is held at a
        // time.
        jobCancel()
        waitUntilShownJob =
            launchMainCoroutine(BaseAdViewLaunchWaitUntilShownClosure(this, onError, onStart, onCollect))
    }

    /**
     * For TranslatableAdView, impression tracking is deferred until the translation-end callback
     * fires instead of starting immediately.
     */
    private fun setImpressionWithCallback(onImpression: suspend () -> Unit) {
        if (tag != null) {
            return
        }
        if (this is TranslatableAdView) {
            (this as PlayerAdView).onTranslateEnd = { trackImpression(onImpression) }
        }
    }

    /**
     * Cancels any job that is still active and removes every entry through the iterator, which
     * avoids a concurrent-modification error during the loop and leaves the list empty.
     */
    open fun cancelAllJobs() {
        val iterator = jobs.iterator()
        while (iterator.hasNext()) {
            val job = iterator.next()
            if (job.isActive) {
                job.cancel()
            }
            iterator.remove()
        }
    }

    fun launchIoCoroutine(block: suspend () -> Unit): Job? {
        // Tied to the lifecycle scope plus errorHandler's handler; returns null and runs nothing
        // when the view has no lifecycle owner.
        return lifeCycleScope?.launch(
            errorHandler.handler + Dispatchers.IO,
            block = BaseAdViewGetApiCoroutineScopeClosure(block)
        )?.also { jobs.add(it) }
    }

    fun launchMainCoroutine(block: suspend () -> Unit): Job? {
        return lifeCycleScope?.launch(
            errorHandler.handler + Dispatchers.Main,
            block = BaseAdViewGetMainCoroutineScopeClosure(block)
        )?.also { jobs.add(it) }
    }

    fun launchWhenAttached(block: suspend () -> Unit) {
        // Uses a standalone scope because lifeCycleScope is null until the view is attached. The
        // job is still added to jobs, so releaseAdView cancels it.
        CoroutineScope(errorHandler.handler + Dispatchers.IO)
            .launch(block = BaseAdViewInitWaitAttachedClosure(this, block))
            .also { jobs.add(it) }
    }

    fun getScrollableView(): ViewGroup? {
        // The search starts at this view itself and returns the nearest ancestor of the four
        // listed types. For example, an ad in a RecyclerView inside a NestedScrollView yields the
        // RecyclerView, and reaching a non-ViewGroup parent yields null.
        var currentView: ViewGroup = this
        while (currentView !is RecyclerView &&
            currentView !is ScrollView &&
            currentView !is androidx.core.widget.NestedScrollView &&
            currentView !is com.google.android.material.appbar.AppBarLayout
        ) {
            val parent = currentView.parent
            if (parent !is ViewGroup) {
                return null
            } else {
                currentView = parent
            }
        }
        return currentView
    }


    fun trackImpression(onImpression: suspend () -> Unit) {
        // Runs on Main through launchMainCoroutine, so nothing happens while no lifecycle owner is
        // found.
        launchMainCoroutine(BaseAdViewImpressionClosure(this, onImpression))
    }

    fun createClickBundle(baseAdModel: BaseAdModel): Bundle {
        val clickBundle = Bundle()
        // ACTION is set to CLICK, then addBundleData adds the shared ad fields and any subclass
        // extras.
        clickBundle.putString(AdReportDataKey.ACTION.keyName, AdReportDataKey.CLICK.keyName)
        addBundleData(clickBundle, baseAdModel)
        return clickBundle
    }

    fun createCloseBundle(baseAdModel: BaseAdModel): Bundle {
        val bundle = Bundle()
        // Same layout as createClickBundle except that ACTION is set to CLOSE.
        bundle.putString(AdReportDataKey.ACTION.keyName, AdReportDataKey.CLOSE.keyName)
        addBundleData(bundle, baseAdModel)
        return bundle
    }


    /**
     * 링크를 실행한다.
     * @param link
     */
    fun openLinkUrl(link: String?) {
        // Only a link that StringHelper.isNotNull accepts is parsed. When SchemeUtil returns no
        // intent nothing happens, and a failed start is only logged.
        if (StringHelper.isNotNull(link)) {
            SchemeUtil.getIntentByTalsaroScheme(context, Uri.parse(link), null)
                ?.let { intent ->
                    context.safeStartActivity(intent) {
                        LazyLogFacade.d(TAG) { "safeStartActivity failed: $intent" }
                    }
                }
        }
    }


    open fun reportAdClick(adModel: BaseAdModel) {
        (adReportUseCase as AdReportUseCaseImpl).apiReportAdClick(
            adModel
        )
    }

    open fun reportGaEventClicked(adModel: BaseAdModel) {
        // Runs on its own scope and is not added to jobs, so releaseAdView does not cancel it.
        CoroutineScope(Dispatchers.IO + errorHandler.handler)
            .launch(block = BaseAdViewOnGaEventClickedClosure(this, adModel))
    }


    open fun reportGaEventLoaded(adModel: BaseAdModel) {
        CoroutineScope(Dispatchers.IO + errorHandler.handler)
            .launch(block = BaseAdViewOnGaEventLoadedClosure(this, adModel))
    }

    override fun onAdClicked(adModel: BaseAdModel) {
        LazyLogFacade.d(TAG) { "onAdClicked" }

        // The impression is reported before the click; the impressionReported guard keeps this
        // from sending a second impression.
        reportImpression(adModel)

        reportAdClick(adModel)
        reportGaEventClicked(adModel)
        (adLeadFormUseCase as AdLeadFormUseCaseImpl).saveAdInfoForWebBridge(adModel)

        // The listener callback and onAdCompleted run on Main through launchMainCoroutine and are
        // skipped when no lifecycle owner is found.
        launchMainCoroutine {
            if (debugMode) impressionStartTime = 0
            adViewListener?.onAdClicked(adModel)
            onAdCompleted(adModel)
        }
    }

    open fun onAdCompleted(model: BaseAdModel) {
        openLinkUrl(null)
    }

    override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
        LazyLogFacade.d(TAG) { "onAdFailed" }
        // Dispatched to Main and skipped when no lifecycle owner is found.
        launchMainCoroutine {
            adViewListener?.onAdFailed(errorCode, adModel)
        }
    }

    override fun onAdLoaded(adModel: BaseAdModel) {
        LazyLogFacade.d(TAG) { "onAdLoaded" }
        // In debug mode the hooks run in the order impression, loaded, impression end, before the
        // listener is told.
        if (debugMode) {
            onAdImpressionHook(adModel)
            onAdLoadedHook()
            onAdImpressionEndHook()
        }
        // Old views are removed before onAdLoaded so the listener sees only the new ad.
        adViewListener?.removeOldViews()
        adViewListener?.onAdLoaded(adModel)

        // onAdLoaded 에서 impression 체크를 진행한다.
        launchWhenAttached { trackImpression(BaseAdViewOnAdLoadedClosure2x1(this, adModel)) }

    }

    open fun onAdLoadedHook() {}
    open fun onAdImpressionEndHook() {}
    open fun onAdImpressionHook(baseAdModel: BaseAdModel) {}
    open fun onAdErrorHandled(errorCode: Int) {}
    open fun onErrorRetry(errorCode: Int) {}


    /**
     * Overrides should call super, since resetting impressionReported here is what allows the next
     * model's impression to be reported.
     */
    open fun onBindAdView(baseAdModel: BaseAdModel) {
        impressionReported = false
        this.baseAdModel = baseAdModel
        LazyLogFacade.d(TAG) { "onBindAdView: $baseAdModel" }
    }

    open fun addExtraReportData(bundle: Bundle, baseAdModel: BaseAdModel) {}

    open fun addBundleData(bundle: Bundle, baseAdModel: BaseAdModel) {
        bundle.putString(AdReportDataKey.AD_KIND.keyName, baseAdModel.adKind)
        // A null displayType is written as the string "null", and the id is converted to text.
        bundle.putString(AdReportDataKey.AD_DISPLAY.keyName, baseAdModel.displayType ?: "null")
        bundle.putString(AdReportDataKey.AD_ID.keyName, baseAdModel.id.toString())
        bundle.putString(AdReportDataKey.AD_RND.keyName, baseAdModel.rndQueryParameter)
        addExtraReportData(bundle, baseAdModel)
    }

    /**
     * 광고 노출 완료 로직
     * (광고 로드 후 화면에 최초로 광고가 노출된 경우)
     * @param adModel
     */
    fun reportImpression(adModel: BaseAdModel) {
        // The flag is set before any report is sent, so repeated or reentrant calls return here.
        if (impressionReported) {
            return
        }
        impressionReported = true
        (adReportUseCase as AdReportUseCaseImpl).apiReportAdImp(adModel)
        // GA 이벤트 발송
        reportGaEventLoaded(adModel)
        adViewListener?.onAdImpression(adModel)

        // 노출 유지 시간 체크 로그
        if (debugMode) {
            // For example, a start of 1000 ms and a current time of 4500 ms record 3500 ms; a
            // start of 0 records 0.
            if (impressionStartTime != 0L) {
                onImpressionTimeRecorded(
                    adModel,
                    System.currentTimeMillis() - impressionStartTime
                )
            } else onImpressionTimeRecorded(adModel, 0)
            impressionStartTime = 0
        }
    }


    open fun onImpressionTimeRecorded(baseAdModel: BaseAdModel, time: Long = 0L) {}

    open fun onLifecycleDestroy() {
        releaseAdView()
    }

    open fun onLifecyclePause() {
    }

    open fun onLifecycleResume() {
    }

    fun onRepeatedGaEvent() {
        // Resends only the loaded GA event for the current model and leaves impressionReported
        // untouched; it does nothing when no model is bound.
        baseAdModel?.run { reportGaEventLoaded(this) }
    }

    open fun onBackPressed() {
    }

    /**
     * Both pause and destroy release the view, while resume only logs. Listeners removed on pause
     * therefore stay removed until impressionWithThreshold runs again.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                LazyLogFacade.d(TAG) { "ON_CREATE" }
            }

            Lifecycle.Event.ON_RESUME -> {
                LazyLogFacade.d(TAG) { "ON_RESUME" }
            }

            Lifecycle.Event.ON_PAUSE -> {
                LazyLogFacade.d(TAG) { "ON_PAUSE" }
                releaseAdView()
            }

            Lifecycle.Event.ON_DESTROY -> {
                LazyLogFacade.d(TAG) { "ON_DESTROY" }
                releaseAdView()
            }

            else -> {}
        }
    }

    fun releaseAdView() {
        LazyLogFacade.d(TAG) { "releaseAdView" }
        // The tag is cast to the listener type that matches scrollableView's type, and a tag of
        // any other type is skipped.
        when (val scrollableView = scrollableView) {
            is RecyclerView -> {
                (tag as? RecyclerView.OnScrollListener)?.let { scrollListener ->
                    LazyLogFacade.d(TAG) { "remove scroll listener: $scrollListener" }
                    scrollableView.removeOnScrollListener(scrollListener)
                }
            }

            is ScrollView, is NestedScrollView -> {
                (tag as? ViewTreeObserver.OnScrollChangedListener)?.let { scrollChangedListener ->
                    LazyLogFacade.d(TAG) { "remove scroll changed listener: $scrollChangedListener" }
                    viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
                }
            }

            is AppBarLayout -> {
                (tag as? AppBarLayout.OnOffsetChangedListener)?.let { offsetChangedListener ->
                    LazyLogFacade.d(TAG) { "remove offset listener: $offsetChangedListener" }
                    scrollableView.removeOnOffsetChangedListener(offsetChangedListener)
                }
            }
        }
        // Clearing the tag lets the next impressionWithThreshold register a fresh listener;
        // scrollableView itself is kept.
        tag = null
        cancelAllJobs()
    }

    companion object {
        const val READY_FOR_WAITING_UNTIL_SHOWN = -1
    }
}
