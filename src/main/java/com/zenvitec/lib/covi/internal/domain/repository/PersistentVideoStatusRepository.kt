/*
 * Keeps one PersistentVideoStatus per video ad key, read with load and written with save.
 */
package com.zenvitec.lib.covi.internal.domain.repository

import com.zenvitec.lib.covi.internal.domain.model.PersistentVideoStatus

interface PersistentVideoStatusRepository {
    fun load(videoAdKey: String): PersistentVideoStatus
    fun save(videoAdKey: String, videoStatus: PersistentVideoStatus)
}
