/*
 * Opens an inquiry page for an ad unit in an outside viewer. It reads the app id and user profile
 * from the shared BuzzAdBenefitBase core, has InquiryUrlBuilder build a URL from them, and sends
 * an ACTION_VIEW intent; a null URL only logs an error.
 */
package com.zenvitec.buzzad.benefit.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.InquiryUrlBuilder

class InquiryManager {
    companion object {
        private const val TAG = "InquiryManager"

        @JvmStatic
        fun showInquiryPage(
            context: Context,
            unitId: String
        ) {
            val appId = BuzzAdBenefitBase.getInstance().core.appId
            val userProfile = BuzzAdBenefitBase.getInstance().core.userProfile
            val url = InquiryUrlBuilder.buildPageUrl(context, unitId, appId, userProfile)
            if (url != null) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // NEW_TASK is needed because the context passed in need not be an Activity.
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(browserIntent)
            } else {
                Log.e(TAG, "User Profile must be set before using Inquiry Page")
            }
        }
    }
}
