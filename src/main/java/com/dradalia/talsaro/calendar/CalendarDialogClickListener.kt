/*
 * Routes dialog clicks to one of four behaviours chosen by kind, each casting target, payload and
 * context to the types that behaviour expects. Kind 0 turns a select-all class checklist into the
 * write screen's selected class ids. Kind 1 records a chosen visibility option on a center menu
 * item. Kind 2 installs hand-typed OAuth tokens and restarts the app. Any other kind runs a
 * comment action picked from a label list. A wrong type for the given kind fails with a
 * ClassCastException at the cast.
 */
package com.dradalia.talsaro.calendar

import android.content.DialogInterface
import android.widget.EditText
import com.talsaro.data.model.comment.CommentModel
import com.talsaro.data.model.oauth.OAuthModel
import com.talsaro.data.repository.OAuthTokenRepositoryImpl
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.center.CenterMenuItem
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivity
import com.dradalia.talsaro.presentation.login.LoginFragment
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel
import com.dradalia.talsaro.util.ActivityUtil
import kotlin.jvm.internal.Ref

class CalendarDialogClickListener(private val target: Any,
                      private val payload: Any,
                      private val kind: Int,
                      private val context: Any): DialogInterface.OnClickListener {

    override fun onClick(dlg: DialogInterface?, idx: Int) {
        when (kind) {
            0 -> { //CalendarWriteActivity
                (target as CalendarWriteActivity).run {
                    // The ids array is indexed in parallel with the checked flags, so index 0 of
                    // both belongs to the select-all row and its id is never added.
                    val context = (context as LongArray)
                    val payload = (payload as BooleanArray)
                    mSelectedClass.clear()
                    // When select-all is ticked, every id from index 1 is taken regardless of its
                    // own flag; e.g. flags [true, false, true] with ids [0, 5, 7] yields 5 and 7.
                    if (payload[0]) {
                        binding.layoutSelectClass.tag = true
                        for (i in 1 until payload.size) {
                            mSelectedClass.add(context[i])
                        }
                    } else {
                        binding.layoutSelectClass.tag = false
                        for (i in 1 until payload.size) {
                            if (payload[i]) {
                                mSelectedClass.add(context[i])
                            }
                        }
                    }
                    updateSelectedClassesLabel()
                }
            }
            1 -> { //AdminMenuActivity
                (target as CenterMenuItem).run {
                    // onoff is set before the option is resolved, so it stays true even when the
                    // index maps to nothing and no update is sent.
                    onoff = true
                    when ((payload as Ref.IntRef).element) {
                        0 -> "all"
                        1 -> "hide_birthday"
                        else -> null
                    }?.let {
                        value = it
                        (context as AdminMenuActivity).onItemUpdate?.invoke(
                            this)
                    }
                }

            }
            2 -> { //LoginFragment
                // An empty access token field makes the whole branch do nothing.
                val aStr = (target as EditText).text.toString().let { str ->
                    if (str.isNotEmpty())
                        str
                    else {
                        null
                    }
                }
                if (aStr != null) {
                    // A blank refresh token field falls back to the access token text.
                    val rStr =(payload as EditText).text.toString().let { str ->
                        if (str.isNotEmpty())
                            str
                        else {
                            null
                        }
                    } ?: aStr
                    val model = OAuthModel()
                    model.access_token = aStr
                    model.refresh_token = rStr
                    model.expires_in = 86400
                    (context as LoginFragment).run {
                        (oAuthTokenRepository as OAuthTokenRepositoryImpl).setOAuthModel(model)
                        (allInfoUseCase as SessionInfoUseCaseImpl).clear()
                        (oAuthTokenRepository as OAuthTokenRepositoryImpl).clear()
                        // The model is stored first, then session info and the token repository
                        // are cleared, and only after that is the app restarted from the
                        // fragment's activity.
                        ActivityUtil.apply {
                            restartTalsaroApplication(requireActivity())
                        }
                    }
                }
            }
            else -> { //ReadViewPagerBaseActivity
                (target as ArrayList<String>)[idx].let {
                    // The clicked label is matched against the localized comment action strings,
                    // so a label that matches none does nothing.
                    val str = it
                    (payload as ReadViewPagerBaseActivity).let { activity ->
                        when (str) {
                            activity.getString(StringResourceIds.comment_copy) -> {
                                with(ActivityUtil) {
                                    activity.copyToClipboard((context as CommentModel).content)
                                }
                            }
                            activity.getString(
                                StringResourceIds.comment_modify) -> { //CommentModel
                                (activity.viewModel as? ReadViewPagerBaseViewModel)?.run {
                                    val content = (context as CommentModel)
                                    // A null comment content is passed as an empty string; the
                                    // actions are skipped when the activity's view model is not a
                                    // ReadViewPagerBaseViewModel.
                                    onClickEditComment(content.content ?: "", content)
                                }
                            }
                            activity.getString(
                                StringResourceIds.comment_delete) -> { //CommentModel
                                (activity.viewModel as? ReadViewPagerBaseViewModel)?.run {
                                    onClickDeleteComment(context as CommentModel)
                                }
                            }
                            activity.getString(
                                StringResourceIds.comment_translate) -> {
                                (activity.viewModel as? ReadViewPagerBaseViewModel)?.run {
                                    onClickTranslateComment(
                                        (context as CommentModel).content ?: "")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
