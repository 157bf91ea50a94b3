/*
 * Handles clicks on ribbon banners and on secret reward items with one class, picking the branch
 * from a type set by the secondary constructor used. A banner click logs a tracked event with
 * target, location and index, then navigates. A reward click logs an indexed event and passes the
 * URL to the action listener.
 */
package com.zenvitec.booster.internal.feature.component

import android.view.View
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator

// type 0: ribbon banner click, type 1: secret reward item click.
internal class RibbonBannerClickListener private constructor(
    val type: Int,
    val index: Int,
    val target: Any?,
    val payload: Any,
) : View.OnClickListener {

    /**
     * Sets type 1, so clicks take the reward branch. With a null listener the event is still
     * tracked but no URL is fetched.
     */
    constructor(index: Int, listener: ComponentView.ActionListener?, actionUrl: String) :
        this(1, index, listener, actionUrl)

    constructor(view: RibbonBannerView, component: RibbonBannerComponent, index: Int) :
        this(0, index, view, component)

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val view = target as RibbonBannerView
                val component = payload as RibbonBannerComponent
                val componentLookup = RibbonBannerComponentLookup(component)
                val activityNavigator = ActivityNavigator(view.context)
                // The tracked target comes from the same lookup that navigate receives below, so
                // both use the same component data.
                UserEventTracker.track(
                    UserEventType.RIBBON_BANNER_CLICK,
                    mapOf(
                        UserEventValueKey.TARGET to activityNavigator.getTarget(componentLookup),
                        UserEventValueKey.LOCATION to component.position.location,
                        UserEventValueKey.INDEX to index,
                    )
                )
                activityNavigator.navigate(view.context, componentLookup)
            }
            else -> {
                val actionUrl = payload as String
                // The event name embeds the index, e.g. index 2 gives bb_secret_attendance_2.
                UserEventTracker.track("bb_secret_attendance_$index")
                val listener = target as ComponentView.ActionListener?
                listener?.onAction(ComponentView.Action.FetchUrl(actionUrl))
            }
        }
    }

}
