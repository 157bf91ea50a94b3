/*
 * Stores the config in SharedPreferences as Gson JSON under one fixed key and reads it back as an
 * RxJava Single. Saving wraps the model in the local DTO before serializing, and fetching parses
 * through the same DTO and converts back to the model, so both directions share one JSON shape.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource

import android.content.SharedPreferences
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigLocalDto
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper
import com.google.gson.Gson
import io.reactivex.Single

internal class LocalBuzzBoosterConfigDataSource(
    private val gson: Gson,
    private val prefs: SharedPreferences
) : BuzzBoosterConfigDataSource {
    override fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig> {
        // Read eagerly; a missing value fails with NullPointerException before subscription
        val json = prefs.getString(KEY, SharedPreferenceHelper.defaultString) as String
        // Parsing runs at subscription time, and any exception from parsing or conversion reaches
        // subscribers as onError.
        return Single.create { emitter ->
            try {
                val buzzBoosterConfig = BuzzBoosterConfigLocalDto.fromJson(gson, json).toModel()
                emitter.onSuccess(buzzBoosterConfig)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun saveBuzzBoosterConfig(buzzBoosterConfig: BuzzBoosterConfig) {
        val buzzBoosterConfigLocalDto = BuzzBoosterConfigLocalDto(buzzBoosterConfig)
        val json = gson.toJson(buzzBoosterConfigLocalDto)
        // Writes under the same KEY that the fetch reads.
        with(SharedPreferenceHelper) { prefs.set(KEY, json) }
    }

    companion object {
        const val KEY = "BuzzBoosterConfig"
    }
}
