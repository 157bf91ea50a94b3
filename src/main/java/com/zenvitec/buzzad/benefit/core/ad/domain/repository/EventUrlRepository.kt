package com.zenvitec.buzzad.benefit.core.ad.domain.repository

/**
 * Event URLs (impressions, clicks); the base component binds it to EventUrlRepositoryImpl.
 */
internal interface EventUrlRepository
