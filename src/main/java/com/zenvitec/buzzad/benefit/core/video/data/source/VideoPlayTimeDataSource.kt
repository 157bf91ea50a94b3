package com.zenvitec.buzzad.benefit.core.video.data.source

/**
 * Video data; the base component binds it to VideoPlayTimeDataSourceRetrofit.
 */
internal interface VideoPlayTimeDataSource
