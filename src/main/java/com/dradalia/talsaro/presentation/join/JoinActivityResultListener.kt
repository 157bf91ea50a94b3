/*
 * Routes an activity result to one of three hosts chosen by requestKind: kind 0 finishes a
 * JoinAdminNewActivity and passes the result upward, kind 1 marks every agreement in a
 * JoinConditionAgreeFragment as accepted, and any other kind reads a picked Credential into a
 * JoinUserInfoFragment's phone number. The host is cast to the type its kind expects, so a
 * listener built with a mismatched host and kind throws a ClassCastException when the result
 * arrives.
 */
package com.dradalia.talsaro.presentation.join

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.auth.api.credentials.Credential
import logging.LazyLogFacade

class JoinActivityResultListener(private val host: Any, private val requestKind: Int): ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (requestKind) {
            0 -> {
                val activity = host as JoinAdminNewActivity
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        val returnIntent = Intent()
                        // Only the extras are copied into a fresh Intent, so the caller receives
                        // them but not the returned intent's action or data.
                        result.data?.extras?.let { returnIntent.putExtras(it) }
                        activity.setResult(result.resultCode, returnIntent)
                        activity.finish()
                    }
                    // 201 and 401 finish with the code but no data, while any other code leaves
                    // the activity open.
                    201 -> {
                        activity.setResult(result.resultCode)
                        activity.finish()
                    }
                    401 -> {
                        activity.setResult(result.resultCode)
                        activity.finish()
                    }
                }
            }

            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    host as JoinConditionAgreeFragment
                    host.viewModel.setAllAgreement(true)
                }
            }

            else -> {
                host as JoinUserInfoFragment
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        result.data?.apply {
                            // The Credential id becomes the phone number, and a missing extra
                            // changes nothing.
                            getParcelableExtra<Credential>(Credential.EXTRA_KEY)?.let {
                                host.viewModel.setPhoneNumber(it.id)
                            }
                        }
                    }

                    else -> { LazyLogFacade.warn(host.TAG, JoinDispatchFunction(result, 2)) }
                }
            }
        }
    }
}
