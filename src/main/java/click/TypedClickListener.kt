/*
 * Routes clicks from many unrelated screens through one View.OnClickListener by an integer kind.
 * Each click casts target and payload to the types that kind expects and calls the matching
 * handler, dialog, intent or analytics call. The three constructor values never change, so one
 * instance always performs the same action. A wrong pairing of kind and objects is not caught when
 * the listener is built; it fails with a ClassCastException only when the view is clicked. Kinds 0
 * to 28 have their own branches, and every other value, negative ones included, takes the
 * poll-edit reset at the end.
 */
package click

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import app.lorsalio.ui.LorsaLioViewHolder
import app.calllist.holder.RecentHistoryHolder
import app.databinding.PollItemEditBinding
import app.dialog.DatePickerDialog2
import app.meal.ui.MealViewHolder
import analytics.GoogleAnalyticsTracker
import animation.ActionThunk
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader.InterstitialHouseLoader
import com.zenvitec.booster.internal.feature.banner.presentation.BannerListAdapter
import com.zenvitec.booster.internal.feature.banner.presentation.a_2
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignReferral
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.SharingButtonComponent
import com.zenvitec.booster.internal.feature.component.SharingComponent
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListAdapter
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageListAdapter
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointAdapter
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.android.shareContent
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.ui.Toolbar
import com.zenvitec.buzzad.benefit.core.models.Product
import com.zenvitec.buzzad.benefit.presentation.interstitial.dialog.BuzzInterstitialDialog
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet
import com.zenvitec.buzzad.benefit.util.InquiryManager
import com.zenvitec.lib.BuzzLog
import com.talsaro.data.model.lorsalio.LorsaLioModel
import com.talsaro.data.model.attendance.electronic.TagChild
import com.talsaro.data.model.clients.PodModel
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.model.datacall.recenthistory.RecentHistory
import com.talsaro.data.model.meal.MealModel
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.adapter.DeleteFileActionListener
import com.dradalia.talsaro.adapter.FileViewHolder
import com.dradalia.talsaro.adapter.PodViewHolder
import com.dradalia.talsaro.ads.custom.BenefitQuestionAlarmSettingLayout
import com.dradalia.talsaro.ads.custom.PopupImageAdapter
import com.dradalia.talsaro.ads.custom.PopupImageViewHolder
import com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerActivity
import com.dradalia.talsaro.autoattd.partner.ClickPositionLogger
import com.dradalia.talsaro.autoattd.partner.PartnerViewHolder
import com.dradalia.talsaro.autoattd.tag.TagChildViewHolder
import com.dradalia.talsaro.datacall.RecentHistoryClickListener
import com.dradalia.talsaro.picker.TimePickerDialog2
import com.dradalia.talsaro.poll.CallingPollListActivity
import com.dradalia.talsaro.poll.CallingPollListConfirmListener
import com.dradalia.talsaro.poll.PollItemEditHandler
import com.dradalia.talsaro.poll.PollViewHolder
import com.dradalia.talsaro.poll.PollWriteActivity
import com.dradalia.talsaro.poll.PollWriteViewHolder
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.widget.ads.AdClickListener
import com.dradalia.talsaro.widget.layout.SendingTypeLayout
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView
import java.util.Calendar
import edit.UnsentDataSource
import logging.LazyLogFacade
import util.StringHelper
import videoencode.preview.EncodingPreviewAdapter
import videoencode.preview.EncodingPreviewViewHolder

