package com.zenvitec.buzzad.benefit.core.video.data.source.remote

import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPlayTimeDataSource
import javax.inject.Inject

/**
 * The video play time data source over HTTP.
 */
internal class VideoPlayTimeDataSourceRetrofit @Inject constructor() : VideoPlayTimeDataSource
