package com.zenvitec.buzzad.benefit.core.ad.data.source

/**
 * Where event URLs are sent; the base component binds it to EventUrlDataSourceRetrofit.
 */
internal interface EventUrlDataSource
