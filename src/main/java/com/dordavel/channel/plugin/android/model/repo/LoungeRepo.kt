package com.dordavel.channel.plugin.android.model.repo

import com.dordavel.channel.plugin.android.model.rest.AppWidgetInstallation
import com.google.gson.annotations.SerializedName

/**
 * The lounge's settings: the media types it links to and the app widgets installed in it.
 */
data class LoungeRepo(
    @SerializedName("loungeMediaTypes")
    val loungeMediaTypes: List<String> = emptyList(),
    @SerializedName("appWidgetInstallations")
    val appWidgetInstallations: List<AppWidgetInstallation> = emptyList(),
) : BaseRepo()
