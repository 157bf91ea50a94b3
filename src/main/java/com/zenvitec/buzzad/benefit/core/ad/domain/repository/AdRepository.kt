package com.zenvitec.buzzad.benefit.core.ad.domain.repository

/**
 * The ads of a unit; the base component binds it to AdRepositoryImpl.
 */
internal interface AdRepository
