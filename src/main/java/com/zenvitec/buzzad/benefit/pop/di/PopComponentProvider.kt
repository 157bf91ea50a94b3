package com.zenvitec.buzzad.benefit.pop.di

import android.content.Context
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal

/**
 * Builds the pop unit's graph for a unit id (its config read from the benefit config) or for a
 * given pop config.
 */
interface PopComponentProvider {
    fun getPopComponent(context: Context, unitId: String): PopComponent

    fun getPopComponent(context: Context, popConfig: PopConfigInternal): PopComponent
}
