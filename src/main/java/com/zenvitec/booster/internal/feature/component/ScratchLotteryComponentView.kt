/*
 * Draws a scratch-lottery card: a back view showing the result text and, while the component is
 * idle, a scratch overlay on top. If the component is scratchable, the overlay's revealed share is
 * observed. Once it first reaches 0.2, the overlay is revealed, the done URL goes to the action
 * listener and a scratch-end event is tracked. The scratchCompleted flag keeps this to once per
 * render. Otherwise touches go to a ScratchLotteryTouchListener. Each render first clears
 * children, the touch listener and subscriptions, so the view can be rendered again, and detaching
 * drops subscriptions too.
 */
package com.zenvitec.booster.internal.feature.component

import io.reactivex.schedulers.Schedulers
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.scratch.ScratchBackView
import com.zenvitec.booster.internal.feature.campaign.presentation.scratch.ScratchOverlayView
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.toPxInt
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

internal class ScratchLotteryComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr), ComponentView {
    companion object {
        /**
         * Compared directly with each value emitted by revealedPercent, so 0.2 means a fifth of
         * the overlay by that measure.
         */
        private const val SCRATCH_COMPLETE_THRESHOLD_PERCENT = 0.2
        private const val HEIGHT_DP = 80
    }

    private val backView = ScratchBackView(context)
    private val disposables = CompositeDisposable()

    /**
     * Starts true so nothing fires before an overlay exists. It is set false only when an idle
     * overlay is added, and true again after the first crossing, so later emissions are ignored.
     */
    private var scratchCompleted: Boolean = true

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear() disposes the subscriptions but keeps the container usable, so a later renderView
        // can add new ones.
        disposables.clear()
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component !is ScratchLotteryComponent) {
            throw Exception("ScratchyLotteryComponentView needs ScratchLotteryComponent")
        }
        layoutParams?.let { this.layoutParams = it }
        // Resetting before re-rendering keeps a repeat render from stacking overlays, keeping a
        // stale touch handler or letting an old overlay's subscription still fire.
        removeAllViews()
        setOnTouchListener(null)
        disposables.clear()

        // With null layout params the children get the default params; otherwise they match the
        // parent width at a fixed 80dp height.
        val childLayoutParams = layoutParams?.let {
            LayoutParams(it.width, HEIGHT_DP.toPxInt(context))
        } ?: generateDefaultLayoutParams()

        backView.renderView(component.resultText, brandColorTheme)
        addView(backView, childLayoutParams)

        // In any other state only the result is shown, with no overlay and no touch handling.
        if (component.state == ScratchLotteryComponent.State.IDLE) {
            val overlayView = ScratchOverlayView(context)
            scratchCompleted = false
            // Added after the back view so it sits on top and hides the result.
            addView(overlayView, childLayoutParams)

            if (component.scratchable) {
                // Reveal the result once enough of the overlay has been scratched off
                val disposable = overlayView.revealedPercent()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ percentage ->
                        if (percentage >= SCRATCH_COMPLETE_THRESHOLD_PERCENT && !scratchCompleted) {
                            overlayView.reveal()
                            scratchCompleted = true
                            actionListener?.onAction(ComponentView.Action.FetchUrl(component.doneUrl))

                            UserEventTracker.track(UserEventType.SCRATCH_LOTTERY_SCRATCH_END)
                        }
                    }, { })

                // Held here so the next render or a detach disposes it.
                disposables.add(disposable)

                overlayView.scratchable = true
            } else {
                // The overlay is left unscratchable, and touches on the whole card are handled by
                // the listener instead.
                setOnTouchListener(ScratchLotteryTouchListener(component, actionListener))
            }
        }
    }
}
