package com.zenvitec.buzzad.benefit.core.reward.domain.repository

/**
 * Base rewards; the base component binds it to BaseRewardRepositoryImpl.
 */
internal interface BaseRewardRepository
