/*
 * Handles the contacts-picker result for two invite screens chosen by actionType. Action 0 expects
 * an InviteNurseryActivity and fills its selectedItemView, and any other value expects an
 * InviteUserActivity and fills its pendingItemView. Each branch passes the URI through
 * getContactsId and getPhoneNumbers to showSelectContactNumber. The choice is converted to the
 * Korean mobile format when the screen's Korean flag is set. A contact that cannot be loaded gives
 * a toast, and one without entries gives an alert.
 */
package com.dradalia.talsaro.presentation.invite

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import util.StringHelper
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.invite.ContactsHelper.showSelectContactNumber

class InviteResultHandler(private val activity:TemplateAppCompatActivity, private val actionType:Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when(actionType){
            0 -> {
                // A cancelled picker, a null row, a null URI or a missing permission ends without
                // any message, because getContactsId returns null in the last two cases.
                if (result.resultCode == Activity.RESULT_OK) {
                    val inputView = (activity as InviteNurseryActivity).selectedItemView
                    inputView?.also {
                        try {
                            val contactsId = ContactsHelper.getContactsId(activity, result.data?.data)
                            contactsId?.also { pairInfo ->
                                val numberList = ContactsHelper.getPhoneNumbers(activity, activity.isKoreanUser, pairInfo.first)
                                // A single number is applied at once, several open a chooser; the
                                // chosen number goes into the selected row (as a local mobile
                                // number for Korean users).
                                activity.showSelectContactNumber(pairInfo.second, numberList) { picked ->
                                    val number = if (activity.isKoreanUser) with(StringHelper) { picked.convertKoreaMobileNumber() } else picked
                                    inputView.setPhoneNumber(number, pairInfo.second)
                                }
                            }
                        } catch (e: ContractsNotFoundException) {
                            activity.showToast(StringResourceIds.cant_load_contacts, 3)
                        } catch (e: NoContractsException) {
                            // Korean users were searched for phone numbers and others for emails,
                            // so the alert names the kind that was missing.
                            val stringResId = if (activity.isKoreanUser) StringResourceIds.no_tel_number else StringResourceIds.no_email_address
                            activity.showAlertToast(stringResId)
                        }
                    }
                }
            }
            else -> {
                // Repeats the first branch, but reads the Korean flag from isKoreanNursery and the
                // row from pendingItemView.
                if (result.resultCode == Activity.RESULT_OK) {
                    val inputView = (activity as InviteUserActivity).pendingItemView
                    inputView?.also {
                        try {
                            val contactsId = ContactsHelper.getContactsId(activity, result.data?.data)
                            contactsId?.also { pairInfo ->
                                val numberList = ContactsHelper.getPhoneNumbers(activity, activity.isKoreanNursery, pairInfo.first)
                                // The chosen number goes into the pending row, after the name.
                                activity.showSelectContactNumber(pairInfo.second, numberList) { picked ->
                                    val number = if (activity.isKoreanNursery) with(StringHelper) { picked.convertKoreaMobileNumber() } else picked
                                    inputView.setPhoneNumber(pairInfo.second, number)
                                }
                            }
                        } catch (e: ContractsNotFoundException) {
                            activity.showToast(StringResourceIds.cant_load_contacts, 3)
                        } catch (e: NoContractsException) {
                            val stringResId = if (activity.isKoreanNursery) StringResourceIds.no_tel_number else StringResourceIds.no_email_address
                            activity.showAlertToast(stringResId)
                        }
                    }
                }
            }
        }

    }
}
