/*
 * Dispatches one shared function object across many unrelated screens: the integer tag picks a
 * branch, first and second are cast to whatever that branch needs, and p1 is the argument of the
 * call. Image branches expect a Glide RequestManager as p1 and load a URL or path into a view of
 * the given binding; popup and selection branches expect a Boolean or Int choice; tags 6 to 8
 * expect a continuation and run a DAO suspend call. Every cast is unchecked, so a tag paired with
 * values of other types throws ClassCastException when invoked. Nothing is kept between calls
 * beyond the three constructor values.
 */
package app.lorsalio.ui

import analytics.GoogleAnalyticsTracker
import android.content.Intent
import androidx.navigation.NavController
import app.model.BenefitAlarm
import app.databinding.ChildInfoBinding
import app.databinding.ChildPhotoBinding
import app.databinding.ItemLorsaLioListBinding
import app.databinding.OpenBoardListItemBinding
import app.databinding.PollItemEditBinding
import app.databinding.ProfileBinding3
import app.databinding.UploadFailListBinding
import app.mapper.EmoticonMapper
import app.prefs.UserPrefStore
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.bumptech.glide.RequestManager
import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.db.AlarmDaoImpl
import com.talsaro.data.model.attendance.electronic.QRData
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.model.device.DeviceModel
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.model.medication.MedicationModel
import com.talsaro.data.model.openboard.OpenBoardModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.repository.DeviceRepositoryImpl
import com.talsaro.data.repository.LogMessageSupplier2
import com.talsaro.data.repository.OAuthTokenRepositoryImpl
import com.talsaro.data.role.ParentRole
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.talsaro.domain.datasource.DataResult
import com.talsaro.domain.datasource.RemoteSuccess
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderActivity
import com.dradalia.talsaro.datacall.MainDataCallFragment
import com.dradalia.talsaro.datacall.call.connect.CallConnectingFragment
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingActivity
import com.dradalia.talsaro.inapp.BillingLogMessages
import com.dradalia.talsaro.inapp.BillingModule
import com.dradalia.talsaro.inapp.PurchaseLogSupplier
import com.dradalia.talsaro.inapp.PurchaseResponseListener
import com.dradalia.talsaro.poll.ClassSelectionCallback
import com.dradalia.talsaro.poll.PollDialogCancelListener
import com.dradalia.talsaro.poll.PollWriteActivity
import com.dradalia.talsaro.presentation.community.post.search.OnSearchKeyword
import com.dradalia.talsaro.presentation.community.post.search.SearchUiState
import com.dradalia.talsaro.presentation.invite.InviteNurseryActivity
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.presentation.meal.MealReadActivity
import com.dradalia.talsaro.openboard.OpenBoardWriteActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.SelectItemDialog
import com.dradalia.talsaro.upload.UploadInfo
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.util.permission.PermissionActivity
import dispatcher.HandlerDispatcher
import lifecycle.ResumeTask
import util.ImageOptions
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import logging.LazyLogFacade
import app.meal.ui.MealViewHolder
import community.DestinationChangedListener
import community.DestinationListenerHandle
import requestoptions.GlideRequestOptions
import util.StringHelper

/**
 * Shared single-argument callback; [tag] selects the behaviour and [first] / [second]
 * hold the values captured for it.
 */
