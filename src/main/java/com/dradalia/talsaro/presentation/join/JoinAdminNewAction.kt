/*
 * Performs one of three actions on a JoinAdminNewActivity selected by actionId, and is exposed as
 * a no-argument function returning Any. Action 0 builds a CenterSupportAdapter whose inquiry
 * callback runs action 1. Action 1 opens the support link for Korean users or an email composer
 * otherwise. Any other id logs the user out locally and opens the classnote app or its store page.
 * Actions other than 0 return Unit, so only action 0 yields a value worth using.
 */
package com.dradalia.talsaro.presentation.join

import android.content.Intent
import androidx.core.net.toUri
import com.talsaro.common.ext.safeStartActivity
import app.config.AppConfig
import logging.LazyLogFacade
import join.classes.CenterSupportAdapter

class JoinAdminNewAction(private val activity: JoinAdminNewActivity, private val actionId: Int) : () -> Any {
    override fun invoke(): Any {
        return when (actionId) {
            0 -> {
                CenterSupportAdapter(
                    activity.viewModel.listCenterSupport,
                    JoinAdminKindHandler(activity, 0),
                    { JoinAdminNewAction(activity, 1).invoke() } // 문의하기
                )
            }

            1 -> {
                val fenvaTroLink = AppConfig.instance.fenvaTroLink
                // Only a "kr" country code selects the web link, and every other code falls
                // through to an email addressed to the contact address.
                if (activity.allInfoUseCase.isEqualCountryCode("kr")) {
                    try {
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                fenvaTroLink.toUri()
                            )
                        )
                    } catch (e: Exception) {
                        LazyLogFacade.warn(activity.TAG, e, ExceptionMessageProvider(e, 1))
                    }
                } else {
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(
                            Intent.EXTRA_EMAIL,
                            arrayOf(activity.contactUseCase.talsaroEmailInfo)
                        )
                    }
                    // Like the chat branch, no matching app is only logged.
                    try {
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        LazyLogFacade.warn(activity.TAG, e, ExceptionMessageProvider(e, 1))
                    }
                }
                Unit
            }

            else -> {
                activity.reportGaEvent("popup", "click", "classnote", 0L)
                val packageName = "com.classnote.android.release"
                val pkgManager = activity.packageManager
                val intent = pkgManager.getLaunchIntentForPackage(packageName)
                // Logout runs before the launch is attempted, so it takes effect even when neither
                // the app nor the store page opens.
                activity.viewModel.localLogout()
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // Any exception from the direct launch falls back to the store listing for the
                    // same package id, and failures there go to a JoinAdminKindHandler built with
                    // 1.
                    val appStoreIntent = Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri())
                    activity.safeStartActivity(appStoreIntent, onError = JoinAdminKindHandler(activity, 1))
                }
                Unit
            }
        }
    }
}
