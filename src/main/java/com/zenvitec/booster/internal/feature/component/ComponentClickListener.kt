/*
 * Routes a click on a campaign item to navigation and then a user-event record, with the branch
 * chosen by kind. Kind 0 treats the host as a BottomSheetDialog and the item as a bottom sheet
 * item. Any other kind treats them as ImageBanners and an image banner. In both branches the
 * host's activity navigator does the navigation and also supplies the tracked target. The tracked
 * index is the item's position in the component's item list.
 */
package com.zenvitec.booster.internal.feature.component

import android.view.KeyEvent
import android.view.View
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey

internal class ComponentClickListener(private val host: KeyEvent.Callback, private val component: CampaignComponent, private val item: Any, private val kind: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        // The casts are not checked against kind, so a host, component or item that does not match
        // the kind throws ClassCastException when the click happens.
        when(kind) {
            0 ->{
                val dialog = host as BottomSheetDialog
                val bottomSheetComponent = component as BottomSheetComponent
                val sheetItem = item as BottomSheetComponent.Item
                // Navigation comes before tracking, and both use the item's destinations.
                dialog.activityNavigator.navigate(dialog.context, DestinationMapLookup(sheetItem))
                UserEventTracker.track(
                    UserEventType.BOTTOM_SHEET_ITEM_CLICK,
                    mapOf(
                        UserEventValueKey.INDEX to bottomSheetComponent.items.indexOf(sheetItem),
                        UserEventValueKey.TARGET to dialog.activityNavigator.getTarget(DestinationMapLookup(sheetItem))
                    )
                )
            }
            else ->{
                val banners = host as ImageBanners
                val banner = item as ImageBannerComponent.ImageBanner
                banners.activityNavigator.navigate(banners.context, DestinationLookup(banner))
                UserEventTracker.track(
                    UserEventType.BANNER_ITEM_CLICK,
                    mapOf(
                        UserEventValueKey.INDEX to (component as ImageBannerComponent).items.indexOf(banner),
                        UserEventValueKey.TARGET to banners.activityNavigator.getTarget(DestinationLookup(banner))
                    )
                )
            }

        }
    }
}
