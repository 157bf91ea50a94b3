/*
 * Holds the ad shown in one pool slot, swaps in new ads as the view asks for them, and relays ad
 * and state events to registered listeners. bind stores the pool, loads the ad at the given index
 * and installs a RecursiveViewEventListener on the view. That listener loads the next ad when the
 * view calls it, and each successful load installs a fresh one, so loading goes on one ad at a
 * time until a refresh fails or auto refresh is off. Listener callbacks are posted to the main
 * looper.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import android.os.Handler
import android.os.Looper
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeRefreshEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Job

internal class NativeAd2ViewModel {
    /**
     * Current ad wrapped for listeners; null until the first load succeeds, and replaced on every
     * successful load or refresh.
     */
    var nativeAd: BuzzNativeAd? = null

    internal var pool: NativeAd2PoolInternal? = null

    private val jobs: MutableSet<Job> = linkedSetOf()

    /**
     * Written on every load outcome; only the COMPLETE value is ever read, by tryLoadingNextAd, to
     * stop further refreshes.
     */
    private var state = State.INIT

    /**
     * Owns the Rx subscriptions of bind and of every refresh; once disposed, any subscription
     * added later is disposed at once.
     */
    private val disposables = CompositeDisposable()
    internal val adEventListeners: MutableList<BuzzNativeAdEventsListener> = ArrayList()
    internal val refreshListeners: MutableList<BuzzNativeRefreshEventsListener> = ArrayList()

    fun bind(pool: NativeAd2PoolInternal, index: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        this.pool = pool

        // Sets REQUESTED and posts the request event before loading starts, so listeners hear
        // onRequest ahead of the result.
        markRequested()

        disposables.add(
            pool.getNativeAd(index)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Detaches the previous ad from the view and from this listener before the
                        // new one is bound, so the old ad stops driving callbacks into this view
                        // model.
                        unbindView(nativeAd2ViewComponents)
                        nativeAd?.nativeAd?.removeNativeAdEventListener(nativeAdEventListener)

                        nativeAd = null
                        val buzzNativeAd = BuzzNativeAd(it)
                        nativeAd = buzzNativeAd
                        it.addNativeAdEventListener(nativeAdEventListener)
                        nativeAd2ViewComponents.bindNativeAd(it, this)
                        // Gives the view a fresh one-shot loader for this slot; later refreshes
                        // begin through it.
                        nativeAd2ViewComponents.buzzNativeAdView.nativeAd2ViewEventListener =
                            RecursiveViewEventListener(this, pool, index, nativeAd2ViewComponents)

                        BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onNext")
                        state = State.NEXT
                        // Posting rather than calling directly delays onSuccess to a later
                        // main-loop turn, after nativeAd and state are set.
                        Handler(Looper.getMainLooper()).post {
                            refreshListeners.forEach { listener ->
                                listener.onSuccess(buzzNativeAd)
                            }
                        }
                    },
                    {
                        val buzzAdError = BuzzAdError(it)
                        BuzzLog.e(TAG, "[Native 2.0] getNativeAd() is failed. adErrorType: ${buzzAdError.type.name}")
                        BuzzLog.e(TAG, "[Native 2.0] NativeAd2StateChangedListener onError(${buzzAdError.type.name})")
                        // ERROR, unlike COMPLETE, does not block tryLoadingNextAd.
                        state = State.ERROR
                        Handler(Looper.getMainLooper()).post(NativeAd2FailureRunnable(this, buzzAdError, ERROR_TYPE_ERROR))
                    }
                )
        )
    }

    /**
     * Attached to each bound ad; each callback posts to the main looper, and the posted code reads
     * the view model's current ad when it runs.
     */
    private val nativeAdEventListener = object : NativeAdEventListener {
        override fun onClicked(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post(NativeAd2EventRunnable(this@NativeAd2ViewModel, EVENT_TYPE_CLICK))
        }

        override fun onImpressed(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post(NativeAd2EventRunnable(this@NativeAd2ViewModel, EVENT_TYPE_IMPRESS))
        }

        override fun onParticipated(nativeAd: NativeAd) {
            Handler(Looper.getMainLooper()).post(NativeAd2EventRunnable(this@NativeAd2ViewModel, EVENT_TYPE_PARTICIPATE))
        }

        override fun onRewardRequested(nativeAd: NativeAd) {
            // Code 4 has no case in NativeAd2EventRunnable and reaches its else branch, which
            // calls onRewardRequested.
            Handler(Looper.getMainLooper()).post(NativeAd2EventRunnable(this@NativeAd2ViewModel, EVENT_TYPE_REWARD_REQUESTED))
        }

        // NativeAd2EventRunnable carries no reward result, so this event is posted as a lambda
        // that passes the result through.
        override fun onRewarded(nativeAd: NativeAd, nativeAdBuzzRewardResult: BuzzRewardResult?) {
            Handler(Looper.getMainLooper()).post {
                this@NativeAd2ViewModel.nativeAd?.let { buzzNativeAd ->
                    adEventListeners.forEach {
                        it.onRewarded(buzzNativeAd, nativeAdBuzzRewardResult)
                    }
                }
            }
        }
    }

    fun peekNextNativeAd(): NativeAd? {
        return pool?.peekNextNativeAd()
    }

    /**
     * Disposes the current ad and all subscriptions, then clears both listener lists, so runnables
     * already posted find no listeners to call.
     */
    fun dispose() {
        nativeAd?.nativeAd?.dispose()
        disposables.dispose()
        adEventListeners.clear()
        refreshListeners.clear()
        jobs.forEach {
            it.cancel()
        }
    }

    fun addNativeAd2EventListener(buzzNativeAdEventsListener: BuzzNativeAdEventsListener) {
        adEventListeners.add(buzzNativeAdEventsListener)
    }

    fun removeNativeAd2EventListener(buzzNativeAdEventsListener: BuzzNativeAdEventsListener) {
        adEventListeners.remove(buzzNativeAdEventsListener)
    }

    fun addNativeAd2StateChangedListener(buzzNativeRefreshEventsListener: BuzzNativeRefreshEventsListener) {
        refreshListeners.add(buzzNativeRefreshEventsListener)
    }

    fun removeNativeAd2StateChangedListener(buzzNativeRefreshEventsListener: BuzzNativeRefreshEventsListener) {
        refreshListeners.remove(buzzNativeRefreshEventsListener)
    }

    internal fun unbindView(nativeAd2ViewComponents: NativeAd2ViewComponents) {
        nativeAd?.nativeAd?.run {
            nativeAd2ViewComponents.unbindNativeAd(this)
        }
    }

    /**
     * Loads the next ad for one slot when the view calls tryLoadingNextAd. Its loading flag is set
     * once and never cleared, so each instance starts at most one load; a successful load installs
     * a new instance for the next one.
     */
    private class RecursiveViewEventListener(
        private val viewModel: NativeAd2ViewModel,
        private val pool: NativeAd2PoolInternal,
        private val index: Int,
        private val components: NativeAd2ViewComponents
    ) : NativeAd2ViewEventListener {

        private var loading = false

        override fun tryLoadingNextAd() {
            // After a failed refresh or an empty result, no instance loads again until bind or
            // markRequested changes the state.
            if (viewModel.state == State.COMPLETE) {
                BuzzLog.d(TAG, "[Native 2.0] tryLoadingNextAd() is ignored because state is COMPLETE")
                return
            }

            // Repeated calls on the same instance, for example while a refresh is in flight, are
            // ignored.
            if (loading) {
                return
            }
            loading = true

            viewModel.disposables.add(
                pool.isAutoRefreshEnabled()
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMapMaybe {
                        // When auto refresh is off, the empty Maybe completes without an item, and
                        // the completion callback below sets COMPLETE.
                        if (!it) {
                            // Auto refresh is off: finish without a next ad
                            Maybe.create<NativeAd> { emitter ->
                                emitter.onComplete()
                            }
                        } else {
                            viewModel.markRequested()
                            pool.refreshNativeAd(index).toMaybe()
                        }
                    }
                    .subscribe(
                        {
                            viewModel.unbindView(components)
                            viewModel.nativeAd?.nativeAd?.removeNativeAdEventListener(viewModel.nativeAdEventListener)

                            viewModel.nativeAd = null
                            val buzzNativeAd = BuzzNativeAd(it)
                            viewModel.nativeAd = buzzNativeAd
                            it.addNativeAdEventListener(viewModel.nativeAdEventListener)
                            components.bindNativeAd(it, viewModel)
                            components.buzzNativeAdView.nativeAd2ViewEventListener =
                                RecursiveViewEventListener(viewModel, pool, index, components)
                            BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onNext")
                            viewModel.state = State.NEXT
                            Handler(Looper.getMainLooper()).post {
                                viewModel.refreshListeners.forEach { listener ->
                                    listener.onSuccess(buzzNativeAd)
                                }
                            }
                        },
                        {
                            // A refresh failure ends refreshing: state becomes COMPLETE and
                            // listeners get onFailure through code 1.
                            val buzzAdError = BuzzAdError(it)
                            BuzzLog.e(TAG, "[Native 2.0] refreshNativeAd() is failed. adErrorType: ${buzzAdError.type.name}")
                            BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onComplete")
                            viewModel.state = State.COMPLETE
                            Handler(Looper.getMainLooper()).post(NativeAd2FailureRunnable(viewModel, buzzAdError, ERROR_TYPE_COMPLETE))
                        },
                        {
                            // Reached, for example, when auto refresh is off; from then on
                            // tryLoadingNextAd returns early.
                            viewModel.state = State.COMPLETE
                        }
                    )
            )
        }
    }

    /**
     * Called by bind and by each refresh that starts; posts code 0 so listeners get onRequest on
     * the main looper.
     */
    fun markRequested() {
        BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onRequested")
        state = State.REQUESTED
        Handler(Looper.getMainLooper()).post(NativeAd2EventRunnable(this, EVENT_TYPE_REQUEST))
    }

    private enum class State {
        INIT,
        REQUESTED,
        NEXT,
        COMPLETE,
        ERROR,
    }

    companion object {

        private const val TAG = "NativeAd2ViewModel"

        /**
         * Event and error codes must match the private constants in NativeAd2EventRunnable and
         * NativeAd2FailureRunnable, which decode them.
         */
        private const val EVENT_TYPE_REQUEST = 0

        private const val EVENT_TYPE_IMPRESS = 1

        private const val EVENT_TYPE_PARTICIPATE = 2

        private const val EVENT_TYPE_CLICK = 3

        private const val EVENT_TYPE_REWARD_REQUESTED = 4

        private const val ERROR_TYPE_ERROR = 0

        private const val ERROR_TYPE_COMPLETE = 1
    }
}
