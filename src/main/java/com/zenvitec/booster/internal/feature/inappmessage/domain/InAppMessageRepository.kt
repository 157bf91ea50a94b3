package com.zenvitec.booster.internal.feature.inappmessage.domain

import io.reactivex.Single as N_2

interface InAppMessageRepository {
    /**
     * Emits the full message list for one user as a single value.
     */
    fun fetchInAppMessages(userId: String): N_2<List<InAppMessage>>
}
