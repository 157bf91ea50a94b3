package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import com.zenvitec.buzzad.benefit.core.ad.data.source.EventUrlDataSource
import javax.inject.Inject

/**
 * The event URL data source over HTTP.
 */
internal class EventUrlDataSourceRetrofit @Inject constructor() : EventUrlDataSource
