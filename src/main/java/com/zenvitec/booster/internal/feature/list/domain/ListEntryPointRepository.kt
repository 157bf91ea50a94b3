package com.zenvitec.booster.internal.feature.list.domain

import io.reactivex.Single as N_2

/**
 * Implementations get the entry points for the given user id.
 */
internal interface ListEntryPointRepository {
    fun fetchListEntryPoints(userId: String): N_2<List<ListEntryPoint>>
}
