package com.zenvitec.buzzad.benefit.core.ad.data.repository

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.EventUrlRepository
import javax.inject.Inject

/**
 * The event URL repository the base component binds.
 */
internal class EventUrlRepositoryImpl @Inject constructor() : EventUrlRepository