/** Click listener that dispatches to one of several handlers, selected by [kind]. */
class TypedClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {
    /**
     * The clicked view is passed on only by kinds 0 and 11. Every other branch works from target
     * and payload alone.
     */
    override fun onClick(v: View) {
        // Kinds 5 and 22 cast to function types, and those casts cannot be checked at runtime
        // because of type erasure. A mismatched lambda would fail only when it is invoked, not at
        // the cast.
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            // Delegates to a static-style helper on the header view, passing the view, its state
            // and the clicked view.
            0 -> SettingsHeaderView.a(target as SettingsHeaderView, payload as SettingsHeaderView.State, v)
            1 -> {
                // The position is read at click time rather than bind time, so it reflects where
                // the row sits now. Nothing happens when the holder has no listener.
                val holder = target as RecentHistoryHolder
                val listener = holder.onEventListener
                if (listener != null) {
                    val position = holder.bindingAdapterPosition
                    (listener as RecentHistoryClickListener).onClick(position, payload as RecentHistory)
                }
            }
            // Cancels the job identified by the payload string on the holder's compressor.
            2 -> (target as EncodingPreviewViewHolder).compressor.cancelJob(payload as String)
            3 -> {
                // Focus is cleared only when the adapter's activity implements UnsentDataSource.
                // The video is forwarded to the adapter's listener either way.
                val adapter = target as EncodingPreviewAdapter
                (adapter.activity as? UnsentDataSource)?.clearFocusEdit()
                adapter.onClickListener.onClickVideo(payload as VideoInfo)
            }
            4 -> {
                val holder = target as LorsaLioViewHolder
                // A layoutPosition of -1 means the holder has no laid-out position, so the click
                // is dropped before the view model sees a meaningless index.
                if (holder.layoutPosition == -1) return
                holder.viewModel?.onClickLorsaLio(holder.layoutPosition, payload as LorsaLioModel)
            }
            // The payload serves both as the dialog argument and, through the smart cast from the
            // same `as`, as the source of the calendar passed to the callback.
            5 -> (target as (DatePickerDialog2, Calendar) -> Unit).invoke(
                payload as DatePickerDialog2,
                payload.calendar,
            )
            6 -> {
                // The dialog itself is the launching Context. FLAG_ACTIVITY_NEW_TASK lets
                // startActivity work from a context that is not an Activity.
                val context: Context = target as BuzzInterstitialDialog
                val uri = Uri.parse((payload as Product).priceCheckUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // When no installed app can open the price-check URL, the error is logged and a
                // short toast is shown instead of crashing.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    BuzzLog.e("InterstitialAdDialog", "comparePriceButton.setOnClickListener", e)
                    Toast.makeText(
                        context,
                        context.getString(com.zenvitec.buzzad.browser.R.string.bz_browser_error_browser),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
            // Opens the inquiry page using the image view's context and the payload string.
            7 -> InquiryManager.showInquiryPage((target as ImageView).context, payload as String)
            8 -> {
                // Mirrors kind 6 for the bottom-sheet variant. Only the log tag and label differ.
                val context: Context = target as BuzzInterstitialBottomSheet
                val uri = Uri.parse((payload as Product).priceCheckUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    BuzzLog.e("InterstitialAdBottomSheet", "updateCpsLayout", e)
                    Toast.makeText(
                        context,
                        context.getString(com.zenvitec.buzzad.browser.R.string.bz_browser_error_browser),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
            // Hands the layout and a Context from the payload to the layout's handler.
            9 -> SendingTypeLayout.onSendingTypeClicked(target as SendingTypeLayout, payload as Context)
            // A null onMealClick makes the click do nothing.
            10 -> (target as MealViewHolder).onMealClick?.invoke(payload as MealModel)
            // Delegates to the loader with the activity, the loader and the clicked view.
            11 -> InterstitialHouseLoader.a(
                target as Activity,
                payload as InterstitialHouseLoader,
                v,
            )
            12 -> {
                val holder = target as BannerListAdapter.BannerViewHolder
                val adapter = payload as BannerListAdapter
                // Clicks on the banner root are disabled before the callback runs and restored by
                // the posted runnable below, so rapid taps cannot fire the callback twice.
                holder.b.root.isClickable = false
                // The position wraps around the list. For example, adapterPosition 7 with 3
                // banners selects index 7 % 3 = 1.
                val banner = adapter.list[holder.adapterPosition % adapter.list.size]
                // No callback fires if d.get() yields null.
                adapter.d.get()?.onClick(banner.campaignId, banner.deeplink, banner.destination)
                // Re-enables the banner click after a short delay
                holder.b.root.postDelayed(a_2(holder), 500L)
            }
            13 -> {
                val view = target as AttendanceV2CampaignView
                // The share event is tracked before the share sheet opens, whether or not sharing
                // then succeeds.
                UserEventTracker.track(UserEventType.ATTENDANCE_SHARE_BUTTON_CLICK)
                shareContent(view.context, "text/plain", (payload as SharingButtonComponent).shareMessage)
            }
            // Wraps the payload URL in a FetchUrl action for the listener.
            14 -> (target as ComponentView.ActionListener).onAction(
                ComponentView.Action.FetchUrl(payload as String),
            )
            15 -> {
                val view = target as ReferralCampaignView
                val referral = payload as CampaignReferral
                val referralMessage = referral.referralMessage
                // Shares the referral message as plain text. If no app handles ACTION_SEND, a
                // toast reports the failure. Tracking below runs in both cases.
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, referralMessage)
                    view.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    CustomToast(view).show(com.zenvitec.booster.R.string.bst_referral_share_failed_message)
                }
                UserEventTracker.track(UserEventType.REFERRAL_SHARING_BUTTON_CLICK)
            }
            16 -> {
                val holder = target as GifticonListAdapter.GifticonViewHolder
                val adapter = payload as GifticonListAdapter
                // The callback runs only when holder.c is set, so clicks on a holder without it
                // are ignored.
                if (holder.c != null) {
                    adapter.c.invoke(holder.c!!)
                }
            }
            17 -> {
                val adapter = target as InAppMessageListAdapter
                val holder = payload as InAppMessageListAdapter.InAppMessageViewHolder
                // Null holder fields are replaced by empty strings, so the callback always
                // receives three non-null values.
                adapter.d.get()?.onClick(holder.c ?: "", holder.d ?: "", holder.e ?: "")
            }
            18 -> {
                val adapter = target as ListEntryPointAdapter
                val holder = payload as ListEntryPointAdapter.CampaignViewHolder
                // Same pattern as kind 17: empty strings stand in for null fields.
                adapter.d.get()?.onClickItem(holder.c ?: "", holder.d ?: "", holder.e ?: "")
            }
            19 -> {
                val toolbar = target as Toolbar
                val component = payload as SharingComponent
                // Shares using the MIME type and content carried by the component.
                shareContent(toolbar.context, component.type, component.content)
            }
            20 -> {
                // Passes the file row's current layout position to the delete listener.
                val position = (payload as FileViewHolder).layoutPosition
                (target as DeleteFileActionListener).onActionClick(position)
            }
            21 -> {
                val holder = target as PodViewHolder
                val model = payload as PodModel
                // A link is opened only when the pod is active and StringHelper.isNotNull accepts
                // the link. Otherwise the inactive message is toasted, but only if it is non-null
                // and non-empty.
                if (model.isActive && StringHelper.isNotNull(model.link)) {
                    val link = Uri.parse(model.link)
                    val activity = holder.activity
                    activity.startActivity(SchemeUtil.getIntentByTalsaroScheme(activity, link, null, false))
                } else {
                    model.getInActiveMessage()?.takeIf { it.isNotEmpty() }?.let {
                        ToastPopup.show(holder.rootView.context, it)
                    }
                }
                // Both analytics calls run in both branches. A null slug is sent as an empty
                // label.
                GoogleAnalyticsTracker.trackEvent(holder.gaCategory, "click", model.slug.orEmpty())
                GoogleAnalyticsTracker.logEvent(
                    holder.eventName,
                    action = "click",
                    label = "POD 3분기 안정화",
                )
            }
            22 -> {
                // The task is not run here. It is wrapped with the view in an ActionThunk and
                // handed to updateState along with false.
                val task = payload as () -> Unit
                val view = target as BenefitQuestionAlarmSettingLayout
                view.updateState(false, ActionThunk(8, task, view))
            }
            23 -> {
                // Same flow as kind 1: the position is read at click time, and nothing happens
                // without a listener.
                val listener = (target as PopupImageAdapter).imageSlideEventListener
                if (listener != null) {
                    val position = (payload as PopupImageViewHolder).bindingAdapterPosition
                    (listener as AdClickListener).onClick(position)
                }
            }
            24 -> {
                val activity = target as AttdSettingPartnerActivity
                // Logs the click through the activity's TAG, then invokes onItemClick with the
                // holder's position if it is set.
                LazyLogFacade.debug(activity.TAG, ClickPositionLogger(payload as PartnerViewHolder))
                val holder = payload
                holder.onItemClick?.invoke(holder.bindingAdapterPosition)
            }
            // Passes the payload child model to the holder's item callback.
            25 -> (target as TagChildViewHolder).onItemClick.invoke(payload as TagChild)
            // Calls the dialog's listener with the dialog itself and -1.
            26 -> (target as TimePickerDialog2).listener.onClick(payload as TimePickerDialog2, -1)
            27 -> {
                val activity = target as CallingPollListActivity
                // The flag defaults to false when the starting intent lacks the extra. When the
                // flag is true, the user must confirm before CallingPollListConfirmListener
                // receives the activity and holder.
                val hasContents = activity.intent.getBooleanExtra("remainContents", false)
                val pollViewHolder = payload as PollViewHolder
                if (hasContents) {
                    ConfirmDialogBuilder()
                        .with(activity)
                        .title(StringResourceIds.checking_poll)
                        .content(StringResourceIds.there_are_remain_contents)
                        .cancel(StringResourceIds.cancel)
                        .confirm(StringResourceIds.confirm_ok)
                        .onConfirmed(CallingPollListConfirmListener(activity, pollViewHolder))
                        .build()
                        .show()
                } else {
                    // The chosen poll's id goes back as "noticeModelId". If the adapter is null,
                    // model is null and a null id is put in the extra.
                    val intent = Intent().apply {
                        val model = activity.callingVoteAdapter
                            ?.getNoticeModel(pollViewHolder.bindingAdapterPosition)
                        putExtra("noticeModelId", model?.id)
                    }
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
            28 -> {
                val activity = target as PollWriteActivity
                // Tapping while in center-notice mode leaves that mode, empties both selection
                // lists and refreshes the selection state instead of toggling one class.
                if (activity.isCenterNotice) {
                    activity.isCenterNotice = false
                    activity.selectedClassNames.clear()
                    activity.selectedClassIds.clear()
                    activity.updateClassSelectionState(true)
                } else {
                    val name = (payload as PollWriteViewHolder)
                        .binding
                        .lblClassName
                        .text
                        .toString()
                    // Names and ids are parallel lists, so removals use the same index in both.
                    // For example, with names [A, B] and the tapped label B, index 1 is removed
                    // from each list. Removal happens only for a new post.
                    val index = activity.selectedClassNames.indexOf(name)
                    if (activity.isNewPost() && index != -1 && index < activity.selectedClassNames.size) {
                        activity.selectedClassNames.removeAt(index)
                        activity.selectedClassIds.removeAt(index)
                        // Once the last class is removed, the selection state is refreshed with
                        // true, the same call used when leaving center-notice mode.
                        if (activity.selectedClassIds.isEmpty()) {
                            activity.updateClassSelectionState(true)
                        }
                    }
                }
                // The whole class list is redrawn after either branch.
                activity.classAdapter.notifyDataSetChanged()
            }
            else -> {
                // Resets an edit row: the cancel button is hidden, the text is emptied, and
                // handleAttachment(false) is passed to the handler.
                val binding = target as PollItemEditBinding
                binding.btnCancel.visibility = View.GONE
                binding.edtContent.setText("")
                (payload as PollItemEditHandler).handleAttachment(false)
            }
        }
    }
}
