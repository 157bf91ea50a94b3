package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import com.zenvitec.buzzad.benefit.core.ad.data.source.AdDataSource
import javax.inject.Inject

/**
 * The ad data source on the benefit server.
 */
internal class AdRemoteDataSourceRetrofit @Inject constructor() : AdDataSource
