package com.zenvitec.buzzad.benefit.core.ad.data.source

/**
 * Where the ads come from; the base component binds it to AdRemoteDataSourceRetrofit.
 */
internal interface AdDataSource
