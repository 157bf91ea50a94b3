/*
 * Reads a fallback map coordinate from string resources, picking the set by the session's country
 * code: Japan first, then Korea, otherwise the _en resources.
 */
package com.dradalia.talsaro.presentation

import android.content.Context
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.StringResourceIds
import java.util.Locale

@Suppress("SpellCheckingInspection")
open class MyMapCompanion {
    /**
     * Throws ClassCastException if the use case is not a SessionInfoUseCaseImpl, and
     * NumberFormatException if the resource text is not a number.
     */
    fun getLocationTalsaroLat(context: Context, allInfoUseCase: ChildUseCase): Double = when {
        (allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode(Locale.JAPAN.country) -> context.getString(
            StringResourceIds.location_talsaro_lat_jp
        ).toDouble()

        (allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode(Locale.KOREA.country) -> context.getString(
            StringResourceIds.location_talsaro_lat
        ).toDouble()

        else -> context.getString(
            StringResourceIds.location_talsaro_lat_en
        ).toDouble()
    }

    /**
     * Keeps the same branch order as getLocationTalsaroLat, so a latitude and longitude pair
     * always comes from one resource set.
     */
    fun getLocationTalsaroLng(context: Context, allInfoUseCase: ChildUseCase): Double = when {
        (allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode(Locale.JAPAN.country) -> context.getString(
            StringResourceIds.location_talsaro_lng_jp
        ).toDouble()

        (allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode(Locale.KOREA.country) -> context.getString(
            StringResourceIds.location_talsaro_lng
        ).toDouble()

        else -> context.getString(
            StringResourceIds.location_talsaro_lng_en
        ).toDouble()
    }
}
