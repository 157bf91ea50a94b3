/*
 * Decides when an ad row counts as seen. The shown flag and the visible share reported through
 * setViewPercent are checked against impressionViewPercent. Once both hold and a target view and
 * callback are set, the one-shot onImpression runs, either at once or after impressionDelay on a
 * job in mainCoroutineScope. A one-shot preview-video callback uses the same share test, and
 * waitUntilShown borrows the onImpression slot to suspend a flow until the holder is shown.
 * setImpressionCondition must come before setOnImpression or setViewPercent, because scheduling
 * reads the condition at the moment it is called.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.talsaro.data.model.ad.v2.BannerModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import ads.AdEventListener2
import logging.LazyLogFacade

open class BaseAdViewHolder(itemView: View, val adEventListener: AdEventListener2) : CoroutineViewHolder(itemView) {
    private var targetView: View? = null
    private var onImpression: (() -> Unit)? = null
    private var onPlayPreviewVideo: (() -> Unit)? = null

    /**
     * DO_NOT_CARE_VIEW_PERCENT means any visible share is enough; otherwise the percent must be
     * reached and nonzero.
     */
    internal var impressionViewPercent = DO_NOT_CARE_VIEW_PERCENT
    private var impressionDelay = IMP_NO_DELAY
    private var impressionJob: Job? = null
    private var waitJob: Job? = null
    private var viewPercent = 0
    internal var shown = false
    /**
     * When false, a due impression is consumed without calling its callback, and setResume(false)
     * also cancels any pending delayed impression.
     */
    private var resumed: Boolean = true

    fun getImpressionViewPercent() = impressionViewPercent

    open fun resizeContent(layoutType: Int) {}

    open fun onBindViewHolder(bannerModel: BannerModel) {}

    fun setResume(resume: Boolean) {
        resumed = resume
        if (resumed.not()) clearImpJob()
    }

    fun setShown(shown: Boolean) {
        if (this.shown != shown) {
            LazyLogFacade.v(tag) { "BaseAdViewHolder :: setShown : $this , $shown" }
            this.shown = shown
            if (shown.not()) {
                // Resetting to 0 makes the next setViewPercent call see a change, even if the
                // reported share equals the one before hiding.
                viewPercent = 0
                clearImpJob()
            } else {
                invokeImpression()
                onPlayPreviewVideo?.let { invokePlayPreviewVideo() }
            }
        }
    }

    fun setImpressionCondition(viewPercent: Int, delayMills: Long) {
        impressionViewPercent = viewPercent
        impressionDelay = delayMills
    }

    fun setViewPercent(percent: Int, force: Boolean = false) {
        // force re-runs the threshold check with an unchanged share, for example after
        // setImpressionCondition changed impressionViewPercent.
        if (viewPercent != percent || force) {
            LazyLogFacade.v(tag) { "BaseAdViewHolder :: setViewPercent : $this , $viewPercent -> $percent" }
            viewPercent = percent

            // A percent of 0 never qualifies, even when impressionViewPercent is
            // DO_NOT_CARE_VIEW_PERCENT.
            if (percent != 0 && percent >= impressionViewPercent) {
                invokeImpression()
                invokePlayPreviewVideo()
            } else {
                // A share below the threshold, such as 30 when 50 is needed, cancels a pending
                // delayed impression so it cannot fire.
                clearImpJob()
            }
        }
    }

    fun invokeImpression() {
        scheduleImpression(impressionViewPercent, impressionDelay)
    }

    fun scheduleImpression(targetViewPercent: Int, delayMills: Long) {
        if (canImpress(targetViewPercent)) {
            if (delayMills > 0) {
                // Only one delayed job runs at a time, so a later call while it waits does not
                // restart the delay, and the job keeps the target percent it was launched with.
                if (impressionJob == null) {
                    LazyLogFacade.v(tag) { "scheduleImpression : delayMills = $delayMills, targetViewPercent : $targetViewPercent" }
                    impressionJob = mainCoroutineScope.launch {
                        try {
                            delay(delayMills)
                            // The conditions are checked again after the delay, so if they no
                            // longer hold nothing fires and the callback is kept for a later
                            // attempt.
                            fireImpression(targetViewPercent)
                        } catch (t: Throwable) {
                            // Cancellation from clearImpJob makes delay throw, which lands here,
                            // and the job slot is then cleared either way.
                            t.printStackTrace()
                        }
                        impressionJob = null
                    }
                }
            } else if (canImpress(targetViewPercent)) {
                fireImpression(targetViewPercent)
            }
        }
    }

    fun canImpress(targetViewPercent: Int): Boolean {
        LazyLogFacade.d(tag) { "BaseAdViewHolder :: canImpress : $this" }
        // With DO_NOT_CARE_VIEW_PERCENT (-1), a shown holder qualifies even at share 0; otherwise
        // a target of 50 needs a nonzero share of at least 50.
        return (targetView != null &&
                onImpression != null &&
                shown &&
                (targetViewPercent == DO_NOT_CARE_VIEW_PERCENT || (viewPercent != 0 && viewPercent >= targetViewPercent)))
    }

    private fun fireImpression(targetViewPercent: Int) {
        if (canImpress(targetViewPercent)) {
            if (resumed) onImpression?.invoke()
            // Clearing makes the impression one-shot per setOnImpression call, and it is cleared
            // even when not resumed, so an impression due while paused is dropped.
            onImpression = null
        }
    }

    fun setOnImpression(targetView: View, onImpression: () -> Unit) {
        LazyLogFacade.v(tag) { "BaseAdViewHolder :: setOnImpression :: $this" }
        this.targetView = targetView
        this.onImpression = onImpression
        // Scheduling at once lets a holder that is already shown and visible enough report without
        // waiting for another visibility change.
        scheduleImpression(impressionViewPercent, impressionDelay)
    }

    fun setOnPlayPreviewVideo(listener: (() -> Unit)?) {
        LazyLogFacade.v(tag) { "BaseAdViewHolder :: setOnPlayPreviewVideo" }
        onPlayPreviewVideo = listener
    }

    fun onViewAttachedToWindow(lifecycleOwner: LifecycleOwner?) {
        // A null owner clears the scope, after which launchWaitUntilShown launches nothing.
        if (lifecycleOwner?.lifecycleScope != viewHolderLifecycleScope) {
            viewHolderLifecycleScope = lifecycleOwner?.lifecycleScope
        }
    }

    fun clearImpJob() {
        LazyLogFacade.v(tag) { "clearImpJob : viewPercent : ${viewPercent}, shown: $shown, impressionViewPercent : $impressionViewPercent, that : $this, jobDone ? ${impressionJob?.isCompleted ?: true}" }
        if (impressionJob?.isCompleted == false) impressionJob?.cancel()
        impressionJob = null
    }

    private fun jobCancel() {
        waitJob?.cancel()
        waitJob = null
    }

    /** Walks up the parent chain and returns the nearest enclosing DrawerLayout, if any. */
    private fun findDrawerLayoutInParent(view: View?): DrawerLayout? {
        var current = view
        while (current != null) {
            current = current.parent as? ViewGroup
            if (current is DrawerLayout) return current
        }
        return null
    }

    private fun waitUntilShown(): Flow<Boolean> = flow<Boolean> {
        LazyLogFacade.v(tag) { "flow FLOW!!" }
        // localJob serves only as a signal: joining it suspends the flow until the borrowed
        // callback cancels it.
        val localJob = Job()
        val clearJobFunction = {
            localJob.cancel()
            onImpression = null
        }

        // This replaces any callback from setOnImpression, and it can run only through
        // fireImpression, which needs targetView still set and the holder shown.
        onImpression = {
            if (localJob.isCancelled) {
                onImpression = null
                setShown(true)
            } else {
                clearJobFunction()
            }
        }

        // Forcing shown to false first means the wait ends only on a later change to shown, which
        // re-runs the impression check.
        setShown(false)
        // Once the borrowed callback cancels localJob (the holder is shown), the flow emits true
        // and finishes; a wait cancelled from outside ends without emitting.
        localJob.join()
        emit(true)
    }.flowOn(Dispatchers.Main)

    fun launchWaitUntilShown(
        onViewResume: (() -> Unit)? = null,
        onError: (e: Throwable) -> Unit,
        onCollect: (isMax: Any) -> Unit,
    ) {

        // Cancelling the previous wait first keeps a single waiter in the onImpression slot.
        jobCancel()
        // No job is launched while viewHolderLifecycleScope is null, that is, before attach or
        // after detach or recycle.
        waitJob = viewHolderLifecycleScope?.launch(Dispatchers.Main) {
            LazyLogFacade.d(tag) { "BaseAdViewHolder :: waitUntilShown : ${javaClass.simpleName}, job : $waitJob" }
            waitUntilShown()
                .onCompletion {
                    LazyLogFacade.d(tag) { "BaseAdViewHolder :: waitUntilShown :: done cause : $it ${javaClass.simpleName}, job : $waitJob" }
                }
                .catch { error: Throwable ->
                    LazyLogFacade.w(tag, error) { "BaseAdViewHolder :: waitUntilShown :: catch error : $error" }
                    onError(error)
                }
                .cancellable()
                .collectLatest { isMax ->
                    LazyLogFacade.d(tag) { "BaseAdViewHolder :: collectLatest start : $isMax, ${javaClass.simpleName}, job : $waitJob" }
                    // onCollect receives the emitted true, and then onViewResume runs if it was
                    // given.
                    onCollect(isMax)
                    onViewResume?.invoke()
                }
        }
    }

    fun invokePlayPreviewVideo() {
        if (onPlayPreviewVideo != null) {
            LazyLogFacade.v(tag) { "BaseAdViewHolder :: invokePlayPreviewVideo : $this , shown = $shown, impressionViewPercent = $impressionViewPercent, viewPercent = $viewPercent" }
            // This is the same share test as canImpress, minus the target view and impression
            // callback; the callback is cleared afterwards so the preview starts only once.
            if (shown && (impressionViewPercent == DO_NOT_CARE_VIEW_PERCENT || (viewPercent != 0 && viewPercent >= impressionViewPercent))) {
                LazyLogFacade.v(tag) { "BaseAdViewHolder :: invokePlayPreviewVideo ::2" }
                onPlayPreviewVideo?.invoke()
                onPlayPreviewVideo = null
            }
        }
    }

    fun onViewDetachedFromWindow() {
        // Dropping the scope after cancelling the wait makes later waits do nothing until
        // onViewAttachedToWindow supplies a scope again.
        jobCancel()
        viewHolderLifecycleScope = null
    }

    fun onViewRecycled() {
        jobCancel()
        viewHolderLifecycleScope = null
    }

    open fun clearImpCondition(shown: Boolean = false) {
        LazyLogFacade.d(tag) { "BaseAdViewHolder :: clearImpCondition" }
        // Assigns shown directly instead of through setShown, so no impression or preview is
        // triggered and a pending delayed job is not cancelled; that job then finds no callback
        // and fires nothing.
        this.shown = shown
        onImpression = null
        targetView = null
    }


    companion object {
        const val IMP_NO_DELAY = 0L
        const val DO_NOT_CARE_VIEW_PERCENT = -1
        const val READY_FOR_WAITING_UNTIL_SHOWN = -1
    }
}
