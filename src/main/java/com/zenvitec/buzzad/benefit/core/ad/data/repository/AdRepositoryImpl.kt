package com.zenvitec.buzzad.benefit.core.ad.data.repository

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.AdRepository
import javax.inject.Inject

/**
 * The ad repository the base component binds.
 */
internal class AdRepositoryImpl @Inject constructor() : AdRepository
