package com.zenvitec.buzzad.benefit.core.reward.data.source

/**
 * Where base rewards are requested; the base component binds it to BaseRewardDataSourceRetrofit.
 */
internal interface BaseRewardDataSource
