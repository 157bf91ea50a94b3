package com.zenvitec.lib.covi.internal.domain.model

/**
 * What is kept about one video ad across player views: whether its video was watched to the end.
 */
data class PersistentVideoStatus(
    var isFinished: Boolean = false,
)
