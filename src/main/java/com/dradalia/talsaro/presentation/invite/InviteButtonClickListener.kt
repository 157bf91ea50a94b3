/*
 * Handles clicks on the invite screens, and kind picks the action: 0 checks every invite row of
 * InviteUserActivity and sends the invitations, 1 adds a row, and any other value sends a family
 * invite from InviteFamilyActivity. For kind 0, one error string is filled in three passes:
 * per-row checks, an empty-list check, then a duplicate check. Each later pass runs only while no
 * message is set. A message ends in a toast; otherwise the invite request is launched. Each branch
 * casts the activity to the type its kind needs.
 */
package com.dradalia.talsaro.presentation.invite

import com.dradalia.talsaro.presentation.invite.InviteInputView2
import android.view.View
import androidx.core.view.children
import analytics.GoogleAnalyticsTracker
import app.prefs.UserPrefStore
import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import util.StringHelper

class InviteButtonClickListener(val activity: TemplateAppCompatActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // This cast fails with ClassCastException if the listener was built with kind 0
                // for an activity other than InviteUserActivity.
                val mActivity = activity as InviteUserActivity
                // Keeps only digits, so "02-123-4567" becomes "021234567". A nursery phone with no
                // digits blocks the whole invite.
                val tel = (mActivity.centerInfoRepository as CenterInfoRepositoryImpl).getMyNurseryTel().replace("[^0-9]".toRegex(), "")
                // Starts empty. Each failing check writes its message here, so when several rows
                // fail, the message written last is the one shown.
                var errMsg: String? = ""

                if (tel.length == 0) {
                    errMsg = mActivity.getString(StringResourceIds.enter_nursery_tel)
                } else {
                    // Rebuilt on each click, so models from an earlier attempt never carry over.
                    mActivity.savedModels.clear()

                    // Rows are cast to InviteInputView2, so every child of layoutUserList must be
                    // one.
                    for ((index, view) in mActivity.binding.layoutUserList.children.withIndex()) {
                        view as InviteInputView2
                        val inputText = view.getInputText()
                        val classId = view.classId
                        // rows with neither input nor class are skipped
                        if (!StringHelper.isNull(inputText) || classId != -1L) {
                            // A row with text but no class (-1) fails.
                            if (classId == -1L) {
                                errMsg = mActivity.getString(StringResourceIds.enter_class_belonged)
                            } else if (StringHelper.isNull(inputText)) {
                                // Only the first row must have input. A later row with a class but
                                // no text adds neither a model nor an error.
                                if (index < 1) {
                                    if (mActivity.isKoreanNursery) {
                                        errMsg = mActivity.getString(StringResourceIds.join_phone_hint)!!
                                    } else {
                                        errMsg = mActivity.getString(StringResourceIds.enter_email_address)!!
                                    }
                                }
                            } else if (!mActivity.isKoreanNursery && !with(StringHelper) { inputText.isValidateEmailPattern() }) {
                                // Outside Korea the text must be an email address. Korean phone
                                // numbers are checked below, while the model is built.
                                errMsg = mActivity.getString(StringResourceIds.wrong_email_address)
                            } else {
                                // Set to false when the phone check fails inside apply, so the
                                // half-built model is not saved.
                                var isPhoneValid = true
                                val temp = InviteModel().apply {
                                    invitation_type = mActivity.roleKey
                                    center = (mActivity.roleInfoRepository as MyRoleRepositoryImpl).getCenterNo()
                                    setClass(mActivity.roleKey, classId, view.className)
                                    if (mActivity.isKoreanNursery) {
                                        if (StringHelper.isNotNull(inputText)) {
                                            phone = inputText.replace("-", "")
                                            if (!with(StringHelper) { phone.isValidKoreaPhoneNumber() }) {
                                                errMsg = mActivity.getString(StringResourceIds.enter_mobile_number_contactable)
                                                view.requestInputFocus()
                                                isPhoneValid = false
                                                // Leaves the apply block early. The model then has
                                                // no further fields, and the check below drops it.
                                                return@apply
                                            }
                                        }
                                    } else {
                                        email = inputText
                                    }
                                }
                                if (isPhoneValid) {
                                    LazyLogFacade.d(mActivity.TAG, InviteAction(temp, 2))
                                    mActivity.savedModels.add(temp)
                                }
                            }
                        }
                    }
                    // Runs only if no row failed. If every row was empty, savedModels is empty and
                    // gets a message worded for the country.
                    if (StringHelper.isNull(errMsg)) {
                        if (mActivity.savedModels.isEmpty()) {
                            errMsg = mActivity.getString(
                                if (mActivity.isKoreanNursery) {
                                    StringResourceIds.enter_phone_num_and_class_belonged
                                } else {
                                    StringResourceIds.enter_invite_aboread_phone_email_and_class_belonged
                                }
                            )
                        }
                    }
                    // The duplicate check runs only while no error has been set.
                    if (!StringHelper.isNotNull(errMsg)) {
                        // Compares every saved model with each later one. The first match stops
                        // both loops.
                        outer@ for (index in 0 until mActivity.savedModels.size) {
                            val model = mActivity.savedModels[index]
                            val tel = model.phone
                            val email = model.email
                            // In mode 2 the activity field takes the place of the class, so the
                            // same contact is allowed once per class or activity.
                            val classId = if (mActivity.mode == 2) model.activity else model.cls
                            // Keys are contact and class joined as strings. For example, phone
                            // "01012345678" with class 3 gives "010123456783", and two models with
                            // equal keys count as duplicates.
                            val tel_classId = tel + classId
                            val email_classId = email + classId
                            for (j in index + 1 until mActivity.savedModels.size) {
                                val model2 = mActivity.savedModels[j]
                                val tel = model2.phone
                                val email = model2.email
                                val classId = if (mActivity.mode == 2) model2.activity else model2.cls
                                val tel_classId2 = tel + classId
                                val email_classId2 = email + classId
                                // Korean nurseries compare phone keys; all others compare email
                                // keys.
                                if (mActivity.isKoreanNursery) {
                                    val isFirstNotNull = StringHelper.isNotNull(tel_classId)
                                    val isSecondNotNull = StringHelper.isNotNull(tel_classId2)
                                    val isSame = tel_classId == tel_classId2
                                    if (isFirstNotNull && isSecondNotNull && isSame) {
                                        errMsg = mActivity.getString(StringResourceIds.invite_duplicating_try_again)
                                        break@outer
                                    }
                                } else {
                                    val isFirstNotNull = StringHelper.isNotNull(email_classId)
                                    val isSecondNotNull = StringHelper.isNotNull(email_classId2)
                                    val isSame = email_classId == email_classId2
                                    if (isFirstNotNull && isSecondNotNull && isSame) {
                                        errMsg = mActivity.getString(StringResourceIds.invite_duplicating_try_again)
                                        break@outer
                                    }
                                }
                            }
                        }

                    }
                }
                if (StringHelper.isNotNull(errMsg)) {
                    mActivity.showAlertToast(errMsg!!)
                } else {
                    // The flag is set before the request starts, so it stays set even if the
                    // request later fails.
                    val pref: UserPrefStore = mActivity.pref as UserPrefStore
                    if (!pref.hadInvited()) {
                        pref.setHadInvited(true)
                    }
                    // Runs invite creation asynchronously on the activity's API scope, so onClick
                    // returns before it finishes. savedModels was rebuilt above from the current
                    // rows.
                    mActivity.apiCoroutineScope.launch(block = InviteUserActivityApiInviteCreateClosure(mActivity))
                }
            }
            1 -> {
                (activity as InviteUserActivity).onClickAddList()
            }
            else -> {
                val mActivity = activity as InviteFamilyActivity
                // Logs a fixed analytics event under the screen name before the view model sends
                // the family invite message.
                GoogleAnalyticsTracker.reportEvent(mActivity.getTrackScreenName(), "사이드메뉴_가족초대하기_가족초대하기")

                mActivity.viewModelDelegate.value.sendFamilyInviteMessage()
            }
        }
    }
}
