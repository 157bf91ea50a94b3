/*
 * Keeps one persistent video status per ad key in a process-wide map, so statuses are lost when
 * the process ends.
 */
package com.zenvitec.lib.covi.internal.covi.repository

import com.zenvitec.lib.covi.internal.domain.model.PersistentVideoStatus
import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository

object PersistentVideoStatusInMemoryRepository : PersistentVideoStatusRepository {
    private val statuses = HashMap<String, PersistentVideoStatus>()

    override fun load(videoAdKey: String): PersistentVideoStatus {
        // An unknown key returns a new default status, which is stored only once save is called
        // with it.
        return statuses.getOrElse(videoAdKey) { PersistentVideoStatus() }
    }

    override fun save(videoAdKey: String, videoStatus: PersistentVideoStatus) {
        statuses[videoAdKey] = videoStatus
    }
}
