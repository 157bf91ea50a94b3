package com.zenvitec.booster.internal.feature.component

import android.view.MotionEvent
import android.view.View
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType

/**
 * Blocks scratching of a lottery component: on each touch-down it asks the action listener to
 * fetch the component's unscratchable URL and logs a blocked-scratch event.
 */
internal class ScratchLotteryTouchListener(
    private val component: CampaignComponent,
    private val listener: ComponentView.ActionListener?,
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returning true consumes the down event. Every other action, and a null event, returns
        // false and is left to the view.
        return if (event?.action == MotionEvent.ACTION_DOWN) {
            listener?.onAction(ComponentView.Action.FetchUrl((component as ScratchLotteryComponent).unScratchableUrl))
            UserEventTracker.track(UserEventType.SCRATCH_LOTTERY_SCRATCH_BLOCKED)
            true
        } else {
            false
        }
    }
}