class TaggedCallback(
    val tag: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * Most branches return Unit; tag 3 returns a listener handle, tag 9 a Boolean, and tags 6 to 8
     * return whatever the started coroutine returns, or the suspension marker if it suspends.
     */
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            // first is a Ref holder, so the URL is read from element at call time rather than when
            // the callback was built.
            0 -> {
                (p1 as RequestManager).load((first as Ref.ObjectRef<String>).element).apply(ImageRequestOptions.DIOThumbChild).into((second as ItemLorsaLioListBinding).imgKidPhoto)
                Unit
            }
            1 -> {
                // Finishes the permission screen with only the permissions from second that are
                // still denied at the moment of the call.
                val activity = first as PermissionActivity
                activity.finishWithResults(PermissionUtil.getDeniedPermissions(activity, second as ArrayList<String>))
                Unit
            }
            // Meal photo load, with the thumb photo options extended by an ImageOptions transform.
            2 -> {
                (p1 as RequestManager).load(first as String).apply(ImageRequestOptions.DIOThumbPhoto.apply(GlideRequestOptions().transform(ImageOptions()))).into((second as MealViewHolder).binding.ivMeal)
                Unit
            }
            3 -> {
                // The listener wraps the function in second; the returned handle pairs it with the
                // controller it was added to.
                val listener = DestinationChangedListener(second as Function1<*, *>)
                val navController = first as NavController
                navController.addOnDestinationChangedListener(listener)
                DestinationListenerHandle(navController, listener)
            }
            4 -> {
                (first as HandlerDispatcher).handler.removeCallbacks(second as ResumeTask)
                Unit
            }
            5 -> {
                // A null body leaves the DataResult in second untouched, so it keeps its previous
                // key and value.
                val body = (p1 as ApiSuccess<*>).body as ArrayList<*>?
                if (body != null) {
                    val list = EmoticonMapper.asDomainModel(body, first as String)
                    val result = second as DataResult<Any?>
                    // Key is set before value; both land on the same DataResult instance the
                    // caller holds.
                    result.resultKey = RemoteSuccess
                    result.value = list
                }
                Unit
            }
            // The DAO transaction helpers are suspend functions; p1 is the caller's continuation.
            6 -> suspend<Any?> { (first as AlarmDaoImpl).insertUserAndBenefitAlarm(second as BenefitAlarm) }
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            // Same pattern as tag 6, deleting by the String key in second.
            7 -> suspend<Any?> { (first as AlarmDaoImpl).deleteUserAlarmsAndAllKeys(second as String) }
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            // Same pattern, inserting the whole list from second.
            8 -> suspend<Any?> { (first as AlarmDaoImpl).insertActionListAlarms(second as List<BenefitAlarm>) }
                .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            // Logs and reports every device registration failure, with the device JSON only in the
            // detailed report text.
            9 -> (p1 as ApiFailure).let {
                val repository = first as DeviceRepositoryImpl
                LazyLogFacade.i(repository.tag, LogMessageSupplier2(it, 0))
                LazyLogFacade.report(
                    CrashlyticsKey.FIREBASE_MESSAGING,
                    "Device Register Fail : ${it.code}, errMsg:${it.errorMessage}",
                    "Device Register Fail : ${it.code}, errMsg:${it.errorMessage}, json : ${(second as DeviceModel).toJson()}"
                )
                // Only code 409 returns true and keeps the stored push token; any other code
                // clears reportedPushToken and returns false.
                if (it.code != 409) {
                    (repository.tokenRepository as OAuthTokenRepositoryImpl).reportedPushToken = null
                    false
                } else true
            }
            // Placeholder and error drawables are set as default options on this RequestManager
            // before the upload thumbnail path is loaded.
            10 -> {
                (p1 as RequestManager).setDefaultRequestOptions(GlideRequestOptions().placeholder(DrawableResourceIds.ic_empty).centerCrop().error(DrawableResourceIds.ic_fail)).load((first as UploadInfo).thumbnailPath).into((second as UploadFailListBinding).ivThumb)
                Unit
            }
            11 -> {
                val activity = first as QRScanReaderActivity
                // p1 is the popup choice; confirming finishes with the scanned QR code, cancelling
                // resumes scanning.
                if (p1 as Boolean) {
                    GoogleAnalyticsTracker.trackEvent("popup", "ok", "deviceQrCode")
                    activity.finishWithResult((second as QRData).code, false)
                } else {
                    GoogleAnalyticsTracker.trackEvent("popup", "cancel", "deviceQrCode")
                    activity.resumeScan()
                }
                Unit
            }
            12 -> {
                // Same popup flow for manually entered codes; cancel only logs and leaves the
                // screen open.
                if (p1 as Boolean) {
                    GoogleAnalyticsTracker.trackEvent("popup", "ok", "deviceManualInput")
                    (first as QRScanReaderActivity).finishWithResult(second as String, false)
                } else {
                    GoogleAnalyticsTracker.trackEvent("popup", "cancel", "deviceManualInput")
                }
                Unit
            }
            13 -> {
                // The length of first chooses which of the two analytics paths records the click.
                val isFirst = (first as String).length == 0
                val fragment = second as MainDataCallFragment
                if (isFirst) fragment.templateActivity?.reportGaEventCustom("popup", "click", "kinolinkSettings|first|now", 0L)
                else GoogleAnalyticsTracker.trackEvent("popup", "click", "kinolinkSettings|ontime|now")
                (fragment.appPreference as UserPrefStore).setKinoLinkFirstCallMenu(true)
                fragment.startActivity(Intent(fragment.requireContext(), ConsultationSettingActivity::class.java))
                Unit
            }
            14 -> {
                val number = first as String
                // Picks an analytics label from the number prefix: "1800123" gives "1800", "4005"
                // and "1400555" give "400", while "500" alone gives null because at least one
                // digit must follow the prefix.
                val centerNo = when {
                    number.matches(Regex("^1800[0-9]+$")) -> "1800"
                    number.matches(Regex("^400[0-9]+$")) || number.matches(Regex("^1400[0-9]+$")) || number.matches(Regex("^500[0-9]+$")) -> "400"
                    else -> null
                }
                (second as CallConnectingFragment).apply {
                    // The analytics event fires only for a matched prefix; the disconnect runs in
                    // every case.
                    centerNo?.let { GoogleAnalyticsTracker.reportEvent("키노링크_통화화면", "키노링크_통화화면_센드버드" + it + "에러팝업_확인") }
                    connectingViewModel.onClickDisconnect()
                }
                Unit
            }
            15 -> {
                // Consumes the purchase from first using its token; the result arrives later
                // through PurchaseResponseListener.
                LazyLogFacade.d("BillingModule", BillingLogMessages(12))
                val purchase = first as Purchase
                LazyLogFacade.v("BillingModule", PurchaseLogSupplier(purchase, 2))
                val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                val module = second as BillingModule
                val client = module.billingClient
                // With no billing client the consume is not attempted and the proxy callback gets
                // failure code -4 at once.
                if (client != null) {
                    client.consumeAsync(params, PurchaseResponseListener(module, purchase))
                } else module.proxyCallback.onFailure(-4)
                Unit
            }
            16 -> {
                val activity = first as PollWriteActivity
                // The confirm dialog is shown only for the "jp" country code; otherwise nothing
                // happens.
                if ((activity.allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode("jp")) {
                    ConfirmDialogBuilder().with(activity)
                        .title(StringResourceIds.notice_send_to_all_parent_title)
                        .content(StringResourceIds.notice_send_to_all_parent)
                        .confirm(StringResourceIds.confirm)
                        .cancel(StringResourceIds.close, PollDialogCancelListener(second as SelectItemDialog, 1))
                        .build()
                        .show()
                }
                Unit
            }
            // p1 is the chosen index; only index 1 marks the class as selected.
            17 -> (p1 as Int).let { index ->
                var isSelected = false
                val checkedList: ArrayList<Any> = arrayListOf()
                (first as ClassModel?)?.let {
                    if (index == 1) {
                        checkedList.add(it.id)
                        isSelected = true
                    } else {
                        checkedList.add(it.id)
                        isSelected = false
                    }
                }
                (second as ClassSelectionCallback).invoke(checkedList, isSelected)
                Unit
            }
            18 -> {
                (p1 as RequestManager).load(first as String?).apply(GlideRequestOptions().centerCrop().placeholder(DrawableResourceIds.ic_fail)).into((second as PollItemEditBinding).btnThumbnail)
                Unit
            }
            19 -> {
                (first as (Any?) -> Any?).invoke(OnSearchKeyword((second as SearchUiState).keyword.value, p1 as Boolean))
                Unit
            }
            20 -> {
                val input = first as String
                // Whitespace-only input is dropped; for " a " the check passes and the untrimmed "
                // a " is passed on.
                if (input.trim().length > 0) {
                    (second as (Any?) -> Any?).invoke(input)
                }
                Unit
            }
            21 -> {
                // p1 is the picked phone number, reformatted only for Korean users.
                var number = p1 as String
                val activity = first as InviteNurseryActivity
                if (activity.isKoreanUser) {
                    number = StringHelper.convertKoreaMobileNumber(number)
                }
                // The number goes first and the Pair's second value last, the reverse of tag 22's
                // argument order.
                activity.inputView?.setPhoneNumber(number, (second as Pair<*, *>).second as String)
                Unit
            }
            22 -> {
                var number = p1 as String
                val activity = first as InviteUserActivity
                if (activity.isKoreanNursery) {
                    number = StringHelper.convertKoreaMobileNumber(number)
                }
                // Here the Pair's second value comes first and the number last.
                activity.inputView?.setPhoneNumber((second as Pair<*, *>).second as String, number)
                Unit
            }
            23 -> {
                val activity = first as MealReadActivity
                // Index 0 opens the writer with the meal from second in mode 1, index 1 opens it
                // empty in mode 2, and other indexes do nothing.
                when (p1 as Int) {
                    0 -> activity.openWriteScreen(second as MealModel?, 1)
                    1 -> activity.openWriteScreen(null, 2)
                }
                Unit
            }
            24 -> {
                (p1 as RequestManager).load((first as ArchiveModel).child_picture?.thumbnailUrl).apply(ImageRequestOptions.DIOThumbChild).into((second as ProfileBinding3).ivProfile)
                Unit
            }
            25 -> {
                val model = first as MedicationModel
                // Uses the model's own picture thumbnail when StringHelper accepts it, otherwise
                // the child's picture thumbnail, which may be null.
                val thumbnail = model.childPictureThumbnail.takeIf { StringHelper.isNotNull(it) } ?: model.child?.picture?.thumbnailUrl
                (p1 as RequestManager).load(thumbnail).apply(ImageRequestOptions.DIOThumbChild).into((second as ChildPhotoBinding).imgKidPhoto)
                Unit
            }
            26 -> {
                (p1 as RequestManager).load((first as ParentRole).child.picture?.thumbnailUrl ?: "").apply(ImageRequestOptions.DIOThumbChild).into((second as ChildInfoBinding).ivKidPhoto)
                Unit
            }
            27 -> {
                (p1 as RequestManager).load(first as String?).into((second as ChildInfoBinding).ivPhoto)
                Unit
            }
            28 -> {
                (p1 as RequestManager).load((first as OpenBoardModel).attached_video!!.thumbnailUrl).apply(ImageRequestOptions.DIOListThumbPhoto).into((second as OpenBoardListItemBinding).imgThumb)
                Unit
            }
            else -> (p1 as Int).let { index ->
                var isSelected = false
                val checkedList: ArrayList<Any> = arrayListOf()
                (first as ClassModel?)?.let {
                    // Any tag from 29 up, or below 0, lands here; isSelected is true only for
                    // index 1.
                    isSelected = index == 1
                    checkedList.add(it.id)
                }
                (second as OpenBoardWriteActivity).also { activity ->
                    activity.updateSelectedClasses(checkedList, isSelected)
                    // Names are read after updateSelectedClasses so the adapter gets the updated
                    // selection.
                    val classNames = activity.selectedClassNames
                    val size = activity.classes.size
                    activity.classAdapter?.setItems(classNames, size, isSelected)
                    // The whole list is redrawn because setItems replaces every item at once.
                    activity.classAdapter?.notifyDataSetChanged()
                }
                Unit
            }
        }
    }
}
