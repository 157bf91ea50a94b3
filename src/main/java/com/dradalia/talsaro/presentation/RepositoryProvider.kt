/*
 * Interface that gives its implementers the draft box and scheduled-service repositories.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.repository.DraftBoxRepository
import com.talsaro.data.repository.ScheduledService

interface RepositoryProvider {
    val draftBoxRepository: DraftBoxRepository
    val scheduledRepository: ScheduledService
}
