/*
 * Handles events from the lorsalio list. A click on an item with a code may show a plain dialog or
 * an update prompt, or it updates read state and opens the item's target screen. A long click asks
 * the user to confirm deletion. The collector reads and writes state on the fragment and the view
 * model, and requireActivity throws if the fragment is detached, so collection must happen while
 * the fragment is attached. Events of other StableConstants types are ignored.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import alarm.AlarmCodeMapper
import analytics.GoogleAnalyticsTracker
import android.content.ActivityNotFoundException
import android.content.Intent
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.photo.PhotoCallbackDispatcher
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import kotlinx.coroutines.flow.FlowCollector
import app.prefs.UserPreference
import util.StringHelper

class LorsaLioEventCollector(val fragment: LorsaLioNewFragment,
                                val viewModel: LorsaLioNewViewModel) : FlowCollector<StableConstants> {
    override suspend fun emit(value: StableConstants) {
        when (value) {
            is ClickLorsaLioEvent -> {
                // Nothing happens unless StringHelper.isNotNull accepts the code; otherwise the
                // click is dropped with no dialog and no change to read state.
                if (StringHelper.isNotNull(value.item.code)) {
                    // Scheduled types that are disabled or denied only show a dialog with the
                    // item's title and return before any intent is built, so the item stays
                    // unread.
                    if (AlarmCodeMapper.isScheduledDisabledType(value.item.code) || AlarmCodeMapper.isScheduledDeniedType(value.item.code)) {
                        ConfirmDialog.show(fragment.requireActivity(), value.item.title)
                        return@emit
                    }

                    // getTargetIntent maps the code and item to the screen to open; a null result
                    // means no screen could be resolved.
                    val intent: Intent? = fragment.getTargetIntent(value.item.code, value.item)

                    if (intent == null) {
                        // On confirm, this dialog runs LorsaLioStateHandler with kind 1, whose
                        // non-zero branch opens a market details page through safeStartActivity.
                        ConfirmDialogBuilder().with(fragment.activity)
                            .title(StringResourceIds.dlg_need_update_notification_title)
                            .content(StringResourceIds.dlg_need_update_notification_message)
                            .cancel(StringResourceIds.cancel)
                            .confirm(StringResourceIds.confirm, LorsaLioStateHandler(fragment, viewModel, 1))
                            .build()
                            .show()
                        return@emit
                    }

                    // Read state changes before the launch. The preference value lorsaLioLastest2
                    // is copied into nonReadPostId, the clicked id is dropped from nonReadPostIds,
                    // and the clicked row is rebound. For example, clicking id 42 at position 3
                    // removes 42 and redraws row 3.
                    viewModel.nonReadPostId = (fragment.userPreference as UserPreference).lorsaLioLastest2
                    viewModel.nonReadPostIds.remove(value.item.id)
                    fragment.adapterAlarm.notifyItemChanged(value.position)
                    // If the target is MainActivity itself, no new screen starts. A
                    // LorsaLioNewActivity host finishes toward PAGE_HOME, and any other host does
                    // nothing.
                    if (MainActivity::class.java.canonicalName ==
                        intent.component?.className) {
                        (fragment.activity as? LorsaLioNewActivity)?.finishMovePage(MainActivity.PAGE_HOME)
                    } else {
                        // The id is sent as a Long so LorsaLioResultRefreshListener can read it
                        // back under the same key when the result code is 309.
                        intent.putExtra("_itemIdOnLorsaLio", value.item.id.toLong())
                        // Two specific codes also send an analytics event before the launch; all
                        // other codes send none.
                        if (value.item.code == "coupang_onbd") {
                            GoogleAnalyticsTracker.reportEvent("내소식_모아보기",
                                "내소식_모아보기_온보딩유도메세지")
                        } else if (value.item.code == "coupang_first_purchase_promo") {
                            GoogleAnalyticsTracker.reportEvent("내소식_모아보기",
                                "내소식_모아보기_첫구매유도메세지")
                        }
                        // The launch goes through activityResultLauncher, so the opened screen's
                        // result comes back through that launcher; if no activity can handle the
                        // intent, the exception is caught and the click ends with no message.
                        try {
                            fragment.activityResultLauncher.launch(intent)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }

            }

            is LongClickLorsaLioEvent -> {
                // A long click only asks for confirmation; confirming passes the fragment and this
                // event to PhotoCallbackDispatcher with kind 3.
                ConfirmDialogBuilder().with(fragment.activity)
                    .title(StringResourceIds.delete)
                    .content(StringResourceIds.alarm_center_delete_message)
                    .cancel(StringResourceIds.cancel)
                    .confirm(StringResourceIds.confirm, PhotoCallbackDispatcher(3, fragment, value))
                    .build()
                    .show()
            }
        }
    }
}
