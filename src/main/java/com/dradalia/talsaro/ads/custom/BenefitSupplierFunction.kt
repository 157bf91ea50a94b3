/*
 * Runs one of many small deferred actions on an untyped target as a no-argument function, with
 * kind choosing the branch. Branches that only act return Unit, log branches build and return a
 * message string, and a few build an object such as an adapter, a network client or an error
 * handler. Most branches cast target to the type they need, so a kind paired with the wrong target
 * fails with a cast exception when invoked. Kinds 0 through 27 are listed, and every other kind
 * treats target as a ByteArray.
 */
package com.dradalia.talsaro.ads.custom

import app.adapter.ClassListAdapter
import analytics.DeferredAction
import analytics.EventTracker
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import coil3.network.okhttp.asNetworkClient
import com.talsaro.common.ext.showSoftInput
import com.talsaro.data.kage.KageBase
import com.talsaro.data.kage.KageException
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.sendbird.calls.DirectCall
import com.dradalia.talsaro.TalsaroComponent
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListFragment
import com.dradalia.talsaro.presentation.admin.classlist.ClassItemActionListener
import com.dradalia.talsaro.presentation.core.compose.ui.BaseViewModelWithState
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaSelectViewModel
import com.dradalia.talsaro.presentation.main.MainProfileView
import com.dradalia.talsaro.presentation.main.MainToolbarAction
import com.dradalia.talsaro.presentation.main.StoreToolbarSupplier
import com.dradalia.talsaro.presentation.main.adapter.MainListAdapter
import com.dradalia.talsaro.presentation.widget.EditableMediaListAdapter
import com.dradalia.talsaro.presentation.widget.EditableMediaListView
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel
import com.dradalia.talsaro.presentation.withdrawal.ReasonForDeleteAccountFragment
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity
import app.di.AppComponent
import dagger.hilt.EntryPoints
import java.io.ByteArrayInputStream
import java.net.URLConnection
import kotlin.jvm.internal.Ref
import logging.LazyLogFacade
import member.MemberInfoHolder
import okhttp3.Call

class BenefitSupplierFunction(
    private val target: Any?,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as AlarmSettingAction).invoke()
                Unit
            }
            1 -> {
                (target as DeferredAction).invoke()
                // The event is reported only after the deferred action has run.
                EventTracker.reportEvent(
                    "\ud61c\ud0dd_\ube0c\ub9bf\uc9c0\ud398\uc774\uc9c0",
                    "\ud61c\ud0dd_\ube0c\ub9bf\uc9c0\ud398\uc774\uc9c0_\ud034\uc988\uc54c\ub9bc\ub044\uae30"
                )
                Unit
            }
            2 -> {
                (target as BenefitQuestionVictoryTrackerLayout).onClick?.invoke()
                Unit
            }
            3 -> {
                (target as VictoryTrackerAction).invoke()
                Unit
            }
            // target is concatenated as it is, so a null target gives the text "null" at the end.
            4 -> "uriFromTalsaroStorage " + target
            5 -> "RingService onRinging call.customItems : " + (target as DirectCall).customItems
            6 -> "resizeImageFlow, fail, error:" + (target as KageException).message
            // The cast allows null, so a null target logs "original_file_path:null" rather than
            // throwing.
            7 -> "resizeImageFlow, onProgressUpdate, original_file_path:" + (target as KageBase?)?.original_file_path
            8 -> {
                val fragment = target as AdminClassListFragment
                // Passes the view model's current isBeforeMain value and the center's
                // adminClassNameEdit attribute, with two action listeners on the same fragment
                // told apart by kinds 0 and 1.
                ClassListAdapter(
                    fragment.viewModel.isBeforeMain().value,
                    (fragment.centerInfoRepository as CenterInfoRepositoryImpl).getAttributesCenter().adminClassNameEdit,
                    ClassItemActionListener(fragment, 0),
                    ClassItemActionListener(fragment, 1),
                )
            }
            9 -> {
                (target as MediaSelectViewModel).loadMediaItems()
                Unit
            }
            10 -> (target as BaseViewModelWithState<*>).setInitialState()
            11 -> "Menu Changed [title : " + (target as MenuItem).title + "]"
            12 -> "[profile] onBindView : " + (target as MainProfileView).profiles.size + " by " + LazyLogFacade.getCallerInfo()
            13 -> {
                (target as StoreToolbarSupplier).invoke()
                Unit
            }
            14 -> {
                (target as TextView).visibility = View.INVISIBLE
                Unit
            }
            15 -> {
                (target as MainToolbarAction).invoke()
                Unit
            }
            // Looks up the Hilt entry point from the application context, casts the AppComponent
            // result to TalsaroComponent and returns its kApiErrorHandler.
            16 -> (EntryPoints.get(
                (target as MainListAdapter).context.applicationContext,
                AppComponent::class.java
            ) as TalsaroComponent).kApiErrorHandler
            17 -> EditableMediaListAdapter(target as EditableMediaListView)
            // A null or empty password logs nothing after "password:", and any other value logs
            // "****".
            18 -> {
                // the password itself is never written to the log
                val password = (target as DeleteAccountViewModel).password.value
                "isAllConditionSatisfied, password:" + if (password?.toString().isNullOrEmpty()) "" else "****"
            }
            19 -> {
                val fragment = target as ReasonForDeleteAccountFragment
                // Focus is requested first, so the field is already focused when showSoftInput
                // runs.
                fragment.binding().edtDetailReason.requestFocus()
                val edtDetailReason = fragment.binding().edtDetailReason
                edtDetailReason.showSoftInput()
                Unit
            }
            20 -> "[CommentWriteLayout_setEmoticonDetail] emoticonDetail : " + target
            21 -> "[EmoticonBottomSheet_onClickTab] " + target
            22 -> "[EmoticonBottomSheet_onClickEmoticon] " + target
            23 -> ChatActivity.U(target as ChatActivity)
            // Wraps the OkHttp call factory as a Coil 3 network client.
            24 -> (target as Call.Factory).asNetworkClient()
            25 -> "getUserNicknameKey : " +
                ((target as MemberInfoHolder).memberInfoRepository as MemberInfoRepositoryImpl).getUserNicknameKey()
            26 -> "zenvitec SDK login onFailure error : " + target
            // Logs the value held in the boolean reference at the moment of invoking.
            27 -> "isRooting.result : " + (target as Ref.BooleanRef).element
            else -> {
                // ByteArrayInputStream supports mark and reset, which guessContentTypeFromStream
                // needs to peek at the leading bytes. An unrecognised format gives "null" as the
                // MIME type, and the size part is the array length in bytes.
                val bytes = target as ByteArray
                ByteArrayInputStream(bytes).use { stream ->
                    "base64StringToBitmap(), ImageDecode, MIME type: " +
                        URLConnection.guessContentTypeFromStream(stream) + ", decoded size:" + bytes.size
                }
            }
        }
    }
}
