package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import android.net.Uri
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings

/**
 * The address of the inquiry page for a unit and the signed-in user.
 */
object InquiryUrlBuilder {
    /**
     * Null while no user is set (no profile or no user id).
     */
    @JvmStatic
    fun buildPageUrl(context: Context, unitId: String, appId: String, userProfile: UserProfileInternal?): String? {
        val userId = userProfile?.userId ?: return null
        val builder = Uri.parse(ServerUrlSettings.get(ServerDomain.INQUIRY).url).buildUpon()
            .appendQueryParameter("app_id", appId)
            .appendQueryParameter("unit_id", unitId)
            .appendQueryParameter("publisher_user_id", userId)
        userProfile.adId?.let { builder.appendQueryParameter("ifa", it) }
        return builder.build().toString()
    }
}
